// Stand-in for Tencent's location SDK (not available): one result of LocationApi, a fix with
// status 0 or a failure status with its reason.
package com.tencent.map.fusionlocation.model;

import com.tencent.map.geolocation.TencentLocation;

public class TencentGeoLocation {
    private final int status;
    private final TencentLocation location;
    private final String reason;

    public TencentGeoLocation(int status, TencentLocation location, String reason) {
        this.status = status;
        this.location = location;
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public TencentLocation getLocation() {
        return location;
    }

    public String getReason() {
        return reason;
    }
}
