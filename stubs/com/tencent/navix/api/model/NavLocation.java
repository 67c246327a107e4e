// Stand-in for Tencent's navigation SDK (navix, not available): one location of the vehicle. Provider 0 is GPS,
// 1 the network.
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class NavLocation extends BaseModel {
    private final LatLng latLng;
    private final float accuracy;
    private final float altitude;
    private final float direction;
    private final float speed;
    private final long timestamp;
    private final int provider;
    private final boolean simulated;

    public NavLocation(LatLng latLng, float accuracy, float altitude, float direction, float speed, long timestamp,
            int provider, boolean simulated) {
        this.latLng = latLng;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.direction = direction;
        this.speed = speed;
        this.timestamp = timestamp;
        this.provider = provider;
        this.simulated = simulated;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getAltitude() {
        return altitude;
    }

    public float getDirection() {
        return direction;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getProvider() {
        return provider;
    }

    public boolean isSimulated() {
        return simulated;
    }
}
