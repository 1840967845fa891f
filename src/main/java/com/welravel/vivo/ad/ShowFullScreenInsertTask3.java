/*
 * Runnable that calls NativeAdManager.getInstance().loadHorizontalNative with the activity given
 * at construction. The controller parameter goes unused.
 */
package com.welravel.vivo.ad;

import android.app.Activity;

/**
 * 展示广告的任务
 */
public class ShowFullScreenInsertTask3 implements Runnable {
    public final Activity activity;

    public ShowFullScreenInsertTask3(AdController adController, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NativeAdManager nativeAdManager = NativeAdManager.getInstance();
        nativeAdManager.loadHorizontalNative(activity);
    }
}
