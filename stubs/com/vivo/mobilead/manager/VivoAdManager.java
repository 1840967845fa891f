// Stand-in for the ad SDK (not the real one), written from the project's calls.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    /**
     * Answers at once on the calling thread: fails without an application, succeeds otherwise.
     */
    public static void init(Application application, VInitCallback callback) {
        if (application == null) {
            callback.failed(new VivoAdError(40001, "no application"));
        } else {
            callback.suceess();
        }
    }
}
