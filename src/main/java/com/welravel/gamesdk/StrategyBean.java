/*
 * Holds one ad point's strategy as two values fixed by the constructor; ExampleGame gives point
 * 10008 type 2 without the click flag and point 10007 type 3 with it.
 */
package com.welravel.gamesdk;

/**
 * The strategy of an ad point: the ad type to show (1 horizontal native, 2 half-screen
 * interstitial, 3 reward video, 4 banner, 5 vertical native, 6 video interstitial) and the click flag.
 */
public class StrategyBean {
    private final int adType;
    private final boolean onClick;

    public StrategyBean(int adType, boolean onClick) {
        this.adType = adType;
        this.onClick = onClick;
    }

    public int getAdType() {
        return adType;
    }

    public boolean getOnClick() {
        return onClick;
    }
}
