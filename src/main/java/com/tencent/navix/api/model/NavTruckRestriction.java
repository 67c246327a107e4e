/*
 * Describes a truck restriction on the route: a type code, the route point it applies at, width,
 * height, length and weight limits as floats, and the road name. Fields are public and set once by
 * the constructor, and NavTruckRestrictionInfo extends it with a distance.
 */
package com.tencent.navix.api.model;

public class NavTruckRestriction extends BaseModel {

    public int truckRestrictionType;
    public NavRoutePoint routePoint;
    public float limitWidth;
    public float limitHeight;
    public float limitLength;
    public float limitWeight;
    public String roadName;

    public NavTruckRestriction(int truckRestrictionType, NavRoutePoint routePoint, float limitWidth, float limitHeight, float limitLength, float limitWeight, String roadName) {
        this.truckRestrictionType = truckRestrictionType;
        this.routePoint = routePoint;
        this.limitWidth = limitWidth;
        this.limitHeight = limitHeight;
        this.limitLength = limitLength;
        this.limitWeight = limitWeight;
        this.roadName = roadName;
    }

    public float getLimitHeight() {
        return limitHeight;
    }

    public float getLimitLength() {
        return limitLength;
    }

    public float getLimitWeight() {
        return limitWeight;
    }

    public float getLimitWidth() {
        return limitWidth;
    }

    public String getRoadName() {
        return roadName;
    }

    public NavRoutePoint getRoutePoint() {
        return routePoint;
    }

    public int getTruckRestrictionType() {
        return truckRestrictionType;
    }

    /**
     * Prints every field in declaration order; the subclass does not reuse this method, so any
     * field added here must also be added to its toString.
     */
    @Override
    public String toString() {
        return "NavTruckRestrictionInfo{" +
                "truckRestrictionType=" + truckRestrictionType +
                ", routePoint=" + routePoint +
                ", limitWidth=" + limitWidth +
                ", limitHeight=" + limitHeight +
                ", limitLength=" + limitLength +
                ", limitWeight=" + limitWeight +
                ", roadName=" + roadName +
                '}';
    }
}
