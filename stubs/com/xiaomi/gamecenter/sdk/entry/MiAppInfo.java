// Stand-in for Xiaomi's game-center SDK (not served by any registry).
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
    String appId;
    String appKey;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
