/*
 * Runs the SDK end to end under Robolectric. The main looper runs posted and delayed tasks only
 * when play idles it, so each play call is where splash timing, ad polling and preloading take
 * place. The local server starts in @BeforeClass, before Robolectric creates GameApplication for
 * the test, because onCreate reads the server's port. The test checks that the splash hands over
 * to GameActivity, lets two polls of ad point 10008 pass, then shows ad point 10007 and counts the
 * views on the game's content.
 */
package com.welravel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.welravel.gamesdk.MsbSdkManager;
import com.welravel.gamesdk.StrategyBean;
import com.welravel.vivo.ad.AdConfig;
import com.welravel.vivo.ad.SplashActivity;
import com.welravel.vivo.ad.StrategyAdShower;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The example: a game's part only (its Application and a plain game activity). It serves
 * stubs/cdn/ on 127.0.0.1 as the CDN and launches the library's SplashActivity under Robolectric.
 * Run it with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleGame.GameApplication.class)
public class ExampleGame {
    /**
     * Static so that GameApplication.onCreate can read the port the server was given.
     */
    private static HttpServer cdn;

    /**
     * The game's Application: the settings, then MsbSdkManager.init.
     */
    public static class GameApplication extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            // The port is chosen when the server binds, so the URL can only be built at runtime.
            AdConfig.cdnBaseUrl = "http://127.0.0.1:" + cdn.getAddress().getPort() + "/";
            AdConfig.cdnFileName = "example";
            AdConfig.splashPlacementId = "example-splash";
            // 30 s between polls of point 10008; 10008 uses type 2, a half-screen interstitial
            // with no click flag, and 10007 uses type 3, a reward video with the click flag.
            MsbSdkManager.adPoint10008Time = 30;
            MsbSdkManager.adPoint10008 = new StrategyBean(2, false);
            MsbSdkManager.adPoint10007 = new StrategyBean(3, true);
            // init registers the callbacks that recognise GameActivity, so it has to run before
            // any activity is created.
            MsbSdkManager.init(this, GameActivity.class);
        }
    }

    public static class GameActivity extends Activity {
    }

    @BeforeClass
    public static void serveCdn() throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 leaves the queue length at the
        // system default.
        cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.createContext("/", exchange -> {
            // The request path is resolved under stubs/cdn in the working directory, so a request
            // for /x reads stubs/cdn/x.
            File file = new File("stubs/cdn", exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A found file gets 200 with its exact length; otherwise 404 with -1, which sends no
            // body.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, file.isFile() ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        cdn.start();
    }

    @AfterClass
    public static void stopCdn() {
        // Stops at once without waiting for open exchanges.
        cdn.stop(0);
    }

    private static void play(String what, long seconds) {
        System.out.println("[game] " + what);
        // Advances the paused clock by the given seconds and runs every task that falls due within
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void play() throws InterruptedException {
        System.out.println("[game] launching SplashActivity");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The fetch runs on its own thread, so this waits at most 100 × 50 ms = 5 s for bannerIds
        // to be filled, then goes on either way.
        for (int i = 0; i < 100 && AdConfig.bannerIds == null; i++) {
            Thread.sleep(50);
        }
        // Integer division drops any remainder of a second from the splash time.
        play("splash ad on screen", UnifiedVivoSplashAd.SHOW_MILLIS / 1000);

        // The intent the splash started when its ad ended; it must name GameActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // Creating it with that intent triggers MsbSdkManager's callback, which posts the reward
        // preload task.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
        play("game activity open; ad point 10008 is first polled 15 s after the ad SDK's init", 10);
        play("next poll of ad point 10008 in " + MsbSdkManager.adPoint10008Time + " s", 30);

        System.out.println("[game] showStrategyAd (ad point 10007)");
        StrategyAdShower.showStrategyAd(game);
        ViewGroup content = game.findViewById(android.R.id.content);
        // Counted straight after the call with no idling, so only views added by then are
        // included.
        assertEquals("two interstitials and the reward video", 3, content.getChildCount());
    }
}
