// Stand-in for Tencent's search SDK (not available): the answer to a driving route request.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DrivingResultObject {
    public Result result = new Result();

    public static class Result {
        public List<Route> routes = new ArrayList<>();
    }

    public static class Route {
        public String routeId;
        /** Metres. */
        public float distance;
        /** Seconds. */
        public float duration;
        public int traffic_light_count;
        public List<LatLng> polyline = new ArrayList<>();
        /** The traffic of each section of the polyline; null when not asked for. */
        public List<TrafficSpeed> trafficSpeeds;
    }

    public static class TrafficSpeed {
        /** The traffic level, 0 for none known. */
        public int level;
        /** The polyline indexes where the section starts and ends. */
        public List<Integer> polyline_idx = new ArrayList<>();
    }
}
