// Stand-in for the ad-control SDK (not served by any registry), which asks its maker's server how to
// pace interstitials. It asks nothing: it answers from the values below, which start in the ordinary
// mode (Control() is not 1, black box) and which a test may set.
package com.r.k.d;

import android.app.Activity;
import android.content.Context;

public class q {
    public static int control = 0;
    public static int endsaShow = 60;
    public static int showMax = 10;
    public static int interval = 30;

    public static void t(Context context, Activity activity, String appId, String channel) {
    }

    public static int Control() {
        return control;
    }

    public static int endsaShow() {
        return endsaShow;
    }

    public static int showMax() {
        return showMax;
    }

    public static int interval() {
        return interval;
    }
}
