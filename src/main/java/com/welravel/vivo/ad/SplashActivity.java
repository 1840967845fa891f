/*
 * Starts the ID fetch on its own thread and then initialises the vivo ad SDK on the main thread.
 * The SDK gets a callback that holds the application, this activity and the game activity class.
 * MsbSdkManager.init must have run first so gameActivityClass is set. The fetch and the SDK init
 * run side by side, which is why ExampleGame polls for bannerIds before it idles through the
 * splash.
 */
package com.welravel.vivo.ad;

import android.app.Activity;
import android.os.Bundle;

import com.vivo.mobilead.manager.VivoAdManager;
import com.welravel.gamesdk.MsbSdkManager;

/**
 * 启动页：拉取广告ID，初始化广告SDK，开屏结束后进入游戏Activity
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Thread(new AdIdFetcher()).start();
        VivoAdManager.init(getApplication(),
                new SplashInitCallback(getApplication(), this, MsbSdkManager.gameActivityClass));
    }
}
