/*
 * Checks the ads chosen by MsbSdkManager's static strategy fields. Ad point 10008 polls after SDK
 * init and waits for the game activity. Strategy types 1 to 6 each show their own ad at points
 * 10007 and 10008. A random interstitial is gated by swIsOpen and swIsBack. Time moves with idle,
 * and each outcome is checked by how many times a message was logged.
 */
package com.welravel.vivo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.welravel.gamesdk.MsbSdkManager;
import com.welravel.gamesdk.StrategyBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class StrategyTest extends AdTestBase {

    /**
     * Reports SDK init success straight to SplashInitCallback, using a plain activity and no
     * splash screen.
     */
    private void initSucceeds() {
        new SplashInitCallback(RuntimeEnvironment.getApplication(), start(Activity.class), GameActivity.class)
                .suceess();
    }

    @Test
    public void adPoint10008PollsFrom15SecondsOnUntilItsIntervalIs0() {
        MsbSdkManager.adPoint10008 = new StrategyBean(2, true);
        MsbSdkManager.adPoint10008Time = 20;
        start(GameActivity.class);
        initSucceeds();
        // With a 20 s interval, the first load must come exactly at 15000 ms: none at 14999, one
        // at 15000, and a second load 20000 ms later.
        idle(14999);
        assertEquals(0, logged("InsertAD: load half-1"));
        idle(1);
        assertEquals(1, logged("InsertAD: load half-1"));
        assertTrue(MsbSdkManager.initType);
        idle(20000);
        assertEquals(2, logged("InsertAD: load half-1"));

        // An interval of 0 stops the polling, so 100 s more adds no load.
        MsbSdkManager.adPoint10008Time = 0;
        idle(100000);
        assertEquals(2, logged("InsertAD: load half-1"));
    }

    @Test
    public void adPoint10008WaitsForTheGameActivity() {
        MsbSdkManager.adPoint10008 = new StrategyBean(2, false);
        MsbSdkManager.adPoint10008Time = 20;
        initSucceeds();
        // Without a GameActivity nothing runs at 15 s; the first load follows within 10 s of the
        // game starting.
        idle(15000);
        assertEquals(0, logged("adPoint10008start"));
        start(GameActivity.class);
        idle(10000);
        assertEquals(1, logged("InsertAD: load half-1"));
    }

    @Test
    public void eachAdTypeShowsItsAdAtBothAdPoints() {
        String[] shown = {"NativeAD: load left-right-1", "InsertAD: load half-1", "RewardAD: no ad ready",
                "BannerAD: load banner-1", "NativeAD: load top-bottom-1", "InsertAD: load full-1"};
        MsbSdkManager.adPoint10008Time = 20;
        AdConfig.rewardVideoIds = ids();
        GameActivity game = start(GameActivity.class);
        // StrategyAdShower shows point 10007 and one direct poll run shows 10008, so each expected
        // message is logged twice. Type 3 sees an empty reward id list, so it logs "no ad ready".
        for (int type = 1; type <= 6; type++) {
            MsbSdkManager.adPoint10007 = new StrategyBean(type, false);
            MsbSdkManager.adPoint10008 = new StrategyBean(type, false);
            StrategyAdShower.showStrategyAd(game);
            new AdPointPollTask(AdController.getInstance(), new Handler(Looper.getMainLooper())).run();
            assertEquals(shown[type - 1], 2, logged(shown[type - 1]));
        }

        MsbSdkManager.adPoint10007 = null;
        // With no 10007 strategy, a show adds exactly one log line.
        int logs = ShadowLog.getLogs().size();
        StrategyAdShower.showStrategyAd(game);
        assertEquals(logs + 1, ShadowLog.getLogs().size());
    }

    @Test
    public void randomInterstitialLoadsSometimesOnlyWhileBackIs0() {
        MsbSdkManager.swIsOpen = 1;
        MsbSdkManager.adPoint10008 = new StrategyBean(6, false);
        MsbSdkManager.adPoint10008Time = 1;
        start(GameActivity.class);
        initSucceeds();
        idle(15000 + 99000);
        int loaded = logged("InsertAD: load half-1");
        // Polls run at 15 s and then every 1 s, 100 in all. Loading is random, so between 1 and 99
        // polls load the half interstitial and none loads the full one.
        assertTrue(loaded > 0 && loaded < 100);
        assertEquals(0, logged("InsertAD: load full-1"));

        // Once swIsBack is 1, the count must stay the same over 100 s more.
        MsbSdkManager.swIsBack = 1;
        idle(100000);
        assertEquals(loaded, logged("InsertAD: load half-1"));
    }
}
