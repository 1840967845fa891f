/*
 * Loads a native template ad from one of two ID lists, left-image or top-image layout, and centres
 * the ready view over the activity that asked. Both layouts share one load path and one
 * AdViewContainer, so a second ad replaces the first: after loadHorizontalNative and
 * loadVerticalNative in one activity, AdManagersTest finds a single child. The activity field
 * carries the requester from load to onAdReady, and onAdClose removes the view.
 */
package com.welravel.vivo.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;

import java.util.List;

/**
 * * @ClassName: NativeAdManager 原生模板广告
 */
public class NativeAdManager implements UnifiedVivoNativeExpressAdListener {
    /**
     * Public so tests can null it and start from an empty container.
     */
    public static NativeAdManager instance;
    public Activity activity;
    public final AdViewContainer container = new AdViewContainer();

    public static NativeAdManager getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (NativeAdManager.class) {
            if (instance == null) {
                instance = new NativeAdManager();
            }
        }
        return instance;
    }

    // 原生模板化-左图右文
    public void loadHorizontalNative(Activity activity) {
        load(activity, AdConfig.nativeLeftRightIds);
    }

    // 原生模板化-上图下文
    public void loadVerticalNative(Activity activity) {
        load(activity, AdConfig.nativeTopBottomIds);
    }

    private void load(Activity activity, List<String> adIds) {
        // Set before loadAd, since the ready callback may arrive immediately and must know where
        // to place the view.
        this.activity = activity;
        // AdManagersTest expects left-right-1 or top-bottom-1 from AdTestBase's lists.
        String adId = AdConfig.getInstance().pickRandomId(adIds);
        MsbLog.log("Msb-Check", "NativeAD: load ", adId);
        new UnifiedVivoNativeExpressAd(activity, new AdParams.Builder(adId).build(), this).loadAd();
    }

    @Override
    public void onAdReady(View adView) {
        MsbLog.log("Msb-Check", "NativeAD: onAdReady");
        // show first removes any earlier native view, so at most one is on screen.
        container.show(activity, adView, Gravity.CENTER);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        MsbLog.log("Msb-Check", "NativeAD: onAdFailed ", error.getMsg());
    }

    @Override
    public void onAdClick() {
        MsbLog.log("Msb-Check", "NativeAD: onAdClick");
    }

    @Override
    public void onAdClose() {
        MsbLog.log("Msb-Check", "NativeAD: onAdClose");
        // Removes the view; a close with nothing shown leaves the container untouched.
        container.remove();
    }
}
