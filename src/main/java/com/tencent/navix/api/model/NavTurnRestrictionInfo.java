/*
 * Adds a distance to a turn restriction, set once by the constructor.
 */
package com.tencent.navix.api.model;

public class NavTurnRestrictionInfo extends NavTurnRestriction {

    public int distance;

    /**
     * distance comes before roadName here, while the parent constructor takes roadName last, so
     * the argument order differs between the two constructors.
     */
    public NavTurnRestrictionInfo(int turnType, NavRoutePoint routePoint, boolean always, String timeDesc, int limitCarType, int distance, String roadName) {
        super(turnType, routePoint, always, timeDesc, limitCarType, roadName);
        this.distance = distance;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Reads the parent fields through their getters and appends distance, so the labels turnType
     * and limitCarType are filled from getTurnRestrictionType and getLimitCarTypeFlag.
     */
    @Override
    public String toString() {
        return "NavTurnRestrictionInfo{" +
                "turnType=" + getTurnRestrictionType() +
                ", routePoint=" + getRoutePoint() +
                ", always=" + isAlways() +
                ", timeDesc='" + getTimeDesc() + '\'' +
                ", limitCarType=" + getLimitCarTypeFlag() +
                ", roadName='" + getRoadName() + '\'' +
                ", distance=" + distance +
                '}';
    }
}
