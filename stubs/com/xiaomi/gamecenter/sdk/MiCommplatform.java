// Stand-in for Xiaomi's game-center SDK (sign-in, billing, exit dialog), which no registry serves.
// It shows no splash or dialog and asks no server: the player is signed in, confirms exit,
// and every purchase answers unpaid (-18003) unless a test sets payCode.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;

public class MiCommplatform {
    // How long the SDK's splash stays over the app's first activity.
    public static final long SPLASH_MILLIS = 1500;
    // The answer to every purchase; only a test sets another.
    public static int payCode = -18003;
    private static final MiCommplatform instance = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return instance;
    }

    public static void Init(Context context, MiAppInfo appInfo, final OnInitProcessListener listener) {
        listener.finishInitProcess(new ArrayList<String>(), 0);
        new Handler(Looper.getMainLooper()).postDelayed(listener::onMiSplashEnd, SPLASH_MILLIS);
    }

    public void onMainActivityCreate(Activity activity) {
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(0, new MiAccountInfo());
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        listener.finishPayProcess(payCode);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(10001);
    }
}
