// Stand-in for Xiaomi's Mimo ad SDK (not served by any registry).
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
    void onStimulateSuccess();
    void onAdPresent();
    void onAdClick();
    void onAdDismissed();
    void onAdFailed(String message);
    void onAdLoaded(int count);
}
