/*
 * Self-rescheduling Runnable that repeatedly triggers an ad on the game activity. Each run checks
 * MsbSdkManager.adPoint10008Time. If it is non-zero and the switch is on, the run uses
 * AdController's 30% interstitial. Otherwise it asks adPoint10008 for a StrategyBean whose ad type
 * selects a manager. The task then reposts itself on the same Handler after that many seconds. A
 * zero interval ends the loop, and a missing activity retries after ten seconds.
 */
package com.welravel.vivo.ad;

import android.app.Activity;
import android.os.Handler;

import com.welravel.gamesdk.MsbSdkManager;
import com.welravel.gamesdk.StrategyBean;

/**
 * 过段时间后就轮询
 */
public class AdPointPollTask implements Runnable {
    /**
     * Passed to the show tasks, whose constructors do not keep it.
     */
    public final AdController controller;
    /**
     * The Handler this task reposts itself on. Its looper's thread runs every later round.
     */
    public final Handler handler;


    public AdPointPollTask(AdController adController, Handler handler) {
        this.controller = adController;
        this.handler = handler;
    }

    @Override
    public void run() {
        MsbLog.log("Msb-Check", "100008");
        // A zero interval posts nothing more, so polling stops until something posts the task
        // again.
        if (MsbSdkManager.adPoint10008Time() != 0) {
            Activity gameActivity = MsbSdkManager.getGameActivity();
            if (gameActivity != null) {
                MsbLog.log("Msb-Check", "adPoint10008start");
                // initType is cleared each round. It stays false when no strategy comes back, and
                // is otherwise set from the strategy's onClick.
                MsbSdkManager.initType = false;
                if (gameActivity != null) {
                    // A switch value of 1 takes the random interstitial path instead of the
                    // strategy.
                    if (MsbSdkManager.getSWIsOpen() == 1) {
                        AdController.maybeShowInterstitial(gameActivity);
                    } else {
                        StrategyBean strategyBean = MsbSdkManager.adPoint10008();
                        if (strategyBean != null) {
                            MsbSdkManager.initType = strategyBean.getOnClick();
                            // Type codes map as follows: 1 horizontal native, 2 interstitial, 3
                            // reward video, 4 banner, 5 vertical native, 6 video interstitial.
                            // Unknown codes show nothing. Types 1, 4 and 5 are posted to the UI
                            // thread; types 2, 3 and 6 run directly on the handler's thread.
                            switch (strategyBean.getAdType()) {
                                case 1:
                                    gameActivity.runOnUiThread(new ShowFullScreenInsertTask(controller, gameActivity));
                                    break;
                                case 2:
                                    InterstitialAdManager.getInstance().loadInterstitial(gameActivity);
                                    break;
                                case 3:
                                    // The flag is set before showRewardVideo, so the manager
                                    // already sees it when this video is shown.
                                    RewardVideoAdManager.ignoreCallbacks = true;
                                    RewardVideoAdManager.getInstance().showRewardVideo(gameActivity);
                                    break;
                                case 4:
                                    gameActivity.runOnUiThread(new ShowNativeTemplateTask(controller, gameActivity));
                                    break;
                                case 5:
                                    gameActivity.runOnUiThread(new ShowHalfScreenInsertTask(controller, gameActivity));
                                    break;
                                case 6:
                                    InterstitialAdManager.getInstance().loadVideoInterstitial(gameActivity);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                // The interval is read again here and converted from seconds to milliseconds, so
                // 30 becomes 30000. A change made during the round takes effect immediately.
                handler.postDelayed(this, MsbSdkManager.adPoint10008Time() * 1000);
            } else {
                // 游戏Activity未就绪，10秒后重试
                handler.postDelayed(this, 10 * 1000);
            }
        }
    }
}
