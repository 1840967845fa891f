/*
 * Shows one ad chosen by the strategy for point 10007. It fetches a StrategyBean from
 * MsbSdkManager, copies the bean's onClick flag into initType, and dispatches on ad type to the
 * native, interstitial, reward video or banner managers. View-building types go through
 * runOnUiThread; the others call their managers directly on the caller's thread.
 */
package com.welravel.vivo.ad;

import android.app.Activity;

import com.welravel.gamesdk.MsbSdkManager;
import com.welravel.gamesdk.StrategyBean;

/**
 * * 处理策略相关的广告展示逻辑
 */
public class StrategyAdShower {

    /**
     * Cleared to null at the start of every showStrategyAd call.
     */
    public static String pendingAdId;

    /**
     * 按策略点10007展示对应类型的广告
     */

    public static void showStrategyAd(Activity activity) {
        MsbLog.log("Msb-Check", "adPoint10007start");
        // For a null strategy nothing is shown and initType keeps its previous value, though
        // pendingAdId is still cleared.
        StrategyBean adPoint10007 = MsbSdkManager.adPoint10007();
        pendingAdId = null;
        if (adPoint10007 != null) {
            MsbSdkManager.initType = adPoint10007.getOnClick();
            // Same type codes as AdPointPollTask: 1 horizontal native, 2 interstitial, 3 reward
            // video, 4 banner, 5 vertical native, 6 video interstitial. There is no default
            // branch, so an unknown code shows nothing.
            switch (adPoint10007.getAdType()) {
                case 1:// 全屏插屏
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            NativeAdManager nativeAdManager = NativeAdManager.getInstance();
                            nativeAdManager.loadHorizontalNative(activity);
                        }
                    });
                    break;
                case 2:
                    // 半屏插屏
                    InterstitialAdManager adManager = InterstitialAdManager.getInstance();
                    adManager.loadInterstitial(activity);
                    break;
                case 3:
                    // 激励视频
                    RewardVideoAdManager.ignoreCallbacks = true;
                    RewardVideoAdManager rewardVideoAdManager = RewardVideoAdManager.getInstance();
                    rewardVideoAdManager.showRewardVideo(activity);
                    break;
                case 4:
                    // 模板banner
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BannerAd ad = BannerAd.getInstance();
                            ad.loadBanner(activity);
                        }
                    });
                    break;
                case 5:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            NativeAdManager nativeAdManager = NativeAdManager.getInstance();
                            nativeAdManager.loadVerticalNative(activity);
                        }
                    });

                    break;
                case 6:
                    InterstitialAdManager.getInstance().loadVideoInterstitial(activity);
                    break;
            }
        }
    }
}
