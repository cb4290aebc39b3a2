// Stand-in for Xiaomi's game-center SDK (not served by any registry).
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> list, int code);
    void onMiSplashEnd();
}
