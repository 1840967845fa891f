/*
 * Runnable that asks the NativeAdManager singleton to load a horizontal native ad on the stored
 * activity. AdPointPollTask posts it to the UI thread for type 1. The controller argument is
 * ignored.
 */
package com.welravel.vivo.ad;

import android.app.Activity;

/**
 * 展示广告的任务
 */
public class ShowFullScreenInsertTask implements Runnable {
    public final Activity activity;

    public ShowFullScreenInsertTask(AdController adController, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NativeAdManager nativeAdManager = NativeAdManager.getInstance();
        nativeAdManager.loadHorizontalNative(activity);
    }
}
