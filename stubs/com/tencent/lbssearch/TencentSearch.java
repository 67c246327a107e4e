// Stand-in for Tencent's search SDK (not available; the real one asks Tencent's route server): it
// plans a driving route from the request itself, through from, the way points in order and to, as
// straight parts with points along them. The distance is the great-circle length, the duration
// that distance at a fixed speed; each part is one traffic section of level 0 and there are no
// traffic lights. Each route gets a new id. The answer comes on the main looper; a request without
// from or to fails.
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
    /** The pieces each straight part of a route is cut into. */
    private static final int PIECES = 10;
    private static int routes;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void getRoutePlan(DrivingParam param, HttpResponseListener<DrivingResultObject> listener) {
        if (param.getFrom() == null || param.getTo() == null) {
            handler.post(() -> listener.onFailure(STATUS_BAD_REQUEST, "from and to are required",
                    new IllegalArgumentException("from and to are required")));
            return;
        }
        List<LatLng> stops = new ArrayList<>();
        stops.add(param.getFrom());
        stops.addAll(param.getWayPoints());
        stops.add(param.getTo());
        DrivingResultObject.Route route = new DrivingResultObject.Route();
        route.routeId = "route" + ++routes;
        route.polyline.add(stops.get(0));
        List<DrivingResultObject.TrafficSpeed> sections = new ArrayList<>();
        float[] result = new float[1];
        for (int i = 1; i < stops.size(); i++) {
            LatLng a = stops.get(i - 1);
            LatLng b = stops.get(i);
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
        route.trafficSpeeds = param.isTrafficSpeed() ? sections : null;
        DrivingResultObject answer = new DrivingResultObject();
        answer.result.routes.add(route);
        handler.post(() -> listener.onSuccess(STATUS_OK, answer));
    }
}
