/*
 * Self-rescheduling Runnable that keeps a reward video loaded. Every three seconds, if
 * RewardVideoAdManager holds no ad object, it builds one from a randomly picked reward ID, sets
 * the manager as listener, and starts loading. Nothing in run stops the loop.
 */
package com.welravel.vivo.ad;

import android.app.Activity;
import android.os.Handler;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

/**
 * * @ClassName: RewardPreloadTask
 */
public class RewardPreloadTask implements Runnable {
    public final Activity activity;
    public final Handler handler;

    public RewardPreloadTask(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // A new load starts only while the static slot is null. While an ad object is held, each
        // run only reposts.
        if (RewardVideoAdManager.rewardVideoAd == null) {
            MsbLog.log("Msb-Check", "预加载");
            RewardVideoAdManager rewardManager = RewardVideoAdManager.getInstance();
            RewardVideoAdManager.rewardVideoAd = null;
            rewardManager.activity = activity;
            String adId = AdConfig.getInstance().pickRandomId(AdConfig.rewardVideoIds);
            // If the reward ID list is null or empty, pickRandomId returns an empty string, and
            // that is used as the ID.
            rewardManager.adParams = new AdParams.Builder(adId).build();
            RewardVideoAdManager.rewardVideoAd =
                    new UnifiedVivoRewardVideoAd(activity, rewardManager.adParams, rewardManager);
            // The media listener is attached before loadAd, so callbacks during loading reach the
            // manager.
            RewardVideoAdManager.rewardVideoAd.setMediaListener(rewardManager.mediaListener);
            RewardVideoAdManager.rewardVideoAd.loadAd();
        }
        // Reposts 3000 ms later on every run, whether or not a load started.
        handler.postDelayed(this, 3 * 1000);
    }


}
