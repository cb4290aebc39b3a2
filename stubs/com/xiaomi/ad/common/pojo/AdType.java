// Stand-in for Xiaomi's Mimo ad SDK (not served by any registry).
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_INTERSTITIAL,
    AD_REWARDED_VIDEO
}
