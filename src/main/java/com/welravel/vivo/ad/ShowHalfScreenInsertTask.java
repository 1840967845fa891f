/*
 * Runnable that asks the NativeAdManager singleton to load a vertical native ad on the stored
 * activity. AdPointPollTask posts it for type 5.
 */
package com.welravel.vivo.ad;

import android.app.Activity;

/**
 * 展示原生的任务
 */
public class ShowHalfScreenInsertTask implements Runnable {
    public final Activity activity;

    public ShowHalfScreenInsertTask(AdController adController, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NativeAdManager nativeAdManager = NativeAdManager.getInstance();
        nativeAdManager.loadVerticalNative(activity);
    }
}
