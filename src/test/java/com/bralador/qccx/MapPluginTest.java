/*
 * Drives the map platform view from a simulated Dart side under Robolectric. Each test creates
 * view 1 through DartSide and sends method calls on the view's channel. It then checks the map's
 * markers, overlays and camera, along with the lines DartSide records for replies, for calls the
 * plugin sends back to Dart and for failed creation. Taps and drags are given in view pixels, with
 * CX and CY as the centre where the camera target is drawn. screen and mercator turn coordinates
 * into those pixels, and markerRecords reads the plugin's own marker records by reflection so
 * tests can check they stay in step with the map.
 */
package com.bralador.qccx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralador.tencent_flutter_map.TencentMapPlatformView;
import com.bralador.tencent_flutter_map.b.TencentMapControllerV6;
import com.bralador.tencent_flutter_map.u.MapElementManagement;
import com.tencent.map.sdk.utilities.heatmap.HeatMapTileProvider;
import com.tencent.map.sdk.utilities.visualization.heatmap.GradientVectorOverlay;
import com.tencent.map.sdk.utilities.visualization.od.ArcLineOverlay;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MapOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlay;

import io.flutter.plugin.platform.PlatformViewsController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The map plugin's view (id 1, 320 x 470 px, the camera at 39.9, 116.4 zoom 15 in its centre). */
@RunWith(RobolectricTestRunner.class)
public class MapPluginTest {
    static final String VIEW_TYPE = "com.tencent.flutter.map";
    /**
     * Ends in the id 1 that startApp passes to createView; call and events both work on this
     * channel only.
     */
    static final String CHANNEL = "tencent_flutter_map_1";
    /**
     * Half of the 320 x 470 view. This is the pixel where the camera target is drawn and the
     * origin from which taps and screen offsets are measured.
     */
    static final float CX = 160;
    static final float CY = 235;

    DartSide dart;
    View view;

    @Before
    public void startApp() {
        // Each test gets a fresh DartSide, so recorded lines and views never carry over between
        // tests.
        dart = new DartSide();
        view = dart.createView(VIEW_TYPE, 1, params());
        // Clearing the creation lines lets tests compare dart.lines against exactly what they
        // caused, for example a list holding a single reply line.
        dart.lines.clear();
    }

    /**
     * Each call builds a new map, so a test may remove or change an entry, as the missing-latitude
     * test does, without affecting other tests.
     */
    static Map<String, Object> params() {
        return args("tnKey", "KEY", "zoom", 15, "lineWidth", 20, "userImgScale", 0.5,
                "latitude", 39.9, "longitude", 116.4, "showUserLoc", 0);
    }

    static Map<String, Object> args(Object... keysAndValues) {
        // Pairs keys and values in order: args("a", 1, "b", 2) gives {a=1, b=2}. An odd count
        // throws ArrayIndexOutOfBoundsException at the last key, a non-String key fails the cast,
        // and a repeated key keeps its later value.
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A clickable car marker whose icon's bottom middle stands on its point. */
    static Map<String, Object> marker(String key, double lat, double lon) {
        // Tests add showInfo, infoWindowType or infoWindowEnable, or remove infoAnchorY, on the
        // returned map to choose how the bubble appears.
        return args("key", key, "lat", lat, "lon", lon, "imgName", "car", "clickEnable", 1, "anchorX", 0.5, "anchorY", 1,
                "title", "Car " + key, "infoAnchorX", 0.5, "infoAnchorY", 1);
    }

    MapView mapView() {
        // Relies on the MapView being the first child of the plugin's ViewGroup; once dispose
        // detaches it, this no longer reaches the same MapView.
        return (MapView) ((ViewGroup) view).getChildAt(0);
    }

    TencentMap map() {
        return mapView().getMap();
    }

    void call(String method, Object arguments) {
        dart.call(CHANNEL, method, arguments);
    }

    List<String> events(String name) {
        // Returns the argument text of each call sent to Dart under name, in order; the line "dart
        // tencent_flutter_map_1 onMapClickTMapListener {...}" yields "{...}".
        List<String> found = new ArrayList<>();
        for (String line : dart.lines) {
            // The trailing space in the prefix stops a name from matching a longer name that
            // begins with it.
            if (line.startsWith("dart " + CHANNEL + " " + name + " ")) {
                found.add(line.substring(("dart " + CHANNEL + " " + name + " ").length()));
            }
        }
        return found;
    }

    /** The keys under which the plugin keeps its markers and their bubbles. */
    @SuppressWarnings("unchecked")
    List<String> markerRecords() throws Exception {
        // Reaches the platform view that PlatformViewsController keeps under id 1 through its
        // private views field. The field names views and markerMEM must match those classes, or
        // getDeclaredField throws NoSuchFieldException.
        Field views = PlatformViewsController.class.getDeclaredField("views");
        views.setAccessible(true);
        TencentMapPlatformView platformView = (TencentMapPlatformView) ((Map<?, ?>) views.get(
                dart.activity.get().getFlutterEngine().getPlatformViewsController())).get(1);
        Field records = TencentMapControllerV6.class.getDeclaredField("markerMEM");
        records.setAccessible(true);
        List<String> keys = new ArrayList<>();
        // Collects the key of each element getAllE returns, in that order, so tests can compare
        // the held records with the markers still on the map.
        for (Object element : ((MapElementManagement<Marker>) records.get(platformView.getTMapController())).getAllE()) {
            keys.add(((MapElementManagement<Marker>.Element) element).key);
        }
        return keys;
    }

    @Test
    public void theViewFollowsTheHostLifecycleAndDisposeTearsItDown() {
        // Before the host pauses, the MapView follows the resumed activity.
        assertEquals("resumed", mapView().getLifecycleState());
        // mapLoad is answered with a null result while the view lives; after dispose the same call
        // is answered notImplemented, showing the channel handler is gone.
        call("mapLoad", null);
        assertEquals("reply " + CHANNEL + " mapLoad null", dart.lines.get(dart.lines.size() - 1));
        dart.activity.pause();
        assertEquals("paused", mapView().getLifecycleState());

        // Taken before dispose, because dispose takes the MapView out of its parent and mapView()
        // could no longer reach it.
        MapView mapView = mapView();
        dart.disposeView(1);
        assertNull(mapView.getParent());
        call("mapLoad", null);
        assertEquals("reply " + CHANNEL + " mapLoad notImplemented", dart.lines.get(dart.lines.size() - 1));
    }

    @Test
    public void aMissingCreationParamFailsTheCreateCall() {
        Map<String, Object> params = params();
        params.remove("latitude");
        // With latitude missing, createView returns null and DartSide records an error line for
        // view 2 rather than a view.
        assertNull(dart.createView(VIEW_TYPE, 2, params));
        assertTrue(dart.lines.get(dart.lines.size() - 1).startsWith("view " + VIEW_TYPE + " 2 error"));
    }

    @Test
    public void tempTestOnlyLogsAndNeitherRepliesNorSends() {
        call("tempTest", args("a", 1));
        // The only line is the reply, ending in none rather than the null that mapLoad gets, and
        // no dart line follows.
        assertEquals(Arrays.asList("reply " + CHANNEL + " tempTest none"), dart.lines);
    }

    @Test
    public void setShowUserLocShowsTheUserAndSendsEachFix() {
        // A fix before setShowUserLoc must send nothing. After it, one fix gives exactly one event
        // carrying latitude as the string 39.92.
        dart.fix(39.91, 116.41, 5f, 2f, 90f);
        assertTrue(events("onMyLocationChangeTMapListener").isEmpty());
        call("setShowUserLoc", args("showUserLoc", 1));
        assertTrue(map().isMyLocationEnabled());
        assertNotNull(map().getMyLocationStyle().getIcon());
        dart.fix(39.92, 116.42, 5f, 2f, 90f);
        List<String> fixes = events("onMyLocationChangeTMapListener");
        assertEquals(1, fixes.size());
        assertTrue(fixes.get(0), fixes.get(0).contains("\"latitude\":\"39.92\""));

        // After dispose, a further fix adds no event, so the location listener goes away with the
        // view.
        dart.disposeView(1);
        dart.fix(39.93, 116.43, 5f, 2f, 90f);
        assertEquals(1, events("onMyLocationChangeTMapListener").size());
    }

    @Test
    public void setShowUserLocReportsItsFailureUnderItsOwnName() {
        // Empty arguments lack showUserLoc; the failure reaches Dart as one onTencentMapErrorInfo
        // event whose func names the method.
        call("setShowUserLoc", args());
        List<String> errors = events("onTencentMapErrorInfo");
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).contains("\"func\":\"setShowUserLoc\""));
    }

    @Test
    public void addMarkerAddsTheMarkerWithEachKindOfInfoWindow() {
        // Info window types 0, 1 and 2 are each tried with showInfo set, 0.01 degrees of longitude
        // apart.
        for (int type = 0; type < 3; type++) {
            Map<String, Object> marker = marker("m" + type, 39.9, 116.4 + type * 0.01);
            marker.put("showInfo", 1);
            marker.put("infoWindowType", type);
            marker.put("subTitle1", "sub");
            call("addMarker", marker);
        }
        List<Marker> markers = map().getMarkers();
        // Each addMarker puts two markers on the map, the car then its bubble: 3 calls give 6, and
        // type t's pair sits at 2t and 2t+1.
        assertEquals(6, markers.size());
        for (int type = 0; type < 3; type++) {
            Marker owner = markers.get(2 * type);
            Marker bubble = markers.get(2 * type + 1);
            assertEquals("Car m" + type, owner.getTitle());
            assertEquals(new LatLng(39.9, 116.4 + type * 0.01), owner.getPosition());
            assertEquals(owner.getPosition(), bubble.getPosition());
            // The bubble shares its owner's point and carries a drawn icon wider than 1 px, for
            // every one of the three types.
            assertTrue(bubble.getOptions().getIcon().getBitmap().getWidth() > 1);
        }
        assertTrue(events("onTencentMapErrorInfo").isEmpty());
    }

    @Test
    public void anUnknownImageAddsNothingAndReportsTheFailure() {
        Map<String, Object> marker = marker("x", 39.9, 116.4);
        marker.put("imgName", "unknown");
        // No marker reaches the map, and a single error event names addMarker as the failing call.
        call("addMarker", marker);
        assertTrue(map().getMarkers().isEmpty());
        List<String> errors = events("onTencentMapErrorInfo");
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).contains("\"func\":\"addMarker\""));
    }

    @Test
    public void addLollyPopAddsANewKeyAndMovesAndRestylesAKnownOne() {
        Map<String, Object> lolly = args("key", "l", "lat", 39.9, "lon", 116.4, "clickEnable", 1, "title", "Stop",
                "titleColor", "#000000", "anchorX", 0.5, "anchorY", 1, "isShowTitle", 0, "bgColor", "#FF0000");
        // The first call, with isShowTitle 0, adds a plain marker without animation; its icon
        // height is kept to compare with the titled icon later.
        call("addLollyPop", lolly);
        assertEquals(1, map().getMarkers().size());
        Marker marker = map().getMarkers().get(0);
        assertNull(marker.getAnimation());
        int dotHeight = marker.getOptions().getIcon().getBitmap().getHeight();

        // Sending the same key again moves and restyles the existing marker instead of adding a
        // second one.
        lolly.put("lat", 39.95);
        lolly.put("isShowTitle", 1);
        call("addLollyPop", lolly);
        assertEquals(Arrays.asList(marker), map().getMarkers());
        assertEquals(new LatLng(39.95, 116.4), marker.getPosition());
        assertNotEquals(dotHeight, marker.getOptions().getIcon().getBitmap().getHeight());
        // The known marker is also raised to z-index 3 and animated, and the animation has ended
        // within 250 ms of simulated time.
        assertEquals(3f, marker.getOptions().getZIndex(), 0f);
        assertTrue(marker.isAnimating());
        dart.waitMs(250);
        assertFalse(marker.isAnimating());
    }

    @Test
    public void addSimoCircleAndAddWhiteboardAddTitledMarkers() {
        // addSimoCircle is given no anchorY, yet its marker's vertical anchor is 1.1.
        call("addSimoCircle", args("key", "s", "lat", 39.9, "lon", 116.4, "clickEnable", 1, "title", "Simo",
                "titleColor", "#000000", "anchorX", 0.5, "isShowTitle", 1, "bgColor", "#FFFFFF"));
        call("addWhiteboard", args("key", "w", "lat", 39.91, "lon", 116.4, "clickEnable", 0, "title", "Board",
                "titleColor", "#000000", "anchorX", 0.5, "anchorY", 1, "isShowR", 1, "bgColor", "#FFFFFF"));
        List<Marker> markers = map().getMarkers();
        assertEquals(2, markers.size());
        assertEquals("Simo", markers.get(0).getTitle());
        assertEquals(1.1f, markers.get(0).getOptions().getAnchorV(), 0f);
        // clickEnable 1 and 0 carry through to isClickable on the two markers.
        assertTrue(markers.get(0).isClickable());
        assertEquals("Board", markers.get(1).getTitle());
        assertFalse(markers.get(1).isClickable());
    }

    @Test
    public void addMoveMarkerMovesTheMarkerAndItsTitleAlongThePointsInTheTimeGiven() {
        // Three points, first east then north, with 1000 ms for the whole path; isShowTitle with
        // subKey adds a second marker for the title.
        call("addMoveMarker", args("key", "car", "imgName", "car", "clickEnable", 1, "isShowTitle", 1, "subKey", "t",
                "title", "On the way", "time", 1000, "points", Arrays.asList(args("lat", 39.9, "lon", 116.4),
                        args("lat", 39.9, "lon", 116.41), args("lat", 39.91, "lon", 116.41))));
        List<Marker> markers = map().getMarkers();
        assertEquals(2, markers.size());
        assertEquals(new LatLng(39.9, 116.4), markers.get(0).getPosition());
        dart.waitMs(300);
        // At 300 ms the car is still on the eastward first leg: same latitude, larger longitude,
        // rotated to about 90 degrees. The title marker stands exactly where the car does.
        assertEquals(39.9, markers.get(0).getPosition().latitude, 1e-9);
        assertTrue(markers.get(0).getPosition().longitude > 116.4);
        assertEquals(90f, markers.get(0).getOptions().getRotation(), 1f);
        assertEquals(markers.get(0).getPosition(), markers.get(1).getPosition());
        // By 1100 ms both markers stand on the last point.
        dart.waitMs(800);
        for (Marker marker : markers) {
            assertEquals(new LatLng(39.91, 116.41), marker.getPosition());
        }
    }

    @Test
    public void clearRemovesEverythingOrOneTypeOrOneKeyWithItsBubble() throws Exception {
        // Markers are then, in order: a, a's bubble, b, b's bubble and the whiteboard.
        for (String key : Arrays.asList("a", "b")) {
            Map<String, Object> marker = marker(key, 39.9, 116.4);
            marker.put("showInfo", 1);
            call("addMarker", marker);
        }
        call("addWhiteboard", args("key", "w", "lat", 39.91, "lon", 116.4, "title", "Board", "bgColor", "#FFFFFF"));
        List<Marker> markers = map().getMarkers();

        // Type 1 with key a removes a and its bubble, leaving indexes 2 to 4. Three records
        // remain: b, b's bubble and w.
        call("clear", args("type", 1, "key", "a"));
        assertEquals(markers.subList(2, 5), map().getMarkers());
        assertEquals(3, markerRecords().size());
        assertFalse(markerRecords().contains("a"));

        // Type 1 alone removes every addMarker car and bubble but not the whiteboard, whose record
        // w is then the only one left.
        call("clear", args("type", 1));
        assertEquals(1, map().getMarkers().size());
        assertEquals("Board", map().getMarkers().get(0).getTitle());
        assertEquals(Arrays.asList("w"), markerRecords());

        // A null argument clears every marker and every record.
        call("clear", null);
        assertTrue(map().getMarkers().isEmpty());
        assertTrue(markerRecords().isEmpty());
    }

    @Test
    public void restorationLocationMovesTheCameraWithinTheZoomRange() {
        // Zoom 25 lies past the map's range, so the camera ends at getMaxZoomLevel. The call is
        // not answered and sends nothing.
        call("restorationLocation", args("lat", 39.8, "lon", 116.3, "zoom", 25));
        assertEquals(new LatLng(39.8, 116.3), map().getCameraPosition().target);
        assertEquals(map().getMaxZoomLevel(), map().getCameraPosition().zoom, 0f);
        assertEquals(Arrays.asList("reply " + CHANNEL + " restorationLocation none"), dart.lines);
    }

    @Test
    public void setMapViewStyleSetsTheStyle() {
        // Style value 2 gives map type 1000 together with map style 2.
        call("setMapViewStyle", args("value", 2));
        assertEquals(1000, map().getMapType());
        assertEquals(2, map().getMapStyle());
    }

    @Test
    public void aTapOnAMarkerSendsItsClickAndTogglesItsInfoWindow() throws Exception {
        Map<String, Object> marker = marker("a", 39.9, 116.4);
        // Without infoAnchorY, and with infoWindowEnable set, the bubble is toggled by taps rather
        // than shown when the marker is added.
        marker.remove("infoAnchorY");
        marker.put("infoWindowEnable", 1);
        call("addMarker", marker);
        // The car icon's bottom middle sits on the camera target at (CX, CY), so a point 4 px
        // above it lies on the icon.
        dart.tap(1, CX, CY - 4);
        List<String> clicks = events("onMarkerClickTMapListener");
        assertEquals(1, clicks.size());
        assertTrue(clicks.get(0), clicks.get(0).contains("\"key\":\"a\",\"name\":\"Car a\""));
        // The first tap sends the click and adds the bubble, so two markers are on the map.
        assertEquals(2, map().getMarkers().size());
        // A second tap sends another click and removes the bubble, and only a's record remains.
        dart.tap(1, CX, CY - 4);
        assertEquals(2, events("onMarkerClickTMapListener").size());
        assertEquals(1, map().getMarkers().size());
        assertEquals(Arrays.asList("a"), markerRecords());
    }

    @Test
    public void aTapOnAnInfoWindowSendsItsClick() {
        Map<String, Object> marker = marker("a", 39.9, 116.4);
        marker.put("showInfo", 1);
        call("addMarker", marker);
        Marker owner = map().getMarkers().get(0);
        // The bubble is also anchored at its bottom middle on the target. A tap 4 px below its top
        // edge hits the part of the bubble standing above the car.
        int height = map().getMarkers().get(1).getOptions().getIcon().getBitmap().getHeight();
        dart.tap(1, CX, CY - height + 4);
        List<String> clicks = events("onInfoWindowClickTMapListener");
        assertEquals(1, clicks.size());
        // The click key joins the owner marker's id and the marker key with a bar, as "<id>|a",
        // and no marker click is sent.
        assertTrue(clicks.get(0), clicks.get(0).contains("\"key\":\"" + owner.getId() + "|a\""));
        assertTrue(events("onMarkerClickTMapListener").isEmpty());
    }

    @Test
    public void aTapBesideTheMarkersSendsTheMapPoint() {
        call("addMarker", marker("a", 39.9, 116.4));
        // 10 px below the centre misses the car, whose icon rises above its point.
        dart.tap(1, CX, CY + 10);
        assertTrue(events("onMarkerClickTMapListener").isEmpty());
        List<String> clicks = events("onMapClickTMapListener");
        assertEquals(1, clicks.size());
        Map<?, ?> point = (Map<?, ?>) JSON.parseObject(clicks.get(0)).get("data");
        // At zoom 15 one pixel spans 360 / (256 * 2^15) ≈ 4.29e-5 degrees of longitude; latitude
        // shrinks by cos(39.9°) ≈ 0.767, so 10 px down is about 3.29e-4 degrees south, and
        // longitude stays 116.4.
        assertEquals(39.9 - 10 * 360 / (256 * Math.pow(2, 15)) * Math.cos(Math.toRadians(39.9)),
                Double.parseDouble((String) point.get("lat")), 1e-6);
        assertEquals(116.4, Double.parseDouble((String) point.get("lon")), 1e-9);
    }

    @Test
    public void dragsAndPinchesSendTheCameraEvents() {
        // The camera is set back to zoom 15 so the pinch below starts from a known level.
        call("restorationLocation", args("lat", 39.9, "lon", 116.4, "zoom", 15));
        // A one-finger drag 100 px to the left shows more of the east, moving the target's
        // longitude up. It gives four move events and one did-move with status MOVE.
        dart.drag(1, new float[][]{{CX, CY}}, new float[][]{{CX - 100, CY}});
        assertEquals(4, events("onCameraChangeMoveTMapListener").size());
        List<String> moved = events("onCameraChangeDidMoveTMapListener");
        assertEquals(1, moved.size());
        assertTrue(moved.get(0), moved.get(0).contains("\"status\":\"MOVE\""));
        assertTrue(map().getCameraPosition().target.longitude > 116.4);

        // Two fingers going from 40 px apart to 80 px double their spread, which raises zoom by
        // log2(2) = 1, from 15 to 16.
        dart.drag(1, new float[][]{{CX - 20, CY}, {CX + 20, CY}}, new float[][]{{CX - 40, CY}, {CX + 40, CY}});
        assertEquals(4, events("onCameraChangeZoomTMapListener").size());
        List<String> zoomed = events("onCameraChangeDidZoomTMapListener");
        assertEquals(1, zoomed.size());
        assertTrue(zoomed.get(0), zoomed.get(0).contains("\"value\":\"16.0\""));
    }

    static Map<String, Object> point(double lat, double lon) {
        return args("lat", lat, "lon", lon);
    }

    /** A square of 0.002 degrees around the camera's target. */
    static List<Map<String, Object>> square() {
        // At zoom 15, 0.001 degrees is about 23 px of longitude and 30 px of latitude, so the
        // square spans roughly 47 x 61 px around the centre.
        return Arrays.asList(point(39.899, 116.399), point(39.899, 116.401), point(39.901, 116.401), point(39.901, 116.399));
    }

    List<Float> alphas() {
        // Collects the alpha of each polyline in the order getOverlays returns, telling the chosen
        // route at 1 from dimmed ones.
        List<Float> alphas = new ArrayList<>();
        for (Polyline line : map().getOverlays(Polyline.class)) {
            alphas.add(line.getPolylineOptions().getAlpha());
        }
        return alphas;
    }

    @Test
    public void aRouteWithTwoWayPointsIsPlannedDrawnAndReported() {
        // Start, two way points and end make three legs: north, east, north.
        call("addDriveRouteLine", args("start", point(39.9, 116.4), "end", point(39.92, 116.42), "isMultiPolyline", 1,
                "wayPoint", Arrays.asList(point(39.91, 116.4), point(39.91, 116.42)), "pl", 1));
        List<String> added = events("onAddLineToMapTMapListener");
        assertEquals(1, added.size());
        // The added-line event must come immediately before the success event, which carries null.
        assertEquals(dart.lines.indexOf("dart " + CHANNEL + " onAddLineToMapTMapListener " + added.get(0)) + 1,
                dart.lines.indexOf("dart " + CHANNEL + " onRouteSearchSuccessTMapListener null"));
        JSONObject route = JSON.parseObject(added.get(0)).getJSONArray("data").getJSONObject(0);
        float[] leg = new float[1];
        float length = 0;
        // The expected length sums the legs measured by Location.distanceBetween; the route
        // reports time as length / 10 and redCount 0.
        double[][] stops = {{39.9, 116.4}, {39.91, 116.4}, {39.91, 116.42}, {39.92, 116.42}};
        for (int i = 1; i < stops.length; i++) {
            android.location.Location.distanceBetween(stops[i - 1][0], stops[i - 1][1], stops[i][0], stops[i][1], leg);
            length += leg[0];
        }
        assertEquals(length, route.getFloatValue("length"), 1f);
        assertEquals(length / 10, route.getFloatValue("time"), 1f);
        assertEquals("0", route.getString("redCount"));
        JSONArray points = route.getJSONArray("points");
        // Point 10 is at 39.91, the first way point, matching points set 0.001 degrees apart along
        // the 0.01-degree northward leg.
        assertEquals("39.91", points.getJSONObject(10).getString("lat"));
        assertEquals("116.42", points.getJSONObject(points.size() - 1).getString("lon"));

        Polyline line = map().getOverlays(Polyline.class).get(0);
        // One polyline is drawn with as many points as reported, three colours and full alpha.
        assertEquals(points.size(), line.getPolylineOptions().getPoints().size());
        assertEquals(3, line.getPolylineOptions().getColors().length);
        assertEquals(1f, line.getPolylineOptions().getAlpha(), 0f);
    }

    @Test
    public void aRouteSearchWithReferenceLinesDrawsThreeRoutesWithTheChosenOneAsTheRoute() {
        // isShowRefLine with routeIndex 1 reports three routes. The chosen one is drawn at alpha 1
        // between two at 0.4.
        call("addDriveRouteLine", args("start", point(39.9, 116.4), "end", point(39.91, 116.42), "isShowRefLine", 1,
                "routeIndex", 1));
        JSONArray routes = JSON.parseObject(events("onAddLineToMapTMapListener").get(0)).getJSONArray("data");
        assertEquals(3, routes.size());
        assertEquals(Arrays.asList(0.4f, 1f, 0.4f), alphas());
        JSONObject chosen = routes.getJSONObject(1);
        assertEquals("1", chosen.getString("index"));
        JSONArray points = chosen.getJSONArray("points");
        assertEquals(points.size(), map().getOverlays(Polyline.class).get(1).getPolylineOptions().getPoints().size());
        // The chosen route heads north first, reaching 39.91,116.4 at point 10, and is longer than
        // route 0; the three routes have distinct routeIDs.
        assertEquals("39.91", points.getJSONObject(10).getString("lat"));
        assertEquals("116.4", points.getJSONObject(10).getString("lon"));
        assertTrue(chosen.getFloatValue("length") > routes.getJSONObject(0).getFloatValue("length"));
        assertEquals(3, new java.util.HashSet<>(Arrays.asList(routes.getJSONObject(0).getString("routeID"),
                chosen.getString("routeID"), routes.getJSONObject(2).getString("routeID"))).size());
    }

    @Test
    public void aRouteSearchOfNoLengthReachesDartAsAFailure() {
        // Start equal to end gives no length: the search fails with 310 under key i, sends no
        // success and draws no line.
        call("addDriveRouteLine", args("start", point(39.9, 116.4), "end", point(39.9, 116.4)));
        List<String> failed = events("onRouteSearchFailTMapListener");
        assertEquals(1, failed.size());
        assertEquals("310", JSON.parseObject(failed.get(0)).getJSONObject("data").getString("i"));
        assertTrue(events("onRouteSearchSuccessTMapListener").isEmpty());
        assertTrue(map().getOverlays(Polyline.class).isEmpty());
    }

    @Test
    public void aRouteSearchWithoutAnEndDrawsAndSendsNothing() {
        call("addDriveRouteLine", args("start", point(39.9, 116.4)));
        // Only an unanswered reply is recorded: without an end, nothing is drawn or sent, not even
        // a failure.
        assertEquals(Arrays.asList("reply " + CHANNEL + " addDriveRouteLine none"), dart.lines);
        assertTrue(map().getOverlays(Polyline.class).isEmpty());
    }

    @Test
    public void switchDriveRouteShowsTheChosenLineAndDimsTheOthers() {
        // These calls give points as "lat,lon" strings instead of a start and an end, with a
        // distance for each line.
        call("addDriveRouteLine", args("points", Arrays.asList("39.9,116.4", "39.91,116.41"), "cRouteId", "A",
                "selectIndex", 0, "distance", 1200, "refLineAlpha", 0.3));
        call("addDriveRouteLine", args("points", Arrays.asList("39.9,116.4", "39.9,116.42"), "cRouteId", "B",
                "selectIndex", 1, "distance", 1500));
        List<String> added = events("onAddLineToMapTMapListener");
        assertEquals(2, added.size());
        assertTrue(added.get(1), added.get(1).contains("\"index\":\"1\",\"length\":\"1500.0\""));
        // Both lines start dimmed at 0.3, though only the first call gave refLineAlpha.
        assertEquals(Arrays.asList(0.3f, 0.3f), alphas());

        call("switchDriveRoute", args("index", 1));
        assertEquals(Arrays.asList(0.3f, 1f), alphas());
        // dis 1250 picks line A, since its 1200 lies 50 away against B's 1500 at 250.
        call("switchDriveRoute", args("dis", 1250));
        assertEquals(Arrays.asList(1f, 0.3f), alphas());
        call("switchDriveRoute", args("routeID", "B"));
        assertEquals(Arrays.asList(0.3f, 1f), alphas());
        // An unknown routeID leaves every line dimmed.
        call("switchDriveRoute", args("routeID", "unknown"));
        assertEquals(Arrays.asList(0.3f, 0.3f), alphas());
    }

    /** A circle, a polygon, a heat map, a gradient heat map, an arc line and a scatter plot. */
    void addEachOverlay() {
        // addPolygons adds two overlays in one call, circle then polygon, so the six calls below
        // give six overlays.
        call("addPolygons", args("circle", args("key", "c", "lat", 39.9, "lon", 116.4, "radius", 500),
                "polygon", args("key", "p", "points", square(), "fColor", "#3300FF00")));
        List<Map<String, Object>> points = Arrays.asList(args("lat", 39.9, "lon", 116.4, "intensity", 3), point(39.91, 116.41));
        call("addHeatmapTile", args("key", "h", "points", points));
        // isGvo 1 makes the second heat map a GradientVectorOverlay instead of a TileOverlay; the
        // first point has intensity 3 and the second none.
        call("addHeatmapTile", args("key", "g", "points", points, "isGvo", 1));
        call("addArcLine", args("key", "a", "start", point(39.9, 116.4), "end", point(31.2, 121.5)));
        call("addDsp", args("key", "d", "points", points));
        // Any error event from the six calls fails the helper.
        assertTrue(events("onTencentMapErrorInfo").isEmpty());
    }

    @Test
    public void eachOverlayIsAddedAndClearedByKey() {
        addEachOverlay();
        assertEquals(Arrays.asList(Circle.class, Polygon.class, TileOverlay.class, GradientVectorOverlay.class,
                ArcLineOverlay.class, VectorOverlay.class), overlayTypes());
        // The plain heat map's provider holds both points.
        assertEquals(2, ((HeatMapTileProvider) map().getOverlays(TileOverlay.class).get(0).getOptions().getTileProvider()).getData().size());

        // Each pair gives a type number and the key of one overlay: 6 circle, 7 polygon, 8 both
        // heat maps, 10 arc line, 11 scatter plot.
        Object[][] clears = {{6, "c"}, {7, "p"}, {8, "h"}, {8, "g"}, {10, "a"}, {11, "d"}};
        for (int i = 0; i < clears.length; i++) {
            call("clear", args("type", clears[i][0], "key", clears[i][1]));
            // After clear i, 5 - i overlays remain: 5 after the circle, 0 after the scatter plot.
            assertEquals(5 - i, overlayTypes().size());
        }
    }

    List<Class<?>> overlayTypes() {
        // Collects the class of each overlay in the order getOverlays returns, so tests can
        // compare the whole list.
        List<Class<?>> types = new ArrayList<>();
        for (MapOverlay overlay : map().getOverlays(MapOverlay.class)) {
            types.add(overlay.getClass());
        }
        return types;
    }

    @Test
    public void clearByTypeLeavesTheOtherTypes() {
        addEachOverlay();
        // A route line joins the six overlays; type 5 then removes it, type 8 both heat maps and
        // type 10 the arc line.
        call("addDriveRouteLine", args("points", Arrays.asList("39.9,116.4", "39.91,116.41")));
        call("clear", args("type", 5));
        call("clear", args("type", 8));
        call("clear", args("type", 10));
        assertEquals(Arrays.asList(Circle.class, Polygon.class, VectorOverlay.class), overlayTypes());
    }

    @Test
    public void tapsOnAPolygonAndARouteLineSendTheirClicks() {
        call("addPolygons", args("polygon", args("key", "p", "points", square())));
        call("addDriveRouteLine", args("points", Arrays.asList("39.9,116.402", "39.905,116.402")));
        // CY - 5 lies inside the square around the centre, so the tap reports the polygon with key
        // p and type 7.
        dart.tap(1, CX, CY - 5);
        List<String> polygons = events("onPolygonClickTMapListener");
        assertEquals(1, polygons.size());
        assertTrue(polygons.get(0), polygons.get(0).contains("\"key\":\"p\""));
        assertTrue(polygons.get(0), polygons.get(0).contains("\"type\":\"7\""));

        // The route runs north along 116.402, about 47 px east of the centre, for about 150 px. A
        // tap at +50, -60 lies next to it and sends index 0 and no map click.
        dart.tap(1, CX + 50, CY - 60);
        assertEquals(Arrays.asList("{\"data\":\"0\"}"), events("onPolylineClickTMapListener"));
        assertTrue(events("onMapClickTMapListener").isEmpty());
    }

    @Test
    public void setEdgePaddingFitsThePointsInsideThePadding() {
        // The padded box runs x 20 to 280 and y 60 to 390. Fitted points centred in it have pixel
        // x values summing to 300 and y values to 450.
        call("setEdgePadding", args("points", Arrays.asList(point(39.9, 116.4), point(39.95, 116.45)),
                "left", 20, "right", 40, "top", 60, "bottom", 80));
        double[] a = screen(new LatLng(39.9, 116.4));
        double[] b = screen(new LatLng(39.95, 116.45));
        // Centred in what the padding leaves, inside it, and as large as fits: it reaches two sides.
        assertEquals(20 + 320 - 40, a[0] + b[0], 0.5);
        assertEquals(60 + 470 - 80, a[1] + b[1], 0.5);
        double left = Math.min(a[0], b[0]);
        double top = Math.min(a[1], b[1]);
        // Both points sit inside the padding, within 0.5 px, and at least one touches its left or
        // top edge.
        assertTrue(left > 19.5 && top > 59.5);
        assertTrue(left < 20.5 || top < 60.5);
    }

    /** The pixel of a point on the view, by Web Mercator from the camera. */
    double[] screen(LatLng point) {
        // Adds the point's Mercator offset from the camera target to the centre pixel; this
        // assumes the map is neither rotated nor tilted.
        double[] at = mercator(point);
        double[] centre = mercator(map().getCameraPosition().target);
        return new double[]{CX + at[0] - centre[0], CY + at[1] - centre[1]};
    }

    double[] mercator(LatLng point) {
        // The world is 256 * 2^zoom px wide: 8388608 at zoom 15.
        double size = 256 * Math.pow(2, map().getCameraPosition().zoom);
        double sin = Math.sin(Math.toRadians(point.latitude));
        // x is longitude's share of 360 degrees counted from -180. y is ln((1 + sin) / (1 - sin))
        // / 2, the Mercator latitude, taken down from the world's top, so a point further south
        // gets a larger y, as on screen.
        return new double[]{(point.longitude / 360 + 0.5) * size, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }
}
