/*
 * Drives each ad manager in a started plain Activity and checks log lines and the children of the
 * activity's content view. Interstitials are shown once loaded, native and banner views stay until
 * their close control is clicked, and empty ID lists end in a failure with no view. AdTestBase
 * gives every list one ID, so each expected log text names exactly that ID. The assertions follow
 * the load calls with no idling, so the SDK answers during loadAd.
 */
package com.welravel.vivo.ad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;

public class AdManagersTest extends AdTestBase {

    /**
     * The container's first child is the ad view; its second child is taken as the close control,
     * and clicking it must reach onAdClose, which removes the wrapper.
     */
    private static void clickClose(AdViewContainer adViewContainer) {
        ((ViewGroup) adViewContainer.container.getChildAt(0)).getChildAt(1).performClick();
    }

    @Test
    public void interstitialsLoadFromTheirOwnListsAndShow() {
        Activity activity = start(Activity.class);
        InterstitialAdManager.getInstance().loadInterstitial(activity);
        InterstitialAdManager.getInstance().loadVideoInterstitial(activity);
        assertEquals(1, logged("InsertAD: load half-1"));
        assertEquals(1, logged("InsertAD: load full-1"));
        assertEquals(2, logged("InsertAD: onAdShow"));
        // Two children, one per shown interstitial; the manager adds no views, so these come from
        // the SDK's show.
        assertEquals(2, content(activity).getChildCount());
    }

    @Test
    public void nativeAdShowsInTheActivityUntilClosed() {
        Activity activity = start(Activity.class);
        NativeAdManager manager = NativeAdManager.getInstance();
        manager.loadHorizontalNative(activity);
        manager.loadVerticalNative(activity);
        assertEquals(1, logged("NativeAD: load left-right-1"));
        assertEquals(1, logged("NativeAD: load top-bottom-1"));
        // One child after two loads, because the second show replaced the first in the shared
        // container.
        assertEquals(1, content(activity).getChildCount());
        clickClose(manager.container);
        assertEquals(0, content(activity).getChildCount());
    }

    @Test
    public void bannerShowsInTheActivityUntilClosed() {
        Activity activity = start(Activity.class);
        BannerAd.getInstance().loadBanner(activity);
        assertEquals(1, logged("BannerAD: load banner-1"));
        assertEquals(1, content(activity).getChildCount());
        clickClose(BannerAd.getInstance().container);
        assertEquals(0, content(activity).getChildCount());
    }

    @Test
    public void emptyListsFailAndShowNothing() {
        AdConfig.resetAdIds(ids(), ids(), ids(), ids(), ids(), ids());
        Activity activity = start(Activity.class);
        InterstitialAdManager.getInstance().loadInterstitial(activity);
        InterstitialAdManager.getInstance().loadVideoInterstitial(activity);
        NativeAdManager.getInstance().loadHorizontalNative(activity);
        NativeAdManager.getInstance().loadVerticalNative(activity);
        BannerAd.getInstance().loadBanner(activity);
        // Five loads, five failures logged, and nothing added to the content.
        assertEquals(5, logged("onAdFailed empty position id"));
        assertEquals(0, content(activity).getChildCount());
    }
}
