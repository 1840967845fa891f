/*
 * Callback for ad SDK initialisation that routes the splash activity. On failure it opens the
 * target immediately. On success it posts work to the UI thread. That work gets or creates the
 * shared SplashAdManager and points it at this activity and target. Unless an ad was already
 * shown, it adds a hidden full-screen FrameLayout to the content root and requests a splash ad
 * with fetch timeout 3000. Any exception during that work also opens the target. Each success
 * additionally schedules an AdPointPollTask 15 seconds later.
 */
package com.welravel.vivo.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welravel.gamesdk.MsbSdkManager;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

/**
 * * @ClassName: SplashInitCallback
 */
public class SplashInitCallback implements VInitCallback {
    /**
     * The splash host. Its content root receives the container, and it is finished when navigation
     * happens.
     */
    public final Activity activity;
    public final Class targetClass;

    /**
     * The application argument is not stored.
     */
    public SplashInitCallback(Application application, Activity activity, Class targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void failed(VivoAdError error) {
        MsbLog.log("Msb-Check",
                "广告初始化失败-v6.2.7.4-：2025/11/21", "原因：" + error);
        // Starts the target and finishes the splash activity directly, without involving
        // SplashAdManager.
        activity.startActivity(new Intent(activity, this.targetClass));
        activity.finish();
    }

    @Override
    public void suceess() {
        MsbLog.log("Msb-Check",
                "广告初始化成功-v6.2.7.4-：2025/11/21", "初始化成功");
        // Building views and calling addView belong on the UI thread, so this work is posted there
        // whatever thread delivers the callback.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SplashAdManager splashAdManager = SplashAdManager.instance;
                if (splashAdManager == null) {
                    // The instance is checked again under a lock on AdConfig.class, so two racing
                    // posts end up sharing one instance.
                    synchronized (AdConfig.class) {
                        if (SplashAdManager.instance == null) {
                            SplashAdManager.instance = new SplashAdManager();
                        }
                        splashAdManager = SplashAdManager.instance;
                    }
                }
                // Both fields are set on every success, even when shown is already true, so
                // skipToTarget navigates from this activity.
                splashAdManager.activity = activity;
                splashAdManager.targetActivity = targetClass;
                try {
                    // Once a splash ad has been shown, no new container or request is made and the
                    // target opens at once.
                    if (!splashAdManager.shown) {
                        splashAdManager.container = new FrameLayout(activity);
                        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                        splashAdManager.container.setVisibility(View.GONE);
                        splashAdManager.container.setLayoutParams(parms);
                        // android.R.id.content is the activity's content root. With MATCH_PARENT
                        // params, the container covers the whole layout.
                        ViewGroup activityRoot = activity.findViewById(android.R.id.content);
                        activityRoot.addView(splashAdManager.container);

                        boolean screenType = MsbSdkManager.getScreenType();
                        AdParams.Builder adParamsBuilder = new AdParams.Builder(AdConfig.splashPlacementId);
                        adParamsBuilder.setFetchTimeout(3000);
                        // true passes orientation value 1 and false passes value 2 to the builder.
                        if (screenType) {
                            adParamsBuilder.setSplashOrientation(1);
                        } else {
                            adParamsBuilder.setSplashOrientation(2);
                        }

                        adParamsBuilder.setFloorPrice(100);
                        splashAdManager.adParams = adParamsBuilder.build();
                        // The manager is both the listener and the holder of the params. The
                        // outcome of loadAd arrives through onAdReady or onAdFailed.
                        UnifiedVivoSplashAd unifiedVivoSplashAd =
                                new UnifiedVivoSplashAd(activity, splashAdManager, splashAdManager.adParams);
                        unifiedVivoSplashAd.loadAd();
                    } else {
                        splashAdManager.skipToTarget();
                    }
                } catch (Exception e) {
                    MsbLog.log("Msb-Check", "SplanAD catchException:" + e.toString());
                    // Any exception while building the container or requesting the ad leads
                    // straight to the target.
                    splashAdManager.skipToTarget();
                }
            }
        });
        // 15秒后开始轮询广告点10008
        AdController controller = AdController.getInstance();
        // new Handler() binds to the calling thread's looper, so that thread must have one, and
        // every polling round runs on it.
        Handler handler = new Handler();
        // Polling starts 15000 ms after success, whatever the splash outcome. Each success call
        // starts a further independent loop with its own Handler.
        handler.postDelayed(new AdPointPollTask(controller, handler), 15000L);
    }
}
