// Stand-in for the channel SDK's order (com.mz.libcommon).
package com.mz.libcommon.model;

/**
 * Holds an order's write-only fields; toString is their only reader.
 */
public class OrderInfo {
    private String cpOrderId;
    private int price;
    private String goodsName;
    private String extraParams;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }

    @Override
    public String toString() {
        return "OrderInfo{cpOrderId=" + cpOrderId + ", price=" + price + ", goodsName=" + goodsName
                + ", extraParams=" + extraParams + "}";
    }
}
