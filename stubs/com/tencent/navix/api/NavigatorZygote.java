// Stand-in for Tencent's navigation SDK (navix, not available): the entry of the SDK, one per
// application. init and start may run again; the SDK's parts are handed out once started: its
// location API, its one drive navigator and new drive navigation views.
package com.tencent.navix.api;

import android.content.Context;

import com.tencent.navix.api.layer.NavigatorLayerRootDrive;
import com.tencent.navix.api.location.LocationApi;
import com.tencent.navix.api.navigator.NavigatorDrive;

/**
 * with keeps one instance per application context and replaces it, and applicationContext with it,
 * when another context comes. init refuses a config without privacy consent, start throws before
 * init, and each accessor throws until start has run.
 */
public class NavigatorZygote {
    public static Context applicationContext;
    private static NavigatorZygote instance;

    private final Context context;
    private NavigatorConfig config;
    private boolean started;
    private LocationApi locationApi;
    private NavigatorDrive navigator;

    private NavigatorZygote(Context context) {
        this.context = context;
    }

    public static synchronized NavigatorZygote with(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new NavigatorZygote(application);
            applicationContext = application;
        }
        return instance;
    }

    public void init(NavigatorConfig config) {
        if (!config.isUserAgreedPrivacy()) {
            throw new IllegalStateException("NavigatorZygote: privacy not agreed");
        }
        this.config = config;
    }

    public void start() {
        if (config == null) {
            throw new IllegalStateException("NavigatorZygote: start before init");
        }
        started = true;
    }

    private void checkStarted() {
        if (!started) {
            throw new IllegalStateException("NavigatorZygote: not started");
        }
    }

    public LocationApi locationApi() {
        checkStarted();
        if (locationApi == null) {
            locationApi = new LocationApi(context);
        }
        return locationApi;
    }

    public <T> T view(Class<T> type) {
        checkStarted();
        if (type != NavigatorLayerRootDrive.class) {
            throw new IllegalArgumentException("NavigatorZygote: no view of type " + type.getName());
        }
        return type.cast(new NavigatorLayerRootDrive(context));
    }

    public <T> T navigator(Class<T> type) {
        checkStarted();
        if (type != NavigatorDrive.class) {
            throw new IllegalArgumentException("NavigatorZygote: no navigator of type " + type.getName());
        }
        if (navigator == null) {
            navigator = new NavigatorDrive(locationApi());
        }
        return type.cast(navigator);
    }
}
