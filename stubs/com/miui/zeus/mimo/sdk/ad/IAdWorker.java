// Stand-in for Xiaomi's Mimo ad SDK (not served by any registry).
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void load(String positionId) throws Exception;
    void show() throws Exception;
}
