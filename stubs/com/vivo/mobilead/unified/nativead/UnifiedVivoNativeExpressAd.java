// Stand-in for the ad SDK (not the real one), written from the project's calls.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAdView;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd extends StandInAd {
    private final UnifiedVivoNativeExpressAdListener listener;
    private final int colour;
    private final String word;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        this(activity, adParams, listener, 0xFF2E7D32, "Native");
    }

    protected UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams,
                                         UnifiedVivoNativeExpressAdListener listener, int colour, String word) {
        super(activity, adParams);
        this.listener = listener;
        this.colour = colour;
        this.word = word;
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    /**
     * Delivers the ad view; the caller shows it, and takes it away when its close control reports.
     */
    @Override
    protected void onReady() {
        listener.onAdReady(new PlaceholderAdView(activity, colour, word, "Close",
                v -> listener.onAdClick(), v -> listener.onAdClose()));
    }
}
