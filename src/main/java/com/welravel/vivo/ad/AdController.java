/*
 * Lazily created singleton that decides whether to request an interstitial. When
 * MsbSdkManager.getSWIsBack returns 0, a random draw passes about 30% of the time and starts a
 * load through InterstitialAdManager.
 */
package com.welravel.vivo.ad;

import android.app.Activity;

import com.welravel.gamesdk.MsbSdkManager;

import java.util.Random;

public class AdController {
    public static AdController instance;

    public static AdController getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (AdController.class) {
            if (instance == null) {
                instance = new AdController();
            }
        }
        return instance;
    }

    public static void maybeShowInterstitial(Activity activity) {
        int backValue = MsbSdkManager.getSWIsBack();
        if (backValue == 0) {
            // 按30%的概率展示
            Random random = new Random();
            // nextInt(100) yields 0 to 99, so 30 of the 100 values pass. A draw of 29 loads an ad;
            // a draw of 30 does not.
            int adRate = random.nextInt(100);
            if (adRate < 30) {
                InterstitialAdManager adManager = InterstitialAdManager.getInstance();
                adManager.loadInterstitial(activity);
            }
        }
    }
}
