// Stand-in for Xiaomi's game-center SDK (not served by any registry).
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
