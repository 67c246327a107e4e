/*
 * Adds a distance to a truck restriction, set once by the constructor.
 */
package com.tencent.navix.api.model;

public class NavTruckRestrictionInfo extends NavTruckRestriction {

    public int distance;

    /**
     * The first argument, named turnType, is passed up and stored as truckRestrictionType by the
     * parent constructor.
     */
    public NavTruckRestrictionInfo(int turnType, NavRoutePoint routePoint, float limitWidth, float limitHeight, float limitLength, float limitWeight, int distance, String roadName) {
        super(turnType, routePoint, limitWidth, limitHeight, limitLength, limitWeight, roadName);
        this.distance = distance;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Rebuilds the parent's fields through its getters instead of calling super.toString(), then
     * appends distance.
     */
    @Override
    public String toString() {
        return "NavTruckRestrictionInfo{" +
                "truckRestrictionType=" + getTruckRestrictionType() +
                ", routePoint=" + getRoutePoint() +
                ", limitWidth=" + getLimitWidth() +
                ", limitHeight=" + getLimitHeight() +
                ", limitLength=" + getLimitLength() +
                ", limitWeight=" + getLimitWeight() +
                ", roadName='" + getRoadName() + '\'' +
                ", distance=" + distance +
                '}';
    }
}
