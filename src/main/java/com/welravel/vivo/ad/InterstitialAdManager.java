/*
 * Loads an interstitial from one of two ID lists, half-screen or full-screen video, and shows it
 * as soon as the SDK reports it ready. Both kinds go through load, which keeps the ad object in a
 * field; onAdReady calls showAd on that field, and nothing else shows it. One shared instance is
 * the listener for every load, so the field always refers to the latest ad created. No view is
 * placed here: any view is left to the SDK, and onAdClose only logs.
 */
package com.welravel.vivo.ad;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import java.util.List;

/**
 * * @ClassName: InterstitialAdManager 插屏广告，加载完成即展示
 */
public class InterstitialAdManager implements UnifiedVivoInterstitialAdListener {
    public static InterstitialAdManager instance;
    public UnifiedVivoInterstitialAd interstitialAd;

    public static InterstitialAdManager getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (InterstitialAdManager.class) {
            if (instance == null) {
                instance = new InterstitialAdManager();
            }
        }
        return instance;
    }

    // 插屏广告-半屏
    public void loadInterstitial(Activity activity) {
        // AdManagersTest expects half-1 from AdTestBase's lists here.
        load(activity, AdConfig.halfScreenInsertIds);
    }

    // 插屏广告-全屏视频
    public void loadVideoInterstitial(Activity activity) {
        load(activity, AdConfig.fullScreenInsertIds);
    }

    /**
     * An ID is drawn at random for every call, so repeated loads may use different placements.
     */
    private void load(Activity activity, List<String> adIds) {
        String adId = AdConfig.getInstance().pickRandomId(adIds);
        MsbLog.log("Msb-Check", "InsertAD: load ", adId);
        // The field has to be set before loadAd, because onAdReady reads it and may run inside
        // loadAd, as AdManagersTest sees both shows without idling the looper.
        interstitialAd = new UnifiedVivoInterstitialAd(activity, new AdParams.Builder(adId).build(), this);
        interstitialAd.loadAd();
    }

    @Override
    public void onAdReady() {
        MsbLog.log("Msb-Check", "InsertAD: onAdReady");
        // Showing on ready is the only path to the screen; a failed load just logs.
        interstitialAd.showAd();
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        MsbLog.log("Msb-Check", "InsertAD: onAdFailed ", error.getMsg());
    }

    @Override
    public void onAdShow() {
        MsbLog.log("Msb-Check", "InsertAD: onAdShow");
    }

    @Override
    public void onAdClick() {
        MsbLog.log("Msb-Check", "InsertAD: onAdClick");
    }

    @Override
    public void onAdClose() {
        MsbLog.log("Msb-Check", "InsertAD: onAdClose");
    }
}
