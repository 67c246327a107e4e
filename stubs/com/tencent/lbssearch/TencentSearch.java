// Stand-in for Tencent's search SDK (not available; the real one asks Tencent's route server): it
// plans a driving route from the request itself, through from, the way points in order and to, as
// straight parts with points along them. With multRoute 1 it also answers, as alternatives, the
// path that runs each part first along the meridian, then along the parallel, and the one that runs
// it first along the parallel, then along the meridian; an alternative that coincides with a route
// already in the answer is left out, so there are up to three routes. The distance is the
// great-circle length, the duration that distance at a fixed speed; each straight leg is one
// traffic section of level 0 and there are no traffic lights. Each route gets a new id. The answer
// comes on the main looper; a request whose route would be shorter than 1 m fails.
package com.tencent.lbssearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TencentSearch {
    public static final int STATUS_OK = 0;
    public static final int STATUS_BAD_REQUEST = 310;
    /** The speed of the planned routes, in metres per second (36 km/h). */
    private static final float SPEED = 10f;
    /** The pieces each straight leg of a route is cut into. */
    private static final int PIECES = 10;
    private static int routes;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void getRoutePlan(DrivingParam param, HttpResponseListener<DrivingResultObject> listener) {
        List<LatLng> stops = new ArrayList<>();
        stops.add(param.getFrom());
        stops.addAll(param.getWayPoints());
        stops.add(param.getTo());
        List<List<LatLng>> paths = new ArrayList<>();
        paths.add(stops);
        if (param.getMultRoute() == 1) {
            for (boolean meridianFirst : new boolean[]{true, false}) {
                List<LatLng> path = cornered(stops, meridianFirst);
                if (!paths.contains(path)) {
                    paths.add(path);
                }
            }
        }
        DrivingResultObject answer = new DrivingResultObject();
        for (List<LatLng> path : paths) {
            answer.result.routes.add(route(path, param.isTrafficSpeed()));
        }
        if (answer.result.routes.get(0).distance < 1) {
            String message = "the route is shorter than 1 m";
            handler.post(() -> listener.onFailure(STATUS_BAD_REQUEST, message, new IllegalArgumentException(message)));
            return;
        }
        handler.post(() -> listener.onSuccess(STATUS_OK, answer));
    }

    /** The stops with a right-angle corner in each part; a corner that falls on a stop is left out. */
    private static List<LatLng> cornered(List<LatLng> stops, boolean meridianFirst) {
        List<LatLng> path = new ArrayList<>();
        path.add(stops.get(0));
        for (int i = 1; i < stops.size(); i++) {
            LatLng a = stops.get(i - 1);
            LatLng b = stops.get(i);
            LatLng corner = meridianFirst ? new LatLng(b.latitude, a.longitude) : new LatLng(a.latitude, b.longitude);
            if (!corner.equals(a) && !corner.equals(b)) {
                path.add(corner);
            }
            path.add(b);
        }
        return path;
    }

    private static DrivingResultObject.Route route(List<LatLng> path, boolean trafficSpeed) {
        DrivingResultObject.Route route = new DrivingResultObject.Route();
        route.routeId = "route" + ++routes;
        route.polyline.add(path.get(0));
        List<DrivingResultObject.TrafficSpeed> sections = new ArrayList<>();
        float[] result = new float[1];
        for (int i = 1; i < path.size(); i++) {
            LatLng a = path.get(i - 1);
            LatLng b = path.get(i);
            DrivingResultObject.TrafficSpeed section = new DrivingResultObject.TrafficSpeed();
            section.polyline_idx.add(route.polyline.size() - 1);
            for (int k = 1; k <= PIECES; k++) {
                route.polyline.add(new LatLng(a.latitude + (b.latitude - a.latitude) * k / PIECES,
                        a.longitude + (b.longitude - a.longitude) * k / PIECES));
            }
            section.polyline_idx.add(route.polyline.size() - 1);
            sections.add(section);
            Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
            route.distance += result[0];
        }
        route.duration = Math.round(route.distance / SPEED);
        route.trafficSpeeds = trafficSpeed ? sections : null;
        return route;
    }
}
