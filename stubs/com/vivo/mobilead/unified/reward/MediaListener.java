// Stand-in for the ad SDK (not the real one), written from the project's calls.
package com.vivo.mobilead.unified.reward;

public interface MediaListener {
    void onVideoStart();
}
