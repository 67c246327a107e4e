// Stand-in for Tencent's navigation SDK (navix, not available): device locations for observers.
// Each observer gets the fixes of Android's GPS provider at its interval, as a TencentGeoLocation
// with status 0; a GPS provider that is off, or a refused permission, reaches it as a status other
// than 0 with the reason.
package com.tencent.navix.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;
import java.util.Map;

/**
 * Each observer is mapped to one Android listener that runs on the main looper. A null or repeated
 * observer is ignored. Permission and disabled-provider failures are posted to the main thread, so
 * they arrive after addLocationObserver returns. Removing an observer stops its listener's
 * updates.
 */
public class LocationApi {
    public static final int STATUS_OK = 0;
    public static final int STATUS_PROVIDER_DISABLED = 1;
    public static final int STATUS_NO_PERMISSION = 2;

    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<GeoLocationObserver, LocationListener> listeners = new HashMap<>();

    public LocationApi(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void addLocationObserver(GeoLocationObserver observer, long intervalMs) {
        if (observer == null || listeners.containsKey(observer)) {
            return;
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                observer.onGeoLocationChanged(new TencentGeoLocation(STATUS_OK, new TencentLocation(location), "OK"));
            }

            @Override
            public void onProviderDisabled(String provider) {
                observer.onGeoLocationChanged(new TencentGeoLocation(STATUS_PROVIDER_DISABLED, null, provider + " provider disabled"));
            }
        };
        listeners.put(observer, listener);
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, intervalMs, 0f, listener, Looper.getMainLooper());
        } catch (SecurityException e) {
            handler.post(() -> observer.onGeoLocationChanged(new TencentGeoLocation(STATUS_NO_PERMISSION, null, e.getMessage())));
            return;
        }
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            handler.post(() -> listener.onProviderDisabled(LocationManager.GPS_PROVIDER));
        }
    }

    public void removeLocationObserver(GeoLocationObserver observer) {
        LocationListener listener = listeners.remove(observer);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
