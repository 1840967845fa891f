/*
 * Holds the game-wide ad settings as public statics and follows activities through lifecycle
 * callbacks that init registers: it tracks the most recently created or resumed activity, and the
 * one that is an instance of the game activity class. Creating the game activity posts a
 * RewardPreloadTask on a main-looper handler, and destroying that activity takes the task off the
 * handler again. The getters only read the statics, so they return 0 or null until the game
 * assigns them. The activity getters return null before any activity exists and after the tracked
 * one is destroyed.
 */
package com.welravel.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.welravel.vivo.ad.MsbLog;
import com.welravel.vivo.ad.RewardPreloadTask;

import java.util.HashMap;

/**
 * * @ClassName: MsbSdkManager
 * The switches, the poll interval and the strategies are settings the game sets before launch.
 */
public class MsbSdkManager {
    /**
     * Only read here, through getSWIsBack; nothing in this class writes it, so it stays 0 unless
     * the game sets it.
     */
    public static int swIsBack;
    public static int swIsOpen;
    // 广告点10008的轮询间隔（秒），0 停止轮询
    public static int adPoint10008Time;
    /**
     * Null until the game assigns a StrategyBean, and adPoint10007() then returns null as well.
     */
    public static StrategyBean adPoint10007;
    public static StrategyBean adPoint10008;
    // 策略的点击标志
    public static boolean initType;
    /**
     * init writes this before it registers the callbacks, so onActivityCreated never finds it
     * unset; SplashActivity also reads it to tell its init callback which activity to open.
     */
    public static Class<?> gameActivityClass;

    /**
     * Follows the last activity created or resumed; it is cleared only when that same activity is
     * destroyed, so destroying an older activity such as the splash leaves the game activity here.
     */
    private static Activity currentActivity;
    private static Activity gameActivity;
    private static RewardPreloadTask rewardPreloadTask;
    private static Handler handler;

    /**
     * Called from the game's Application.onCreate. Once the game activity is created, a reward
     * video is kept loaded for it.
     */
    public static void init(Application application, Class<?> gameActivityClass) {
        MsbSdkManager.gameActivityClass = gameActivityClass;
        // The lifecycle callbacks run on the main thread, so posting to this handler runs the
        // preload task on the main thread as well.
        handler = new Handler(Looper.getMainLooper());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
                // isInstance also accepts subclasses of the game activity class.
                if (MsbSdkManager.gameActivityClass.isInstance(activity)) {
                    gameActivity = activity;
                    // Each new game activity gets its own task, built around that activity and the
                    // shared handler.
                    rewardPreloadTask = new RewardPreloadTask(activity, handler);
                    handler.post(rewardPreloadTask);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resuming also counts, so returning to an activity makes it current again without
                // a new create.
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // References are compared by identity, so only the exact instance being destroyed
                // clears its field.
                if (activity == currentActivity) {
                    currentActivity = null;
                }
                if (activity == gameActivity) {
                    gameActivity = null;
                    // Drops any pending run of this task from the main queue, so it no longer
                    // fires for an activity that is gone.
                    handler.removeCallbacks(rewardPreloadTask);
                }
            }
        });
    }

    public static int getSWIsBack() {
        return swIsBack;
    }

    public static int getSWIsOpen() {
        return swIsOpen;
    }

    public static int adPoint10008Time() {
        return adPoint10008Time;
    }

    public static StrategyBean adPoint10007() {
        return adPoint10007;
    }

    public static StrategyBean adPoint10008() {
        return adPoint10008;
    }

    public static Activity getGameActivity() {
        return gameActivity;
    }

    public static Activity getCurrentActivty() {
        return currentActivity;
    }

    /**
     * True while the current activity is in portrait.
     */
    public static boolean getScreenType() {
        // Returns false when no activity is tracked, and also for landscape or undefined
        // orientation.
        return currentActivity != null
                && currentActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 统计事件：没有接入统计服务，事件和参数写入日志
     */
    public static void talkingDataSdk(Activity activity, String event, HashMap map) {
        // A null map logs an empty string; otherwise the map's text follows a space.
        MsbLog.log("Msb-Check", "event: ", event, map == null ? "" : " " + map);
    }
}
