// Stand-in for Tencent's location SDK (not available): a location made from an Android fix. What
// a device fix can't give (address, city, district and the like) stays null.
package com.tencent.map.geolocation;

import android.location.Location;

public class TencentLocation {
    /** Coordinate types: a device fix is WGS84. */
    public static final int COORDINATE_TYPE_WGS84 = 0;

    private final Location fix;

    public TencentLocation(Location fix) {
        this.fix = fix;
    }

    public double getLatitude() {
        return fix.getLatitude();
    }

    public double getLongitude() {
        return fix.getLongitude();
    }

    public float getAccuracy() {
        return fix.getAccuracy();
    }

    public double getAltitude() {
        return fix.getAltitude();
    }

    public float getBearing() {
        return fix.getBearing();
    }

    public float getSpeed() {
        return fix.getSpeed();
    }

    public long getTime() {
        return fix.getTime();
    }

    public String getProvider() {
        return fix.getProvider();
    }

    public String getSourceProvider() {
        return fix.getProvider();
    }

    public int getCoordinateType() {
        return COORDINATE_TYPE_WGS84;
    }

    /** The number of satellites in the fix, where the provider gives it. */
    public int getGPSRssi() {
        return fix.getExtras() == null ? 0 : fix.getExtras().getInt("satellites");
    }

    public String getAddress() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getNation() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getCityPhoneCode() {
        return null;
    }

    public String getDistrict() {
        return null;
    }
}
