// Stand-in for the ad SDK (not the real one), written from the project's calls.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAdView;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd extends StandInAd {
    public static final long SHOW_MILLIS = 5000;
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        super(activity, adParams);
        this.listener = listener;
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    /**
     * Delivers and shows the placeholder, which ends with its skip control or after SHOW_MILLIS.
     */
    @Override
    protected void onReady() {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable timeOver = listener::onAdTimeOver;
        listener.onAdReady(new PlaceholderAdView(activity, 0xFF1565C0, "Splash", "Skip",
                v -> listener.onAdClick(), v -> {
                    handler.removeCallbacks(timeOver);
                    listener.onAdSkip();
                }));
        listener.onAdShow();
        handler.postDelayed(timeOver, SHOW_MILLIS);
    }
}
