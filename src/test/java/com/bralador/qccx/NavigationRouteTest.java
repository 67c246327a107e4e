/*
 * Drives route planning and navigation on the navigation view from a simulated Dart side, reusing
 * NavigationViewTest's view type, params, channel and args. Tests plan a route with requestRoute,
 * may start navigation with the simulator, then advance simulated time with waitMs or feed device
 * fixes. They read the JSON the plugin sent to Dart, picked out by sent and last. The last test
 * writes Jce structures to bytes and reads them back to check that both directions agree.
 */
package com.bralador.qccx;

import static com.bralador.qccx.NavigationViewTest.CHANNEL;
import static com.bralador.qccx.NavigationViewTest.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.navix.api.model.NavRerouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.core.common.jce.navcore.JCLatLon;
import com.tencent.navix.core.common.jce.navcore.JCLocation;
import com.tencent.navix.core.common.jce.navcore.JCWaypointRerouteParam;
import com.tencent.navix.core.reroute.WaypointReroute;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Route planning, navigation, simulation and rerouting on the navigation view. */
@RunWith(RobolectricTestRunner.class)
public class NavigationRouteTest {
    DartSide dart;

    @Before
    public void createView() {
        dart = new DartSide();
        dart.createView(NavigationViewTest.VIEW_TYPE, 1, NavigationViewTest.viewParams());
        // Lines from creation are dropped so sent and last see only what a test caused.
        dart.lines.clear();
    }

    static Map<String, Object> at(double lat, double lon) {
        return args("lat", lat, "lon", lon);
    }

    /** Start, two waypoints, end: 222 m north, 256 m east, 222 m north. */
    void requestRoute(String routeId) {
        // The three legs add up to about 701 m, the length the planned route reports.
        dart.call(CHANNEL, "requestRoute", args("routeID", routeId, "naviScene", 0, "start", at(39.900, 116.400),
                "ways", Arrays.asList(at(39.902, 116.400), at(39.902, 116.403)), "end", at(39.904, 116.403)));
    }

    void simulate(String routeId) {
        requestRoute(routeId);
        // EmulatorNavi 1 has the simulator move along the route at EmulatorNaviSpeed 120 instead
        // of following device fixes.
        dart.call(CHANNEL, "startNavi", args("routeID", routeId, "EmulatorNavi", 1, "EmulatorNaviSpeed", 120));
    }

    /** The arguments of each call of method to Dart, in order. */
    List<JSONObject> sent(String method) {
        List<JSONObject> found = new ArrayList<>();
        // The trailing space keeps one method name from matching a longer name that begins with
        // it.
        String prefix = "dart " + CHANNEL + " " + method + " ";
        for (String line : dart.lines) {
            if (line.startsWith(prefix)) {
                found.add(JSON.parseObject(line.substring(prefix.length())));
            }
        }
        return found;
    }

    JSONObject last(String method) {
        List<JSONObject> found = sent(method);
        // Throws IndexOutOfBoundsException when method was never sent, so the test fails at that
        // point.
        return found.get(found.size() - 1);
    }

    @Test
    public void requestRouteSendsThePlannedRouteThroughTheWaypoints() {
        requestRoute("r1");
        JSONObject route = last("onCalcRouteSuccessTNaviSearchListener").getJSONObject("data");
        assertEquals("r1", route.getString("route_id"));
        // allPoint lists each stop and the midpoint of each leg as "lat,lon" strings, without
        // trailing zeros.
        assertEquals(Arrays.asList("39.9,116.4", "39.901,116.4", "39.902,116.4", "39.902,116.4015", "39.902,116.403",
                "39.903,116.403", "39.904,116.403"), route.getJSONArray("allPoint"));
        assertEquals(701, route.getIntValue("length"), 1);
        assertEquals(2, route.getIntValue("time"));
        // points is keyed by leg number as a string; leg "1" is the eastward leg between the two
        // way points, with its three points.
        JSONObject second = route.getJSONObject("points").getJSONObject("1");
        assertEquals(3, second.getIntValue("ts"));
        assertEquals(Arrays.asList("39.902,116.4", "39.902,116.4015", "39.902,116.403"), second.getJSONArray("step"));
        // The same route data also goes out as onRouteRequestDidSucceed.
        assertEquals(route, last("onRouteRequestDidSucceedTNaviListener").getJSONObject("data"));
    }

    @Test
    public void simulatedNavigationMovesFromStartToArrival() {
        simulate("r1");
        // 30 s of simulated time covers the whole run: 22 attached locations from 39.9003 to
        // 39.904, remaining distance 0 and one arrival.
        dart.waitMs(30000);
        assertEquals(1, sent("onStartNaviTNaviListener").size());
        List<JSONObject> locations = sent("onUpdateAttachedLocationTNaviListener");
        assertEquals(22, locations.size());
        JSONObject first = locations.get(0).getJSONObject("data");
        assertEquals("true", first.getString("isMockGPS"));
        assertEquals("39.9003", first.getJSONObject("coordinate").getString("latitude"));
        assertEquals("0", last("onUpdateNavigationDataTNaviViewListener").getJSONObject("data").getString("distance"));
        // The passed way points 2 and 4 match the places of the two way points in the planned
        // allPoint list.
        assertEquals(Arrays.asList("2", "4"), Arrays.asList(sent("onPassedWayPointTNaviListener").get(0).getString("data"),
                sent("onPassedWayPointTNaviListener").get(1).getString("data")));
        assertEquals(1, sent("onArrivedDestinationTNaviListener").size());
        assertEquals("39.904", locations.get(21).getJSONObject("data").getJSONObject("coordinate").getString("latitude"));
    }

    @Test
    public void withoutTheSimulatorNavigationFollowsTheDevicesFixes() {
        requestRoute("r1");
        dart.call(CHANNEL, "startNavi", args("routeID", "r1"));
        int length = last("onCalcRouteSuccessTNaviSearchListener").getJSONObject("data").getIntValue("length");
        // A fix 0.0005 degrees north, about 56 m, is snapped onto the route: 116.40005 is reported
        // as 116.4, and the remaining distance falls by those 56 m.
        dart.fix(39.9005, 116.40005, 5f, 10f, 0f);
        JSONObject location = last("onUpdateAttachedLocationTNaviListener").getJSONObject("data");
        assertEquals("39.9005", location.getJSONObject("coordinate").getString("latitude"));
        assertEquals("116.4", location.getJSONObject("coordinate").getString("longitude"));
        assertEquals("false", location.getString("isMockGPS"));
        assertEquals("true", location.getString("isValid"));
        int remaining = last("onUpdateNavigationDataTNaviViewListener").getJSONObject("data").getIntValue("distance");
        assertEquals(length - 56, remaining, 1);
    }

    @Test
    public void stopNaviEndsNavigationAndTheSimulator() {
        simulate("r1");
        dart.waitMs(3000);
        // After 3 s the simulator is stopped. 5 s more adds no location and no arrival, and one
        // stop event has been sent.
        dart.call(CHANNEL, "stopNavi", null);
        int moves = sent("onUpdateAttachedLocationTNaviListener").size();
        dart.waitMs(5000);
        assertEquals(1, sent("onStopNaviTNaviListener").size());
        assertEquals(moves, sent("onUpdateAttachedLocationTNaviListener").size());
        assertTrue(sent("onArrivedDestinationTNaviListener").isEmpty());
    }

    @Test
    public void changeEndPointAndWayPointsReplanFromTheCurrentPosition() {
        simulate("r1");
        dart.waitMs(5000);
        // The new end is planned from the last attached location, which becomes the first point,
        // and both old way points stay on the route.
        dart.call(CHANNEL, "changeEndPoint", at(39.905, 116.405));
        JSONObject here = last("onUpdateAttachedLocationTNaviListener").getJSONObject("data").getJSONObject("coordinate");
        JSONArray points = last("onRecalculateSuccessTNaviListener").getJSONObject("data").getJSONArray("allPoint");
        assertEquals(here.getString("latitude") + "," + here.getString("longitude"), points.get(0));
        assertTrue(points.containsAll(Arrays.asList("39.902,116.4", "39.902,116.403")));
        assertEquals("39.905,116.405", points.get(points.size() - 1));

        // Replacing the way points with one new point drops the second old way point but keeps the
        // new end; 60 s later the simulator arrives once.
        dart.call(CHANNEL, "changeWayPoints", args("ways", Arrays.asList(at(39.9025, 116.401))));
        points = last("onRecalculateSuccessTNaviListener").getJSONObject("data").getJSONArray("allPoint");
        assertTrue(points.contains("39.9025,116.401"));
        assertFalse(points.contains("39.902,116.403"));
        assertEquals("39.905,116.405", points.get(points.size() - 1));
        dart.waitMs(60000);
        assertEquals(1, sent("onArrivedDestinationTNaviListener").size());
    }

    @Test
    public void rerouteWithoutNavigationOrWithoutWaypointsFails() {
        // With no navigation running, a reroute fails with code 2001, i 4 and that message.
        dart.call(CHANNEL, "changeEndPoint", at(39.905, 116.405));
        JSONObject fail = last("onRecalculateFailureTNaviListener").getJSONObject("data");
        assertEquals(2001, fail.getIntValue("code"));
        assertEquals(4, fail.getIntValue("i"));
        assertEquals("no navigation running", fail.getString("msg"));
        simulate("r1");
        // During navigation, an empty way point list fails as an invalid request, and nothing is
        // recalculated.
        dart.call(CHANNEL, "changeWayPoints", args("ways", new ArrayList<>()));
        assertEquals("invalid reroute request", last("onRecalculateFailureTNaviListener").getJSONObject("data").getString("msg"));
        assertTrue(sent("onRecalculateSuccessTNaviListener").isEmpty());
    }

    @Test
    public void startNaviWithAnUnplannedOrMissingRouteIdFails() {
        // An id that was never planned fails the start, with the id under s and code 1.
        dart.call(CHANNEL, "startNavi", args("routeID", "nope"));
        JSONObject fail = last("onDidStartNavigationFailTNaviListener").getJSONObject("data");
        assertEquals("nope", fail.getString("s"));
        assertEquals(1, fail.getIntValue("code"));
        // An empty id and a missing id each give an error event instead; the second names the
        // empty id, and navigation never starts.
        dart.call(CHANNEL, "startNavi", args("routeID", ""));
        dart.call(CHANNEL, "startNavi", args("EmulatorNavi", 1));
        List<JSONObject> errors = sent("onTencentNavigationErrorInfo");
        assertEquals(2, errors.size());
        assertEquals("route id is empty", errors.get(1).getString("name"));
        assertTrue(sent("onStartNaviTNaviListener").isEmpty());
    }

    @Test
    public void aRouteRequestWithoutEndOrWithoutLengthFails() {
        // Without an end, the call fails as an error event naming requestRoute. With the end equal
        // to the start, the search itself fails with OD_ERROR data.
        dart.call(CHANNEL, "requestRoute", args("routeID", "r2", "naviScene", 0, "start", at(39.9, 116.4)));
        assertEquals("requestRoute", last("onTencentNavigationErrorInfo").getString("func"));
        dart.call(CHANNEL, "requestRoute", args("routeID", "r3", "naviScene", 0, "start", at(39.9, 116.4), "end", at(39.9, 116.4)));
        assertTrue(last("onCalcRouteFailureTNaviSearchListener").getString("data").startsWith("OD_ERROR,"));
        assertTrue(sent("onCalcRouteSuccessTNaviSearchListener").isEmpty());
    }

    static <T extends JceStruct> T readBack(JceStruct written, T into) {
        // Serialises written to bytes, decodes them into the second struct and returns it, so
        // equals can check that every field survives the trip.
        JceOutputStream out = new JceOutputStream();
        written.writeTo(out);
        into.readFrom(new JceInputStream(out.toByteArray()));
        return into;
    }

    @Test
    public void aJceStructReadsBackWhatItWrote() {
        // One way point has a non-ASCII POI name and one has none, exercising string fields with
        // multibyte text and absent ones.
        NavRerouteReqParam request = new WaypointReroute.WaypointBuilder()
                .waypoint(Arrays.asList(new NavSearchPoint(39.9, 116.4).setPoiName("站"), new NavSearchPoint(39.8, 116.3)))
                .build();
        JceStruct waypoints = request.getData();
        assertEquals(waypoints, readBack(waypoints, new JCWaypointRerouteParam()));

        JCLocation location = new JCLocation();
        location.latLng_ = new JCLatLon(39.9, 116.4);
        location.speed_ = 3.5f;
        // The timestamp lies beyond int range, so the long field must keep all its bytes.
        location.timestamp_ = 1_700_000_000_123L;
        location.is_simulated_ = true;
        assertEquals(location, readBack(location, new JCLocation()));
        try {
            // An empty JCLocation's bytes lack a tag that JCLatLon requires, so readFrom must
            // throw IllegalStateException; reaching the next line fails the test.
            readBack(new JCLocation(), new JCLatLon());
            throw new AssertionError("a missing required tag must fail");
        } catch (IllegalStateException expected) {
        }
    }
}
