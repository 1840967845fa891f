package com.welravel.vivo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends AdTestBase {

    /**
     * Robolectric's getNextStartedActivity takes the intent off the queue, so a later check on the
     * same activity finds none; the skip test relies on that.
     */
    private static void assertGameOpened(Activity splash) {
        assertEquals(GameActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsTheAdThenOpensTheGameWhenItsTimeIsOver() {
        SplashActivity splash = start(SplashActivity.class);
        SplashAdManager manager = SplashAdManager.instance;
        assertEquals(View.VISIBLE, manager.container.getVisibility());
        assertSame(manager.adView, manager.container.getChildAt(0));
        assertTrue(manager.shown);

        ((ViewGroup) manager.adView).getChildAt(0).performClick();
        assertEquals(1, logged("开屏广告点击"));
        idle(UnifiedVivoSplashAd.SHOW_MILLIS);
        assertGameOpened(splash);
        // Opened again in the same process, the splash goes straight on to the game.
        assertGameOpened(start(SplashActivity.class));
    }

    @Test
    public void skipOpensTheGameOnce() {
        SplashActivity splash = start(SplashActivity.class);
        ((ViewGroup) SplashAdManager.instance.adView).getChildAt(1).performClick();
        // Child 1 of the placeholder is the Skip button.
        assertGameOpened(splash);
        idle(UnifiedVivoSplashAd.SHOW_MILLIS);
        // Skip removed the pending time-over callback, so no second game start is queued after the
        // full show time.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failedSplashOrInitLogsAndOpensTheGame() {
        AdConfig.splashPlacementId = "";
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(1, logged("开屏请求fail"));
        assertEquals(1, logged("errcode=40218"));
        assertEquals(1, logged("msg=empty position id"));
        assertGameOpened(splash);

        Activity activity = start(Activity.class);
        new SplashInitCallback(RuntimeEnvironment.getApplication(), activity, GameActivity.class)
                .failed(new VivoAdError(1, "init failed"));
        assertGameOpened(activity);
    }

    @Test
    public void splashOrientationFollowsTheScreen() {
        start(SplashActivity.class);
        assertEquals(1, SplashAdManager.instance.adParams.getSplashOrientation());

        // Clearing the singleton makes the next start build a new manager, so it reads the land
        // qualifier; 1 is portrait and 2 landscape.
        SplashAdManager.instance = null;
        RuntimeEnvironment.setQualifiers("land");
        start(SplashActivity.class);
        assertEquals(2, SplashAdManager.instance.adParams.getSplashOrientation());
    }
}
