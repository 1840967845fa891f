/*
 * Checks that the game screen keeps one reward video loaded. A ready ad is shown and clicked, and
 * 3000 ms later the next one is loaded. A failed load shows nothing, logs that no ad is ready, and
 * is tried again.
 */
package com.welravel.vivo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;

public class RewardVideoTest extends AdTestBase {

    @Test
    public void gameActivityKeepsARewardVideoLoadedToShow() {
        GameActivity game = start(GameActivity.class);
        idle(0);
        assertEquals(1, logged("RewardAD: onAdReady reward-1"));

        RewardVideoAdManager manager = RewardVideoAdManager.getInstance();
        manager.showRewardVideo(game);
        assertEquals(1, logged("RewardAD: onAdShow"));
        ((ViewGroup) content(game).getChildAt(0)).getChildAt(0).performClick();
        // The click above went to child 0 of the placeholder, its ad area, whose listener reports
        // onAdClick; child 1 is the Close control.
        assertTrue(manager.clicked);
        idle(3000);
        assertEquals(2, logged("RewardAD: onAdReady reward-1"));
    }

    @Test
    public void failedLoadShowsNothingAndIsRetried() {
        AdConfig.rewardVideoIds = ids();
        GameActivity game = start(GameActivity.class);
        idle(0);
        assertEquals(1, logged("RewardAD: onAdFailed"));

        RewardVideoAdManager.getInstance().showRewardVideo(game);
        assertEquals(1, logged("RewardAD: no ad ready"));
        assertEquals(0, content(game).getChildCount());

        // The empty ids() made the first load fail; with an id configured, the retry that the test
        // expects within 3000 ms succeeds.
        AdConfig.rewardVideoIds = ids("reward-2");
        idle(3000);
        assertEquals(1, logged("RewardAD: onAdReady reward-2"));
    }
}
