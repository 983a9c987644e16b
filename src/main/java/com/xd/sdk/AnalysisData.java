/*
 * An immutable carrier of one role snapshot. The constructor sets every field and the getters read
 * them back, with no checks on null or range.
 */
package com.xd.sdk;

/**
 * The role data the game uploads; key is the AnalysisScene key of the moment.
 */
public class AnalysisData {
    /**
     * The scene key, such as "role_regist". MainActivity passes AnalysisScene.getKey(), but any
     * string is accepted.
     */
    private final String key;
    private final String zoneId;
    private final String zoneName;
    private final String roleId;
    private final String roleName;
    private final int roleLevel;
    private final long roleComat;
    private final String roleClass;

    /**
     * Zone comes before role here, unlike SDKPayParams, where the zone pair is last. For example,
     * MainActivity passes (key, "1", "一区", "role001", …).
     */
    public AnalysisData(String key, String zoneId, String zoneName, String roleId, String roleName,
                        int roleLevel, long roleComat, String roleClass) {
        this.key = key;
        this.zoneId = zoneId;
        this.zoneName = zoneName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.roleComat = roleComat;
        this.roleClass = roleClass;
    }

    public String getKey() {
        return key;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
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
}
