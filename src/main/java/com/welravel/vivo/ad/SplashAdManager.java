/*
 * Listener for the splash ad. It places the loaded view in the container that SplashInitCallback
 * added, and reports each event through MsbSdkManager. On failure, skip or timeout it removes the
 * view and moves on to the target activity. SplashInitCallback fills its fields before calling
 * loadAd. The single static instance is reused, so shown carries over to later launches of the
 * splash activity.
 */
package com.welravel.vivo.ad;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.welravel.gamesdk.MsbSdkManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import java.util.HashMap;

/**
 * * @ClassName: SplashAdManager
 */
public class SplashAdManager implements UnifiedVivoSplashAdListener {

    /**
     * Set by SplashInitCallback before each request. skipToTarget uses both this field and
     * targetActivity, so neither may be null when a callback arrives.
     */
    public Activity activity;
    public Class<?> targetActivity;
    /**
     * Set true in onAdShow. Nothing in this class sets it back.
     */
    public boolean shown = false;
    public AdParams adParams;
    public ViewGroup container;
    public View adView; // 加载到的开屏广告View
    public Boolean failed = Boolean.FALSE; // 请求广告失败的标志

    public static SplashAdManager instance;

    /**
     * Starts the target and then finishes the splash activity, so Back does not return to the
     * splash screen.
     */
    public final void skipToTarget() {
        activity.startActivity(new Intent(activity, targetActivity));
        activity.finish();
    }


    // region 开屏
    // 广告准备就绪，加入容器展示
    @Override
    public void onAdReady(View view) {
        MsbLog.log("Msb-Check", "onAdReady");
        this.adView = view;
        Activity currentActivty = MsbSdkManager.getCurrentActivty();
        MsbSdkManager.talkingDataSdk(currentActivty, "开屏请求success", null);
        // The container was added hidden. It becomes visible only when a view arrives, and old
        // children are cleared so repeated ready callbacks do not stack views.
        if (this.adView != null) {
            this.container.setVisibility(View.VISIBLE);
            this.container.removeAllViews();
            this.container.addView(this.adView);
        }
    }

    // 广告点击
    @Override
    public void onAdClick() {
        MsbLog.log("Msb-Check", "onAdClick");
        Activity currentActivty = MsbSdkManager.getCurrentActivty();
        MsbSdkManager.talkingDataSdk(currentActivty, "开屏广告点击", null);
    }

    // 广告显示
    @Override
    public void onAdShow() {
        MsbLog.log("Msb-Check", "SplanAD: onAdShow");
        Activity currentActivty = MsbSdkManager.getCurrentActivty();
        MsbSdkManager.talkingDataSdk(currentActivty, "开屏广告曝光", null);
        // Once shown is set, SplashInitCallback creates no further container or request; it opens
        // the target at once.
        this.shown = true;
    }

    @Override
    public void onAdFailed(final VivoAdError error) {
        MsbLog.log("Msb-Check", "SplanAD: onAdFailed" + error.getMsg());
        // An anonymous HashMap subclass with an instance initializer carries the error code and
        // message into the event report.
        HashMap errohash = new HashMap<String, Object>() {
            {
                put("errcode", error.getCode());
                put("msg", error.getMsg());
            }
        };
        Activity currentActivty = MsbSdkManager.getCurrentActivty();
        MsbSdkManager.talkingDataSdk(currentActivty, "开屏请求fail", errohash);
        if (!failed) {
            failed = true;
        }
        // A failed request still moves on to the target, so the user is not left on the splash
        // screen.
        this.skipToTarget();
    }

    // 广告关闭、点击跳过按钮。
    @Override
    public void onAdSkip() {
        MsbLog.log("Msb-Check", "onAdSkip");
        // Without a ready view, this callback only navigates. Otherwise the view is hidden and
        // detached, the container is hidden, and the reference is dropped so later callbacks do
        // not touch the view.
        if (this.adView != null) {
            this.adView.setVisibility(View.GONE);
            this.container.removeView(this.adView);
            this.container.setVisibility(View.GONE);
            this.adView = null;
        }
        skipToTarget();
    }

    // 广告显示时间结束
    @Override
    public void onAdTimeOver() {
        MsbLog.log("Msb-Check", "onAdTimeOver");
        // Same teardown as onAdSkip; either callback ends the splash and opens the target.
        if (this.adView != null) {
            this.adView.setVisibility(View.GONE);
            this.container.removeView(this.adView);
            this.container.setVisibility(View.GONE);
            this.adView = null;
        }
        skipToTarget();
    }
    // endregion

}
