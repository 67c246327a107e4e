// Stand-in for Tencent's location SDK (not available): its location manager. Each listener gets
// the fixes of Android's GPS provider at its request's interval, with error 0; a GPS provider that
// is off, or a refused permission, reaches it as a null location with error 404 and the reason.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    private static final int ERROR_UNKNOWN = 404;
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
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
        LocationListener fixes = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new TencentLocation(location), 0, "OK");
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onLocationChanged(null, ERROR_UNKNOWN, provider + " provider disabled");
            }
        };
        listeners.put(listener, fixes);
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, fixes, Looper.getMainLooper());
        } catch (SecurityException e) {
            handler.post(() -> listener.onLocationChanged(null, ERROR_UNKNOWN, e.getMessage()));
            return 0;
        }
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            handler.post(() -> fixes.onProviderDisabled(LocationManager.GPS_PROVIDER));
        }
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener fixes = listeners.remove(listener);
        if (fixes != null) {
            locationManager.removeUpdates(fixes);
        }
    }
}
