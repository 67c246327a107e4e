// Stand-in for Tencent's navigation SDK (navix, not available): the drive navigator. It keeps its
// observers, the bound view, the speech player and mode, and the day/night status (AUTO: day from
// 6:00 to 18:00). Observers registered without a Looper get their events on the main looper; a log
// observer gets the navigator's log lines on the Looper it was registered with.
package com.tencent.navix.api.navigator;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.navix.api.layer.NavigatorLayerRootDrive;
import com.tencent.navix.api.location.LocationApi;
import com.tencent.navix.api.model.NavDayNightMode;
import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavNavigationStartFail;
import com.tencent.navix.api.model.NavTTSMode;
import com.tencent.navix.api.observer.NavigatorDriveObserver;
import com.tencent.navix.api.observer.NavigatorLogObserver;
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.navix.api.tts.NavigatorTTSPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class NavigatorDrive {
    private static final String TAG = "NavigatorDrive";
    /** NavNavigationStartFail code: no planned route has the id. */
    public static final int START_FAIL_NO_ROUTE = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LocationApi locationApi;
    private final List<NavigatorDriveObserver> observers = new ArrayList<>();
    private final Map<NavigatorLogObserver, Handler> logObservers = new LinkedHashMap<>();
    private final Simulator simulator = new Simulator();
    private final Map<String, NavDriveRoute> routes = new HashMap<>();
    private NavigatorLayerRootDrive boundView;
    private NavigatorTTSPlayer ttsPlayer;
    private NavTTSMode ttsMode = NavTTSMode.MODE_TTS_NORMAL;
    private NavDayNightMode dayNightMode = NavDayNightMode.DAY;
    private NavDayNightStatus dayNightStatus = NavDayNightStatus.DAY;

    public NavigatorDrive(LocationApi locationApi) {
        this.locationApi = locationApi;
    }

    public void registerObserver(NavigatorDriveObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregisterObserver(NavigatorDriveObserver observer) {
        observers.remove(observer);
    }

    public void registerObserver(NavigatorLogObserver observer, Looper looper) {
        logObservers.put(observer, new Handler(looper == null ? Looper.getMainLooper() : looper));
    }

    public void unregisterObserver(NavigatorLogObserver observer) {
        logObservers.remove(observer);
    }

    public List<NavigatorDriveObserver> getObservers() {
        return new ArrayList<>(observers);
    }

    public boolean hasLogObserver(NavigatorLogObserver observer) {
        return logObservers.containsKey(observer);
    }

    public void bindView(NavigatorLayerRootDrive view) {
        boundView = view;
    }

    public void unbindView(NavigatorLayerRootDrive view) {
        if (boundView == view) {
            boundView = null;
        }
    }

    public NavigatorLayerRootDrive getBoundView() {
        return boundView;
    }

    public void setTTSPlayer(NavigatorTTSPlayer player) {
        ttsPlayer = player;
    }

    public NavigatorTTSPlayer getTTSPlayer() {
        return ttsPlayer;
    }

    public void setTTSMode(NavTTSMode mode) {
        ttsMode = mode;
    }

    public NavTTSMode getTTSMode() {
        return ttsMode;
    }

    public LocationApi locationApi() {
        return locationApi;
    }

    public Simulator simulator() {
        return simulator;
    }

    /** Sets the mode; observers hear of the status when it changes. */
    public void setDayNightMode(NavDayNightMode mode) {
        dayNightMode = mode;
        NavDayNightStatus status;
        if (mode == NavDayNightMode.AUTO) {
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            status = hour >= 6 && hour < 18 ? NavDayNightStatus.DAY : NavDayNightStatus.NIGHT;
        } else {
            status = mode == NavDayNightMode.NIGHT ? NavDayNightStatus.NIGHT : NavDayNightStatus.DAY;
        }
        if (status != dayNightStatus) {
            dayNightStatus = status;
            notifyObservers(o -> o.onDayNightStatusChange(status));
        }
    }

    public NavDayNightMode getDayNightMode() {
        return dayNightMode;
    }

    public void searchRoute(RoutePlanRequester requester, DriveRoutePlanRequestCallback callback) {
        throw new UnsupportedOperationException("NavigatorDrive: route planning is not joined yet");
    }

    /** Starts navigating the planned route with the id; an id not planned fails. */
    public void startNavigation(String routeId) {
        NavDriveRoute route = routes.get(routeId);
        if (route == null) {
            log(Log.WARN, "startNavigation: no planned route " + routeId);
            notifyObservers(o -> o.onDidStartNavigationFail(routeId,
                    new NavNavigationStartFail(START_FAIL_NO_ROUTE, "no planned route with id " + routeId)));
        }
    }

    public void stopNavigation() {
    }

    private void notifyObservers(Consumer<NavigatorDriveObserver> event) {
        mainHandler.post(() -> {
            for (NavigatorDriveObserver observer : new ArrayList<>(observers)) {
                event.accept(observer);
            }
        });
    }

    private void log(int level, String message) {
        for (Map.Entry<NavigatorLogObserver, Handler> entry : logObservers.entrySet()) {
            NavigatorLogObserver observer = entry.getKey();
            entry.getValue().post(() -> observer.onNavLogEvent(level, TAG, message));
        }
    }
}
