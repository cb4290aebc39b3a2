// Stand-in for Xiaomi's Mimo ad SDK (not served by any registry): initialising always succeeds.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {
    public static void init(Context context, String appId, String appKey, String appToken, IMimoSdkListener listener) {
        listener.onSdkInitSuccess();
    }
}
