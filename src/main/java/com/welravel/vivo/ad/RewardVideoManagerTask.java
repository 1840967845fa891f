/*
 * Runnable holding a RewardVideoAdManager reference. run only reads the manager's clicked flag and
 * changes no state.
 */
package com.welravel.vivo.ad;

/**
 * * @ClassName: RewardVideoManagerTask
 */
public class RewardVideoManagerTask implements Runnable {
    public final RewardVideoAdManager rewardManager;

    public RewardVideoManagerTask(RewardVideoAdManager rewardManager) {
        this.rewardManager = rewardManager;
    }

    @Override
    public void run() {
        if (rewardManager.clicked == false) {
            // 未点击时无额外处理
        }
    }
}
