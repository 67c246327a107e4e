// Stand-in for Tencent's navigation SDK (navix, not available): the drive navigator. It keeps its
// observers, the bound view, the speech player and mode, and the day/night status (AUTO: day from
// 6:00 to 18:00). It plans routes (RoutePlanner stands for the route server; observers hear of each
// planned route after the caller), navigates a planned route, each STEP_MS moved along it by the
// simulator when that is enabled, else following the device's fixes, and replans on a reroute
// request (read from its JCE wire form, as the engine does). Observers registered without a Looper
// get their events on the main looper; a log observer gets the navigator's log lines on the Looper
// it was registered with.
package com.tencent.navix.api.navigator;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.navix.api.layer.NavigatorLayerRootDrive;
import com.tencent.navix.api.location.GeoLocationObserver;
import com.tencent.navix.api.location.LocationApi;
import com.tencent.navix.api.model.NavDayNightMode;
import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.api.model.NavDriveRoutePlan;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavLocation;
import com.tencent.navix.api.model.NavLocationInfo;
import com.tencent.navix.api.model.NavNavigationStartFail;
import com.tencent.navix.api.model.NavRerouteReqParam;
import com.tencent.navix.api.model.NavRouteLocation;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.model.NavTTSMode;
import com.tencent.navix.api.model.NavWaypoint;
import com.tencent.navix.api.observer.NavigatorDriveObserver;
import com.tencent.navix.api.observer.NavigatorLogObserver;
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.navix.api.tts.NavigatorTTSPlayer;
import com.tencent.navix.core.common.jce.navcore.JCDestinationRerouteParam;
import com.tencent.navix.core.common.jce.navcore.JCNaviSearchPoint;
import com.tencent.navix.core.common.jce.navcore.JCWaypointRerouteParam;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class NavigatorDrive {
    private static final String TAG = "NavigatorDrive";
    /** NavNavigationStartFail code: no planned route has the id. */
    public static final int START_FAIL_NO_ROUTE = 1;
    /** How often the position moves (simulator) or is asked for (fixes). */
    public static final long STEP_MS = 1000;
    /** A waypoint or the end this near ahead counts as reached. */
    static final double ARRIVAL_METRES = 20;
    /** A fix this near the route is placed onto it. */
    static final double ADSORB_METRES = 50;
    private static final int PROVIDER_GPS = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LocationApi locationApi;
    private final List<NavigatorDriveObserver> observers = new ArrayList<>();
    private final Map<NavigatorLogObserver, Handler> logObservers = new LinkedHashMap<>();
    private final Simulator simulator = new Simulator();
    private final Map<String, NavDriveRoute> routes = new HashMap<>();
    private NavigatorLayerRootDrive boundView;
    private NavigatorTTSPlayer ttsPlayer;
    private NavTTSMode ttsMode = NavTTSMode.MODE_TTS_NORMAL;
    private NavDayNightStatus dayNightStatus = NavDayNightStatus.DAY;
    private int routeCount;
    private boolean navigating;
    /** The route navigated, metres from its start to each point, metres travelled along it. */
    private NavDriveRoute route;
    private double[] along;
    private double travelled;
    private int waypointsPassed;
    private boolean arrived;
    private final Runnable simulationStep = this::simulationStep;
    private final GeoLocationObserver fixObserver = new GeoLocationObserver() {
        @Override
        public void onGeoLocationChanged(TencentGeoLocation geoLocation) {
            if (geoLocation.getStatus() == LocationApi.STATUS_OK && geoLocation.getLocation() != null) {
                onFix(geoLocation.getLocation());
            }
        }
    };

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

    /** Plans the request's route and calls back on the main looper with the plan or the error. */
    public void searchRoute(RoutePlanRequester requester, DriveRoutePlanRequestCallback callback) {
        String routeId = requester.getOptions().getInitialRouteID();
        NavDriveRoute planned = null;
        if (requester.getStart() != null && requester.getEnd() != null) {
            planned = RoutePlanner.plan(routeId == null || routeId.isEmpty() ? newRouteId() : routeId,
                    requester.getStart(), requester.getWayPoints(), requester.getEnd());
        }
        NavError error = planned != null ? null : new NavError(NavError.Code.OD_ERROR.asValue(),
                "no route: a route needs a start and an end apart");
        NavDriveRoutePlan plan = planned == null ? null : new NavDriveRoutePlan(Collections.singletonList(planned));
        if (planned != null) {
            routes.put(planned.getRouteId(), planned);
        }
        log(Log.INFO, "searchRoute: " + (planned == null ? error.getMessage() : planned.getRouteId()));
        mainHandler.post(() -> callback.onResultCallback(plan, error));
        if (plan != null) {
            notifyObservers(o -> o.onRouteRequestDidSucceed(plan));
        }
    }

    /** Starts navigating the planned route with the id; an id not planned fails. */
    public void startNavigation(String routeId) {
        NavDriveRoute planned = routeId == null ? null : routes.get(routeId);
        if (planned == null) {
            log(Log.WARN, "startNavigation: no planned route " + routeId);
            notifyObservers(o -> o.onDidStartNavigationFail(routeId,
                    new NavNavigationStartFail(START_FAIL_NO_ROUTE, "no planned route with id " + routeId)));
            return;
        }
        log(Log.INFO, "startNavigation: " + routeId + (simulator.isEnabled() ? ", simulated" : ""));
        navigating = true;
        notifyObservers(NavigatorDriveObserver::onDidStartNavigation);
        follow(planned);
    }

    public void stopNavigation() {
        if (!navigating) {
            return;
        }
        navigating = false;
        route = null;
        mainHandler.removeCallbacks(simulationStep);
        locationApi.removeLocationObserver(fixObserver);
        log(Log.INFO, "stopNavigation");
        notifyObservers(NavigatorDriveObserver::onDidStopNavigation);
    }

    /**
     * Replans the navigated route from the current position: to the request's destination, or
     * through its waypoints (else through the waypoints not yet passed to the same end).
     */
    public void reroute(NavRerouteReqParam request) {
        NavRouteReqParam.RequestReason reasonEnum = request.getReasonEnum();
        int reason = reasonEnum == null ? NavRouteReqParam.RequestReason.Refresh.asValue() : reasonEnum.asValue();
        String refused = !navigating ? "no navigation running" : !request.checkValid() ? "invalid reroute request" : null;
        if (refused != null) {
            log(Log.WARN, "reroute: " + refused);
            notifyObservers(o -> o.onRerouteDidFail(reason, new NavError(NavError.Code.DATA_INVALID.asValue(), refused)));
            return;
        }
        notifyObservers(o -> o.onStartRerouting(reason));
        JceOutputStream wire = new JceOutputStream();
        request.getData().writeTo(wire);
        JceInputStream engine = new JceInputStream(wire.toByteArray());
        NavSearchPoint end = route.getEndPoint();
        List<NavSearchPoint> waypoints = new ArrayList<>();
        if (request.getData() instanceof JCWaypointRerouteParam) {
            JCWaypointRerouteParam param = new JCWaypointRerouteParam();
            param.readFrom(engine);
            for (JCNaviSearchPoint point : param.waypoints_) {
                waypoints.add(searchPoint(point));
            }
        } else {
            if (request.getData() instanceof JCDestinationRerouteParam) {
                JCDestinationRerouteParam param = new JCDestinationRerouteParam();
                param.readFrom(engine);
                end = searchPoint(param.dest_);
            }
            for (NavWaypoint waypoint : route.getWaypoints().subList(waypointsPassed, route.getWaypoints().size())) {
                LatLng at = waypoint.getRoutePoint().getLatLng();
                waypoints.add(new NavSearchPoint(at.latitude, at.longitude));
            }
        }
        LatLng here = RoutePlanner.pointAt(route.getRoutePoints(), along, travelled);
        NavDriveRoute replanned = RoutePlanner.plan(newRouteId(), new NavSearchPoint(here.latitude, here.longitude),
                waypoints, end);
        if (replanned == null) {
            notifyObservers(o -> o.onRerouteDidFail(reason, new NavError(NavError.Code.OD_ERROR.asValue(), "no route")));
            return;
        }
        routes.put(replanned.getRouteId(), replanned);
        log(Log.INFO, "reroute: " + replanned.getRouteId());
        NavDriveRoutePlan plan = new NavDriveRoutePlan(Collections.singletonList(replanned));
        notifyObservers(o -> o.onRerouteDidSucceed(reason, plan));
        follow(replanned);
    }

    private static NavSearchPoint searchPoint(JCNaviSearchPoint point) {
        return new NavSearchPoint(point.latlon_.lat_, point.latlon_.lon_);
    }

    private String newRouteId() {
        return "route" + ++routeCount;
    }

    /** Navigates the route from its start: moved by the simulator, else by the device's fixes. */
    private void follow(NavDriveRoute planned) {
        route = planned;
        along = RoutePlanner.distances(planned.getRoutePoints());
        travelled = 0;
        waypointsPassed = 0;
        arrived = false;
        mainHandler.removeCallbacks(simulationStep);
        locationApi.removeLocationObserver(fixObserver);
        if (simulator.isEnabled()) {
            mainHandler.postDelayed(simulationStep, STEP_MS);
        } else {
            locationApi.addLocationObserver(fixObserver, STEP_MS);
        }
    }

    private void simulationStep() {
        if (!navigating || !simulator.isEnabled()) {
            return;
        }
        float metresPerSecond = simulator.getConfig().getSimulateSpeed() / 3.6f;
        travelled = Math.min(along[along.length - 1], travelled + metresPerSecond * STEP_MS / 1000.0);
        List<LatLng> points = route.getRoutePoints();
        progress(new NavLocation(RoutePlanner.pointAt(points, along, travelled), 5f, 0f,
                RoutePlanner.bearingAt(points, along, travelled), metresPerSecond, System.currentTimeMillis(),
                PROVIDER_GPS, true), true);
        if (travelled < along[along.length - 1]) {
            mainHandler.postDelayed(simulationStep, STEP_MS);
        }
    }

    private void onFix(TencentLocation fix) {
        if (!navigating) {
            return;
        }
        List<LatLng> points = route.getRoutePoints();
        LatLng at = new LatLng(fix.getLatitude(), fix.getLongitude());
        double metres = RoutePlanner.project(points, along, at);
        LatLng onRoute = RoutePlanner.pointAt(points, along, metres);
        boolean valid = RoutePlanner.distance(at, onRoute) <= ADSORB_METRES;
        if (valid) {
            travelled = metres;
        }
        progress(new NavLocation(onRoute, fix.getAccuracy(), (float) fix.getAltitude(), fix.getBearing(),
                fix.getSpeed(), fix.getTime(), PROVIDER_GPS, false), valid);
    }

    /** Tells the observers where the vehicle is on the route, what remains, and what it reached. */
    private void progress(NavLocation location, boolean valid) {
        NavDriveRoute current = route;
        double remaining = along[along.length - 1] - travelled;
        notifyObservers(o -> o.onNavLocationInfoUpdate(new NavLocationInfo(new NavRouteLocation(location, valid))));
        NavDriveRouteData data = new NavDriveRouteData(current.getRouteId(), (int) Math.round(remaining),
                RoutePlanner.minutes(remaining), 0, "", "", (int) Math.round(remaining),
                RoutePlanner.segmentAt(along, travelled), 0, "", 0, current.getTrafficItems(),
                (int) Math.round(travelled), 0, RoutePlanner.seconds(remaining));
        List<NavWaypoint> waypoints = current.getWaypoints();
        NavDriveDataInfo info = new NavDriveDataInfo(current.getRouteId(), current.getRouteId(),
                Math.round(location.getSpeed() * 3.6f), false, null, null, null, null, Collections.emptyList(),
                Collections.singletonList(data), waypoints.subList(waypointsPassed, waypoints.size()),
                (int) Math.round(travelled), 0, null);
        notifyObservers(o -> o.onNavDataInfoUpdate(info));
        while (waypointsPassed < waypoints.size()
                && travelled + ARRIVAL_METRES >= along[waypoints.get(waypointsPassed).getRoutePoint().getPointIndex()]) {
            NavWaypoint passed = waypoints.get(waypointsPassed++);
            notifyObservers(o -> o.onArriveWaypoint(passed));
        }
        if (!arrived && remaining <= ARRIVAL_METRES) {
            arrived = true;
            log(Log.INFO, "arrived: " + current.getRouteId());
            notifyObservers(NavigatorDriveObserver::onWillArriveDestination);
        }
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
