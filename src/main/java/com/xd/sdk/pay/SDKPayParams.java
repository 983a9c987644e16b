/*
 * An immutable order request: every field is set once in the constructor and only read through
 * getters, with no validation.
 */
package com.xd.sdk.pay;

/**
 * One order the game asks to pay; money is in cents.
 */
public class SDKPayParams {
    private final String orderId;
    /**
     * Cents as an int, e.g. 1999 is 19.99. MengzhongTest sees it logged as price=19 by the
     * Mengzhong adapter.
     */
    private final int money;
    private final String productName;
    private final String roleId;
    private final String roleName;
    private final int roleLevel;
    /**
     * Kept as a long, matching AnalysisData.roleComat; MainActivity passes 8888.
     */
    private final long roleComat;
    private final String roleClass;
    private final String zoneId;
    private final String zoneName;

    /**
     * The argument order is order id, money, product, role id, name, level, roleComat, class, then
     * zone id and name. So zone comes last here but first in AnalysisData.
     */
    public SDKPayParams(String orderId, int money, String productName, String roleId, String roleName,
                        int roleLevel, long roleComat, String roleClass, String zoneId,
                        String zoneName) {
        this.orderId = orderId;
        this.money = money;
        this.productName = productName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.roleComat = roleComat;
        this.roleClass = roleClass;
        this.zoneId = zoneId;
        this.zoneName = zoneName;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getMoney() {
        return money;
    }

    public String getProductName() {
        return productName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public long getRoleComat() {
        return roleComat;
    }

    public String getRoleClass() {
        return roleClass;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }
}
