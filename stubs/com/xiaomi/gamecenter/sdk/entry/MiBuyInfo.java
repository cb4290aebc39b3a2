// Stand-in for Xiaomi's game-center SDK (not served by any registry).
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
    String cpOrderId;
    String productCode;
    int count;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
