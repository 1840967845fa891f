// Stand-in for the ad SDK (not the real one), written from the project's calls: a banner is
// delivered as the native template view is.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;

public class UnifiedVivoBannerAd extends UnifiedVivoNativeExpressAd {
    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        super(activity, adParams, listener, 0xFFE65100, "Banner");
    }
}
