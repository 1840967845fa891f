/*
 * Runnable that has the NativeAdManager singleton load a vertical native ad on the activity it
 * stores. The controller argument is not kept.
 */
package com.welravel.vivo.ad;

import android.app.Activity;

/**
 * 展示原生的任务
 */
public class ShowHalfScreenInsertTask2 implements Runnable {
    public final Activity activity;

    public ShowHalfScreenInsertTask2(AdController adController, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NativeAdManager nativeAdManager = NativeAdManager.getInstance();
        nativeAdManager.loadVerticalNative(activity);
    }
}
