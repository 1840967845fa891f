// Stand-in for the ad SDK (not the real one), written from the project's calls.
package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoSplashAdListener {
    void onAdReady(View view);

    void onAdClick();

    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdSkip();

    void onAdTimeOver();
}
