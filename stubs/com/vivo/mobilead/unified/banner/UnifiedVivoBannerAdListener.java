// Stand-in for the ad SDK (not the real one), written from the project's calls.
package com.vivo.mobilead.unified.banner;

import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;

public interface UnifiedVivoBannerAdListener extends UnifiedVivoNativeExpressAdListener {
}
