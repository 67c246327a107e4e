// Stand-in for Tencent's navigation SDK (navix, not available): the entry of the SDK, one per
// application. init and start may run again; the SDK's parts are handed out once started.
package com.tencent.navix.api;

import android.content.Context;

import com.tencent.navix.api.location.LocationApi;

public class NavigatorZygote {
    public static Context applicationContext;
    private static NavigatorZygote instance;

    private final Context context;
    private NavigatorConfig config;
    private boolean started;
    private LocationApi locationApi;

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
}
