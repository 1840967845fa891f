/*
 * Lays one ad view over the activity's content inside a full-size FrameLayout and takes it off
 * again. show always removes the previous wrapper first, so each instance has at most one ad on
 * screen, and the public container field lets callers and tests reach the views.
 */
package com.welravel.vivo.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The container FrameLayout on the activity's content that holds one ad view, added as
 * SplashInitCallback adds the splash's.
 */
public class AdViewContainer {
    public FrameLayout container;

    /**
     * Replaces an earlier ad view.
     */
    public void show(Activity activity, View adView, int gravity) {
        remove();
        container = new FrameLayout(activity);
        container.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The ad spans the full width at its own height, placed by gravity: BannerAd passes BOTTOM
        // and NativeAdManager passes CENTER.
        container.addView(adView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        ViewGroup activityRoot = activity.findViewById(android.R.id.content);
        activityRoot.addView(container);
    }

    public void remove() {
        if (container != null) {
            ((ViewGroup) container.getParent()).removeView(container);
            // Clearing the field makes a second remove do nothing.
            container = null;
        }
    }
}
