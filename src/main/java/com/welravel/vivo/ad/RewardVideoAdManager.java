/*
 * Keeps track of one reward video and shows it on request. The static rewardVideoAd holds the ad
 * object, and the private ready flag, set by onAdReady, says that it has finished loading.
 * showRewardVideo shows only when both are set and otherwise just logs, so a call during a load or
 * after a failure has no effect. onAdReady logs adParams' position id, so whoever starts a load
 * must set adParams first. The clicked flag records a click and is never cleared in this class.
 */
package com.welravel.vivo.ad;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * * @ClassName: RewardVideoAdManager 激励视频，RewardPreloadTask 预加载，showRewardVideo 展示
 */
public class RewardVideoAdManager implements UnifiedVivoRewardVideoAdListener {
    public static RewardVideoAdManager instance;
    // 策略展示激励视频时置位
    public static boolean ignoreCallbacks;
    // 预加载的广告；展示后或加载失败后清空，RewardPreloadTask 随后加载下一个
    public static UnifiedVivoRewardVideoAd rewardVideoAd;
    public Activity activity;
    public AdParams adParams;
    public boolean clicked;
    /**
     * Only this class changes it: set on ready, cleared on failure or show.
     */
    private boolean ready;
    /**
     * Only logs the start of playback.
     */
    public MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            MsbLog.log("Msb-Check", "RewardAD: onVideoStart");
        }
    };

    public static RewardVideoAdManager getInstance() {
        // The unlocked check skips the lock once the instance exists; the check inside the lock
        // keeps two threads from each creating one.
        if (instance != null) {
            return instance;
        }

        synchronized (RewardVideoAdManager.class) {
            if (instance == null) {
                instance = new RewardVideoAdManager();
            }
        }
        return instance;
    }

    public void showRewardVideo(Activity activity) {
        // Both must hold: an ad object that is still loading is not ready yet, and ready without
        // an object cannot show.
        if (rewardVideoAd != null && ready) {
            rewardVideoAd.showAd(activity);
        } else {
            MsbLog.log("Msb-Check", "RewardAD: no ad ready");
        }
    }

    @Override
    public void onAdReady() {
        MsbLog.log("Msb-Check", "RewardAD: onAdReady ", adParams.getPositionId());
        ready = true;
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        MsbLog.log("Msb-Check", "RewardAD: onAdFailed ", error.getMsg());
        ready = false;
        // Clearing both means a later showRewardVideo only logs until a new ad is loaded.
        rewardVideoAd = null;
    }

    @Override
    public void onAdShow() {
        MsbLog.log("Msb-Check", "RewardAD: onAdShow");
        ready = false;
        // Cleared on show so the same ad object is never shown twice.
        rewardVideoAd = null;
    }

    @Override
    public void onAdClick() {
        MsbLog.log("Msb-Check", "RewardAD: onAdClick");
        // Stays true after this ad; only outside code can reset it.
        clicked = true;
    }

    @Override
    public void onAdClose() {
        MsbLog.log("Msb-Check", "RewardAD: onAdClose");
    }
}
