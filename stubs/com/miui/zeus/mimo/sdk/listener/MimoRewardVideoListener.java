// Stand-in for Xiaomi's Mimo ad SDK (not served by any registry).
package com.miui.zeus.mimo.sdk.listener;

public interface MimoRewardVideoListener extends MimoAdListener {
    void onVideoStart();
    void onVideoPause();
    void onVideoComplete();
}
