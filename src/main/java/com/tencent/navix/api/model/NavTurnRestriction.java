/*
 * Describes a turn restriction on the route: a turn type code, the route point, an always flag, a
 * time description, a vehicle type code and the road name. Fields are public and set once by the
 * constructor, and NavTurnRestrictionInfo adds a distance.
 */
package com.tencent.navix.api.model;

public class NavTurnRestriction extends BaseModel {

    public int turnType;
    public NavRoutePoint routePoint;
    public boolean always;
    public String timeDesc;
    public int limitCarType;
    public String roadName;

    public NavTurnRestriction(int turnType, NavRoutePoint routePoint, boolean always, String timeDesc, int limitCarType, String roadName) {
        this.turnType = turnType;
        this.routePoint = routePoint;
        this.always = always;
        this.timeDesc = timeDesc;
        this.limitCarType = limitCarType;
        this.roadName = roadName;
    }

    /**
     * Getter names differ from the field names: this one returns limitCarType, and
     * getTurnRestrictionType returns turnType.
     */
    public int getLimitCarTypeFlag() {
        return limitCarType;
    }

    public String getRoadName() {
        return roadName;
    }

    public NavRoutePoint getRoutePoint() {
        return routePoint;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public int getTurnRestrictionType() {
        return turnType;
    }

    public boolean isAlways() {
        return always;
    }

    @Override
    public String toString() {
        return "NavTurnRestrictionInfo{" +
                "turnType=" + turnType +
                ", routePoint=" + routePoint +
                ", always=" + always +
                ", timeDesc='" + timeDesc + '\'' +
                ", limitCarType=" + limitCarType +
                ", roadName=" + roadName +
                '}';
    }
}
