/*
 * Point of interest whose public constructor passes the coordinates through the setters, so
 * latitude is clamped to [-90, 90] and longitude is wrapped into [-180, 180). The id and name are
 * optional and set by chained calls.
 */
package com.tencent.navix.api.model;

public class NavPoi extends BaseModel {

    private NavPoi() { }

    private double latitude;
    private double longitude;
    private String poiId;
    private String poiName;

    public void setLatitude(double latitude) {
        // Clamps the value, so 95 becomes 90 and -100 becomes -90; NaN passes through unchanged.
        this.latitude = Math.max(-90.0D, Math.min(90.0D, latitude));
    }

    public NavPoi(double latitude, double longitude) {
        setLatitude(latitude);
        setLongitude(longitude);
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public String getPoiName() {
        return this.poiName;
    }

    public void setLongitude(double longitude) {
        if (-180.0D <= longitude && longitude < 180.0D) {
            this.longitude = longitude;
        } else {
            // Shifting by 180, taking the remainder, then adding 360 and taking the remainder
            // again keeps the result non-negative despite Java's signed %. For example, 190 gives
            // 10, then 10, then -170; -190 gives -10, then 350, then 170; exactly 180 becomes
            // -180.
            double shifted = (longitude - 180.0D) % 360.0D;
            double wrapped = (shifted + 360.0D) % 360.0D;
            this.longitude = wrapped - 180.0D;
        }
    }

    /**
     * Returns this for chaining; the id stays null until set.
     */
    public NavPoi setPoiId(String poiId) {
        this.poiId = poiId;
        return this;
    }

    public NavPoi setPoiName(String poiName) {
        this.poiName = poiName;
        return this;
    }
}
