// Stand-in for Tencent's route server (not available), used by NavigatorDrive: plans a drive route
// through the given points in order, as straight segments with a point every SPACING_METRES;
// lengths are great-circle metres, time is at PLANNING_SPEED_KMH, traffic is unknown (one item per
// segment); coordinates to a millionth of a degree. Also places points on a planned route by the
// distance along it.
package com.tencent.navix.api.navigator;

import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavRoutePoint;
import com.tencent.navix.api.model.NavRouteTrafficItem;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.model.NavWaypoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class RoutePlanner {
    static final double SPACING_METRES = 200;
    static final int PLANNING_SPEED_KMH = 36;
    private static final double EARTH_RADIUS_METRES = 6371000;

    private RoutePlanner() {
    }

    /** The route start, waypoints, end; null when it would have no length. */
    static NavDriveRoute plan(String routeId, NavSearchPoint start, List<NavSearchPoint> waypoints, NavSearchPoint end) {
        List<NavSearchPoint> stops = new ArrayList<>();
        stops.add(start);
        stops.addAll(waypoints);
        stops.add(end);
        List<LatLng> points = new ArrayList<>();
        List<NavRouteTrafficItem> traffic = new ArrayList<>();
        List<NavWaypoint> routeWaypoints = new ArrayList<>();
        points.add(latLng(start));
        double length = 0;
        for (int i = 1; i < stops.size(); i++) {
            LatLng from = latLng(stops.get(i - 1));
            LatLng to = latLng(stops.get(i));
            double metres = distance(from, to);
            int steps = Math.max(1, (int) Math.ceil(metres / SPACING_METRES));
            int first = points.size() - 1;
            for (int step = 1; step <= steps; step++) {
                double f = (double) step / steps;
                points.add(step == steps ? to : between(from, to, f));
            }
            length += metres;
            traffic.add(new NavRouteTrafficItem(first, points.size() - 1, from, to, seconds(metres), (int) Math.round(metres),
                    PLANNING_SPEED_KMH, NavRouteTrafficItem.TrafficStatus.TRAFFIC_UNKNOWN.asValue(), 0, 0, 0));
            if (i < stops.size() - 1) {
                routeWaypoints.add(new NavWaypoint(new NavRoutePoint(to, points.size() - 1, 0)));
            }
        }
        if (length < 1) {
            return null;
        }
        return new NavDriveRoute(points, routeId, (int) Math.round(length), minutes(length), 0, 0, "",
                Collections.emptyList(), traffic, Collections.emptyList(), Collections.emptyList(), routeWaypoints,
                Collections.emptyList(), 0, 0, Collections.emptyList(), Collections.emptyList(), 0, start, end,
                Collections.emptyList(), Collections.emptyList(), 0, Collections.emptyList(), null);
    }

    static int seconds(double metres) {
        return (int) Math.round(metres * 3.6 / PLANNING_SPEED_KMH);
    }

    static int minutes(double metres) {
        return (int) Math.ceil(metres * 3.6 / PLANNING_SPEED_KMH / 60);
    }

    private static LatLng latLng(NavSearchPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /** Great-circle distance in metres. */
    static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Metres from the route's start to each of its points. */
    static double[] distances(List<LatLng> points) {
        double[] along = new double[points.size()];
        for (int i = 1; i < points.size(); i++) {
            along[i] = along[i - 1] + distance(points.get(i - 1), points.get(i));
        }
        return along;
    }

    /** The index of the route segment (from point i to i + 1) holding the point at metres along it. */
    static int segmentAt(double[] along, double metres) {
        int i = 0;
        while (i < along.length - 2 && along[i + 1] <= metres) {
            i++;
        }
        return i;
    }

    static LatLng pointAt(List<LatLng> points, double[] along, double metres) {
        int i = segmentAt(along, metres);
        double span = along[i + 1] - along[i];
        double f = span == 0 ? 0 : Math.max(0, Math.min(1, (metres - along[i]) / span));
        return between(points.get(i), points.get(i + 1), f);
    }

    /** The point at fraction f of the way from a to b, to a millionth of a degree (about 0.1 m). */
    private static LatLng between(LatLng a, LatLng b, double f) {
        return new LatLng(Math.round((a.latitude + (b.latitude - a.latitude) * f) * 1e6) / 1e6,
                Math.round((a.longitude + (b.longitude - a.longitude) * f) * 1e6) / 1e6);
    }

    /** Bearing in degrees (0 north, clockwise) of the segment at metres along the route. */
    static float bearingAt(List<LatLng> points, double[] along, double metres) {
        int i = segmentAt(along, metres);
        LatLng a = points.get(i);
        LatLng b = points.get(i + 1);
        double y = Math.sin(Math.toRadians(b.longitude - a.longitude)) * Math.cos(Math.toRadians(b.latitude));
        double x = Math.cos(Math.toRadians(a.latitude)) * Math.sin(Math.toRadians(b.latitude))
                - Math.sin(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.cos(Math.toRadians(b.longitude - a.longitude));
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    /** Metres along the route of its point nearest to p (segments taken as flat). */
    static double project(List<LatLng> points, double[] along, LatLng p) {
        double best = 0;
        double bestGap = Double.MAX_VALUE;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double scale = Math.cos(Math.toRadians(a.latitude));
            double bx = (b.longitude - a.longitude) * scale;
            double by = b.latitude - a.latitude;
            double px = (p.longitude - a.longitude) * scale;
            double py = p.latitude - a.latitude;
            double len2 = bx * bx + by * by;
            double f = len2 == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / len2));
            double metres = along[i] + (along[i + 1] - along[i]) * f;
            double gap = distance(p, pointAt(points, along, metres));
            if (gap < bestGap) {
                bestGap = gap;
                best = metres;
            }
        }
        return best;
    }
}
