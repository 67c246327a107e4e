// Stand-in for Tencent's location SDK (not available): its location manager. Each listener gets
// the device fixes of the navigation SDK stand-in's LocationApi at its request's interval, with
// that API's status as the error and its reason: 0 for a fix, another value for a GPS provider
// that is off or a refused permission.
package com.tencent.map.geolocation;

import android.content.Context;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.navix.api.location.GeoLocationObserver;
import com.tencent.navix.api.location.LocationApi;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationApi locationApi;
    private final Map<TencentLocationListener, GeoLocationObserver> observers = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
        locationApi = new LocationApi(context);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Returns 0; a listener asked for again is first removed. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        GeoLocationObserver observer = new GeoLocationObserver() {
            @Override
            public void onGeoLocationChanged(TencentGeoLocation geoLocation) {
                listener.onLocationChanged(geoLocation.getLocation(), geoLocation.getStatus(), geoLocation.getReason());
            }
        };
        observers.put(listener, observer);
        locationApi.addLocationObserver(observer, request.getInterval());
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        GeoLocationObserver observer = observers.remove(listener);
        if (observer != null) {
            locationApi.removeLocationObserver(observer);
        }
    }
}
