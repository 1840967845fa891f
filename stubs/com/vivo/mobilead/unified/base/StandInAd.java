// Stand-in for the ad SDK (not the real one): the load that every stand-in ad shares.
package com.vivo.mobilead.unified.base;

import android.app.Activity;

public abstract class StandInAd {
    protected final Activity activity;
    protected final AdParams adParams;

    protected StandInAd(Activity activity, AdParams adParams) {
        this.activity = activity;
        this.adParams = adParams;
    }

    /**
     * A load with an empty position id fails; any other is ready at once.
     */
    public void loadAd() {
        if (adParams.getPositionId().isEmpty()) {
            onFailed(new VivoAdError(40218, "empty position id"));
        } else {
            onReady();
        }
    }

    protected abstract void onFailed(VivoAdError error);

    protected abstract void onReady();
}
