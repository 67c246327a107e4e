package com.bralador.qccx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.bralador.tencent_flutter_map.TencentMapPlatformView;
import com.bralador.tencent_flutter_map.b.TencentMapControllerV6;
import com.bralador.tencent_flutter_map.u.MapElementManagement;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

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
    static final String CHANNEL = "tencent_flutter_map_1";
    static final float CX = 160;
    static final float CY = 235;

    DartSide dart;
    View view;

    @Before
    public void startApp() {
        dart = new DartSide();
        view = dart.createView(VIEW_TYPE, 1, params());
        dart.lines.clear();
    }

    static Map<String, Object> params() {
        return args("tnKey", "KEY", "zoom", 15, "lineWidth", 20, "userImgScale", 0.5,
                "latitude", 39.9, "longitude", 116.4, "showUserLoc", 0);
    }

    static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A clickable car marker whose icon's bottom middle stands on its point. */
    static Map<String, Object> marker(String key, double lat, double lon) {
        return args("key", key, "lat", lat, "lon", lon, "imgName", "car", "clickEnable", 1, "anchorX", 0.5, "anchorY", 1,
                "title", "Car " + key, "infoAnchorX", 0.5, "infoAnchorY", 1);
    }

    MapView mapView() {
        return (MapView) ((ViewGroup) view).getChildAt(0);
    }

    TencentMap map() {
        return mapView().getMap();
    }

    void call(String method, Object arguments) {
        dart.call(CHANNEL, method, arguments);
    }

    List<String> events(String name) {
        List<String> found = new ArrayList<>();
        for (String line : dart.lines) {
            if (line.startsWith("dart " + CHANNEL + " " + name + " ")) {
                found.add(line.substring(("dart " + CHANNEL + " " + name + " ").length()));
            }
        }
        return found;
    }

    /** The keys under which the plugin keeps its markers and their bubbles. */
    @SuppressWarnings("unchecked")
    List<String> markerRecords() throws Exception {
        Field views = PlatformViewsController.class.getDeclaredField("views");
        views.setAccessible(true);
        TencentMapPlatformView platformView = (TencentMapPlatformView) ((Map<?, ?>) views.get(
                dart.activity.get().getFlutterEngine().getPlatformViewsController())).get(1);
        Field records = TencentMapControllerV6.class.getDeclaredField("markerMEM");
        records.setAccessible(true);
        List<String> keys = new ArrayList<>();
        for (Object element : ((MapElementManagement<Marker>) records.get(platformView.getTMapController())).getAllE()) {
            keys.add(((MapElementManagement<Marker>.Element) element).key);
        }
        return keys;
    }

    @Test
    public void theViewFollowsTheHostLifecycleAndDisposeTearsItDown() {
        assertEquals("resumed", mapView().getLifecycleState());
        call("mapLoad", null);
        assertEquals("reply " + CHANNEL + " mapLoad null", dart.lines.get(dart.lines.size() - 1));
        dart.activity.pause();
        assertEquals("paused", mapView().getLifecycleState());

        MapView mapView = mapView();
        dart.disposeView(1);
        assertNull(mapView.getParent());
        call("mapLoad", null);
        assertEquals("reply " + CHANNEL + " mapLoad notImplemented", dart.lines.get(dart.lines.size() - 1));
    }

    @Test
    public void aMissingCreationParamGivesNoView() {
        Map<String, Object> params = params();
        params.remove("latitude");
        assertNull(dart.createView(VIEW_TYPE, 2, params));
        assertEquals("view " + VIEW_TYPE + " 2 null", dart.lines.get(dart.lines.size() - 1));
    }

    @Test
    public void tempTestOnlyLogsAndNeitherRepliesNorSends() {
        call("tempTest", args("a", 1));
        assertEquals(Arrays.asList("reply " + CHANNEL + " tempTest none"), dart.lines);
    }

    @Test
    public void setShowUserLocShowsTheUserAndSendsEachFix() {
        dart.fix(39.91, 116.41, 5f, 2f, 90f);
        assertTrue(events("onMyLocationChangeTMapListener").isEmpty());
        call("setShowUserLoc", args("showUserLoc", 1));
        assertTrue(map().isMyLocationEnabled());
        assertNotNull(map().getMyLocationStyle().getIcon());
        dart.fix(39.92, 116.42, 5f, 2f, 90f);
        List<String> fixes = events("onMyLocationChangeTMapListener");
        assertEquals(1, fixes.size());
        assertTrue(fixes.get(0), fixes.get(0).contains("\"latitude\":\"39.92\""));

        dart.disposeView(1);
        dart.fix(39.93, 116.43, 5f, 2f, 90f);
        assertEquals(1, events("onMyLocationChangeTMapListener").size());
    }

    @Test
    public void setShowUserLocReportsItsFailureUnderItsOwnName() {
        call("setShowUserLoc", args());
        List<String> errors = events("onTencentMapErrorInfo");
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).contains("\"func\":\"setShowUserLoc\""));
    }

    @Test
    public void addMarkerAddsTheMarkerWithEachKindOfInfoWindow() {
        for (int type = 0; type < 3; type++) {
            Map<String, Object> marker = marker("m" + type, 39.9, 116.4 + type * 0.01);
            marker.put("showInfo", 1);
            marker.put("infoWindowType", type);
            marker.put("subTitle1", "sub");
            call("addMarker", marker);
        }
        List<Marker> markers = map().getMarkers();
        assertEquals(6, markers.size());
        for (int type = 0; type < 3; type++) {
            Marker owner = markers.get(2 * type);
            Marker bubble = markers.get(2 * type + 1);
            assertEquals("Car m" + type, owner.getTitle());
            assertEquals(new LatLng(39.9, 116.4 + type * 0.01), owner.getPosition());
            assertEquals(owner.getPosition(), bubble.getPosition());
            assertTrue(bubble.getOptions().getIcon().getBitmap().getWidth() > 1);
        }
        assertTrue(events("onTencentMapErrorInfo").isEmpty());
    }

    @Test
    public void anUnknownImageAddsNothingAndReportsTheFailure() {
        Map<String, Object> marker = marker("x", 39.9, 116.4);
        marker.put("imgName", "unknown");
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
        call("addLollyPop", lolly);
        assertEquals(1, map().getMarkers().size());
        Marker marker = map().getMarkers().get(0);
        assertNull(marker.getAnimation());
        int dotHeight = marker.getOptions().getIcon().getBitmap().getHeight();

        lolly.put("lat", 39.95);
        lolly.put("isShowTitle", 1);
        call("addLollyPop", lolly);
        assertEquals(Arrays.asList(marker), map().getMarkers());
        assertEquals(new LatLng(39.95, 116.4), marker.getPosition());
        assertNotEquals(dotHeight, marker.getOptions().getIcon().getBitmap().getHeight());
        assertEquals(3f, marker.getOptions().getZIndex(), 0f);
        assertTrue(marker.isAnimating());
        dart.waitMs(250);
        assertFalse(marker.isAnimating());
    }

    @Test
    public void addSimoCircleAndAddWhiteboardAddTitledMarkers() {
        call("addSimoCircle", args("key", "s", "lat", 39.9, "lon", 116.4, "clickEnable", 1, "title", "Simo",
                "titleColor", "#000000", "anchorX", 0.5, "isShowTitle", 1, "bgColor", "#FFFFFF"));
        call("addWhiteboard", args("key", "w", "lat", 39.91, "lon", 116.4, "clickEnable", 0, "title", "Board",
                "titleColor", "#000000", "anchorX", 0.5, "anchorY", 1, "isShowR", 1, "bgColor", "#FFFFFF"));
        List<Marker> markers = map().getMarkers();
        assertEquals(2, markers.size());
        assertEquals("Simo", markers.get(0).getTitle());
        assertEquals(1.1f, markers.get(0).getOptions().getAnchorV(), 0f);
        assertTrue(markers.get(0).isClickable());
        assertEquals("Board", markers.get(1).getTitle());
        assertFalse(markers.get(1).isClickable());
    }

    @Test
    public void addMoveMarkerMovesTheMarkerAndItsTitleAlongThePointsInTheTimeGiven() {
        call("addMoveMarker", args("key", "car", "imgName", "car", "clickEnable", 1, "isShowTitle", 1, "subKey", "t",
                "title", "On the way", "time", 1000, "points", Arrays.asList(args("lat", 39.9, "lon", 116.4),
                        args("lat", 39.9, "lon", 116.41), args("lat", 39.91, "lon", 116.41))));
        List<Marker> markers = map().getMarkers();
        assertEquals(2, markers.size());
        assertEquals(new LatLng(39.9, 116.4), markers.get(0).getPosition());
        dart.waitMs(300);
        assertEquals(39.9, markers.get(0).getPosition().latitude, 1e-9);
        assertTrue(markers.get(0).getPosition().longitude > 116.4);
        assertEquals(90f, markers.get(0).getOptions().getRotation(), 1f);
        assertEquals(markers.get(0).getPosition(), markers.get(1).getPosition());
        dart.waitMs(800);
        for (Marker marker : markers) {
            assertEquals(new LatLng(39.91, 116.41), marker.getPosition());
        }
    }

    @Test
    public void clearRemovesEverythingOrOneTypeOrOneKeyWithItsBubble() throws Exception {
        for (String key : Arrays.asList("a", "b")) {
            Map<String, Object> marker = marker(key, 39.9, 116.4);
            marker.put("showInfo", 1);
            call("addMarker", marker);
        }
        call("addWhiteboard", args("key", "w", "lat", 39.91, "lon", 116.4, "title", "Board", "bgColor", "#FFFFFF"));
        List<Marker> markers = map().getMarkers();

        call("clear", args("type", 1, "key", "a"));
        assertEquals(markers.subList(2, 5), map().getMarkers());
        assertEquals(3, markerRecords().size());
        assertFalse(markerRecords().contains("a"));

        call("clear", args("type", 1));
        assertEquals(1, map().getMarkers().size());
        assertEquals("Board", map().getMarkers().get(0).getTitle());
        assertEquals(Arrays.asList("w"), markerRecords());

        call("clear", null);
        assertTrue(map().getMarkers().isEmpty());
        assertTrue(markerRecords().isEmpty());
    }

    @Test
    public void restorationLocationMovesTheCameraWithinTheZoomRange() {
        call("restorationLocation", args("lat", 39.8, "lon", 116.3, "zoom", 25));
        assertEquals(new LatLng(39.8, 116.3), map().getCameraPosition().target);
        assertEquals(map().getMaxZoomLevel(), map().getCameraPosition().zoom, 0f);
        assertEquals(Arrays.asList("reply " + CHANNEL + " restorationLocation none"), dart.lines);
    }

    @Test
    public void setMapViewStyleSetsTheStyle() {
        call("setMapViewStyle", args("value", 2));
        assertEquals(1000, map().getMapType());
        assertEquals(2, map().getMapStyle());
    }

    @Test
    public void aTapOnAMarkerSendsItsClickAndTogglesItsInfoWindow() throws Exception {
        Map<String, Object> marker = marker("a", 39.9, 116.4);
        marker.remove("infoAnchorY");
        marker.put("infoWindowEnable", 1);
        call("addMarker", marker);
        dart.tap(1, CX, CY - 4);
        List<String> clicks = events("onMarkerClickTMapListener");
        assertEquals(1, clicks.size());
        assertTrue(clicks.get(0), clicks.get(0).contains("\"key\":\"a\",\"name\":\"Car a\""));
        assertEquals(2, map().getMarkers().size());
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
        int height = map().getMarkers().get(1).getOptions().getIcon().getBitmap().getHeight();
        dart.tap(1, CX, CY - height + 4);
        List<String> clicks = events("onInfoWindowClickTMapListener");
        assertEquals(1, clicks.size());
        assertTrue(clicks.get(0), clicks.get(0).contains("\"key\":\"" + owner.getId() + "|a\""));
        assertTrue(events("onMarkerClickTMapListener").isEmpty());
    }

    @Test
    public void aTapBesideTheMarkersSendsTheMapPoint() {
        call("addMarker", marker("a", 39.9, 116.4));
        dart.tap(1, CX, CY + 10);
        assertTrue(events("onMarkerClickTMapListener").isEmpty());
        List<String> clicks = events("onMapClickTMapListener");
        assertEquals(1, clicks.size());
        Map<?, ?> point = (Map<?, ?>) com.alibaba.fastjson.JSON.parseObject(clicks.get(0)).get("data");
        assertEquals(39.9 - 10 * 360 / (256 * Math.pow(2, 15)) * Math.cos(Math.toRadians(39.9)),
                Double.parseDouble((String) point.get("lat")), 1e-6);
        assertEquals(116.4, Double.parseDouble((String) point.get("lon")), 1e-9);
    }

    @Test
    public void dragsAndPinchesSendTheCameraEvents() {
        call("restorationLocation", args("lat", 39.9, "lon", 116.4, "zoom", 15));
        dart.drag(1, new float[][]{{CX, CY}}, new float[][]{{CX - 100, CY}});
        assertEquals(4, events("onCameraChangeMoveTMapListener").size());
        List<String> moved = events("onCameraChangeDidMoveTMapListener");
        assertEquals(1, moved.size());
        assertTrue(moved.get(0), moved.get(0).contains("\"status\":\"MOVE\""));
        assertTrue(map().getCameraPosition().target.longitude > 116.4);

        dart.drag(1, new float[][]{{CX - 20, CY}, {CX + 20, CY}}, new float[][]{{CX - 40, CY}, {CX + 40, CY}});
        assertEquals(4, events("onCameraChangeZoomTMapListener").size());
        List<String> zoomed = events("onCameraChangeDidZoomTMapListener");
        assertEquals(1, zoomed.size());
        assertTrue(zoomed.get(0), zoomed.get(0).contains("\"value\":\"16.0\""));
    }
}
