package com.bralador.tencent_flutter_location;

import android.content.Context;

/**
 * The state of the background location that survives the process: whether a location run is
 * active. startLocation resets it to its initial state before each run.
 */
public class LocationStatusManager {
    private static final String PREFERENCES_NAME = "location_status";

    private static final LocationStatusManager INSTANCE = new LocationStatusManager();

    public static LocationStatusManager getInstance() {
        return INSTANCE;
    }

    public void resetToInit(Context context) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
