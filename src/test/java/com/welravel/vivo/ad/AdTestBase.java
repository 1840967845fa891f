/*
 * Resets the state every ad test depends on and provides helpers. Before each test it loads fixed
 * IDs into AdConfig, clears the singletons and the preloaded reward ad, zeroes MsbSdkManager's
 * settings and registers the lifecycle callbacks with GameActivity as the game class. After each
 * test, every activity opened through start is destroyed. Subclasses should open activities only
 * through start so they are closed, and read results through content and logged.
 */
package com.welravel.vivo.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.welravel.gamesdk.MsbSdkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sets the game up as its Application would: one ID in each list, no strategies, the CDN on an
 * unreachable local port; destroys the activities a test starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
    /**
     * Named in init, so starting it posts the reward preload task.
     */
    public static class GameActivity extends Activity {
    }

    /**
     * Every controller start built, kept so destroyActivities can close them.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUpGame() {
        AdConfig.cdnBaseUrl = "http://127.0.0.1:1/";
        AdConfig.splashPlacementId = "splash-1";
        AdConfig.resetAdIds(ids("banner-1"), ids("half-1"), ids("full-1"), ids("reward-1"),
                ids("left-right-1"), ids("top-bottom-1"));
        // Statics outlive a test, so without this a manager would keep the last test's activity,
        // container or preloaded ad.
        SplashAdManager.instance = null;
        NativeAdManager.instance = null;
        BannerAd.instance = null;
        RewardVideoAdManager.instance = null;
        RewardVideoAdManager.rewardVideoAd = null;
        MsbSdkManager.swIsBack = 0;
        MsbSdkManager.swIsOpen = 0;
        MsbSdkManager.adPoint10008Time = 0;
        MsbSdkManager.adPoint10007 = null;
        MsbSdkManager.adPoint10008 = null;
        // Registers the callbacks on the current test's application before any activity starts.
        MsbSdkManager.init(RuntimeEnvironment.getApplication(), GameActivity.class);
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : started) {
            // close drives each activity to destroyed, so MsbSdkManager drops its references and
            // removes any pending preload run.
            controller.close();
        }
    }

    protected <T extends Activity> T start(Class<T> activityClass) {
        // setup runs create through resume, so the callbacks have already recorded the activity
        // when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        started.add(controller);
        return controller.get();
    }

    protected static List<String> ids(String... ids) {
        // Arrays.asList gives a fixed-size list; calling with no arguments gives the empty lists
        // that emptyListsFailAndShowNothing uses.
        return Arrays.asList(ids);
    }

    protected static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    protected static void idle(long millis) {
        // Advances the paused main looper and runs every task due within the time given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * How many log messages contain the text.
     */
    protected static int logged(String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // A substring match, so logged("half-1") would also count a line naming half-10.
            if (item.msg.contains(text)) {
                count++;
            }
        }
        return count;
    }
}
