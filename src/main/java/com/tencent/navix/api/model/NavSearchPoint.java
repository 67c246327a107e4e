/*
 * A NavPoi used as a route search point that adds a location type code and a search id. Each new
 * point gets a random UUID string as its search id, and every setter returns this so calls can be
 * chained.
 */
package com.tencent.navix.api.model;

import java.util.UUID;

public class NavSearchPoint extends NavPoi {

    /**
     * 0 : 默认类型
     */
    public static final int NAV_SEARCH_POINT_TYPE_DEFAULT = 0;

    /**
     * 1 : 站点
     */
    public static final int NAV_SEARCH_POINT_STATION = 1;

    /**
     * 5 : 规划路线时避开该点
     */
    public static final int NAV_SEARCH_POINT_AVOID_POI = 5;

    public int locationType;

    public String searchId;

    public NavSearchPoint(double dLatitude, double dLongitude) {
        super(dLatitude, dLongitude);
        // Gives each instance a distinct id by default; setSearchId can replace it, so ids stay
        // unique only as long as callers keep them unique.
        searchId = UUID.randomUUID().toString();
    }

    /**
     * Overridden only to narrow the return type, so a chain that starts on a NavSearchPoint can
     * still reach setLocationType and setSearchId afterwards.
     */
    @Override
    public NavSearchPoint setPoiId(String poiId) {
        super.setPoiId(poiId);
        return this;
    }

    @Override
    public NavSearchPoint setPoiName(String poiName) {
        super.setPoiName(poiName);
        return this;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getSearchId() {
        return searchId;
    }

    /**
     * set location type
     *
     * @param locationType {@link #NAV_SEARCH_POINT_TYPE_DEFAULT }
     * @return this
     */
    public NavSearchPoint setLocationType(int locationType) {
        this.locationType = locationType;
        return this;
    }

    public NavSearchPoint setSearchId(String searchId) {
        this.searchId = searchId;
        return this;
    }
}
