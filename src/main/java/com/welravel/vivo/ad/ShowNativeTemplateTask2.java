/*
 * Runnable that has the BannerAd singleton load a banner on its stored activity. The controller
 * argument is not kept.
 */
package com.welravel.vivo.ad;

import android.app.Activity;

/**
 * 展示原生的任务
 */
public class ShowNativeTemplateTask2 implements Runnable {
    public final Activity activity;

    public ShowNativeTemplateTask2(AdController adController, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BannerAd ad = BannerAd.getInstance();
        ad.loadBanner(activity);
    }
}
