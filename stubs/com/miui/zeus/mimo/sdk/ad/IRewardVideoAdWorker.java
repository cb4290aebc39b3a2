// Stand-in for Xiaomi's Mimo ad SDK (not served by any registry).
package com.miui.zeus.mimo.sdk.ad;

import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;

public interface IRewardVideoAdWorker {
    void setListener(MimoRewardVideoListener listener);
    void load() throws Exception;
    void show() throws Exception;
}
