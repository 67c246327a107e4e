// Stand-in for Tencent's navigation SDK (navix, not available): receives the fixes of LocationApi.
package com.tencent.navix.api.location;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;

public class GeoLocationObserver {
    public void onGeoLocationChanged(TencentGeoLocation geoLocation) {
    }
}
