// Stand-in for Xiaomi's game-center SDK (not served by any registry): the signed-in player.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}
