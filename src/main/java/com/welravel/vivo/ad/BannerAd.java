/*
 * Loads a banner through the vivo unified banner API, using an ID picked at random from
 * AdConfig.bannerIds. This object is the listener for its own load, so onAdReady places the view
 * at the bottom of the activity that asked, and onAdClose takes it down. The activity field
 * carries the requester from loadBanner to onAdReady; after overlapping loads it holds the last
 * requester. The single instance owns one AdViewContainer, so a new banner replaces the one
 * already on screen.
 */
package com.welravel.vivo.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;

/**
 * * @ClassName: BannerAd 模板横幅广告
 */
public class BannerAd implements UnifiedVivoBannerAdListener {
    /**
     * Public so tests can null it and get a fresh manager.
     */
    public static BannerAd instance;
    public Activity activity;
    public final AdViewContainer container = new AdViewContainer();

    public static BannerAd getInstance() {
        // The unlocked check skips the lock once the instance exists; the check inside the lock
        // keeps two threads from each creating one.
        if (instance != null) {
            return instance;
        }

        synchronized (BannerAd.class) {
            if (instance == null) {
                instance = new BannerAd();
            }
        }
        return instance;
    }

    // 横幅
    public void loadBanner(Activity activity) {
        // Stored before the load starts, because onAdReady may arrive at once and needs the
        // requesting activity.
        this.activity = activity;
        // With AdTestBase's lists this is banner-1; AdManagersTest expects an empty list to end in
        // onAdFailed and no view.
        String adId = AdConfig.getInstance().pickRandomId(AdConfig.bannerIds);
        MsbLog.log("Msb-Check", "BannerAD: load ", adId);
        new UnifiedVivoBannerAd(activity, new AdParams.Builder(adId).build(), this).loadAd();
    }

    @Override
    public void onAdReady(View adView) {
        MsbLog.log("Msb-Check", "BannerAD: onAdReady");
        container.show(activity, adView, Gravity.BOTTOM);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        MsbLog.log("Msb-Check", "BannerAD: onAdFailed ", error.getMsg());
    }

    @Override
    public void onAdClick() {
        MsbLog.log("Msb-Check", "BannerAD: onAdClick");
    }

    @Override
    public void onAdClose() {
        MsbLog.log("Msb-Check", "BannerAD: onAdClose");
        // Takes off the wrapper that onAdReady added.
        container.remove();
    }
}
