/*
 * Tests the navigation platform view under Robolectric by creating it through DartSide and then
 * calling its method channel the way Dart would. Each test starts from a view built with the same
 * creation parameters. From that view it takes the navigator layer, the layer's UI view, the map
 * and the navigator. Results are checked either on those objects or on the text lines DartSide
 * records, which setup clears so that each test sees only its own traffic. sent picks out, in
 * order, the payloads of the calls the view made to Dart on the channel.
 */
package com.bralador.qccx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bralador.tencent_flutter_navigation.R;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.layer.NavigatorLayerRootDrive;
import com.tencent.navix.api.model.NavTTSMode;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.tts.DefaultTTSPlayer;
import com.tencent.navix.ui.NavigatorLayerViewDrive;
import com.tencent.navix.ui.api.config.UIComponentConfig.UIComponent;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The navigation plugin's platform view and the jobs on its channel. */
@RunWith(RobolectricTestRunner.class)
public class NavigationViewTest {
    static final String VIEW_TYPE = "com.tencent.flutter.navigation";
    static final String CHANNEL = "tencent_flutter_navigation_1";

    DartSide dart;
    ViewGroup mainView;
    NavigatorLayerRootDrive layer;
    NavigatorLayerViewDrive viewDrive;
    TencentMap map;
    NavigatorDrive navigator;

    /**
     * The creation parameters every test starts from. The second number of view_ui_padding is what
     * the creation test reads back as the top padding, and showViewUI 0 is what leaves INFO_VIEW
     * switched off.
     */
    static Map<String, Object> viewParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("tnKey", "KEY");
        params.put("view_ui_padding", "0,120,0,200");
        params.put("latitude", 39.9087);
        params.put("longitude", 116.3975);
        params.put("showViewUI", 0);
        return params;
    }

    /**
     * Builds call arguments from alternating keys and values, so args("key", "k1", "lat", 39.91)
     * gives {key=k1, lat=39.91}. An odd count throws ArrayIndexOutOfBoundsException, and a key
     * that is not a String throws ClassCastException.
     */
    static Map<String, Object> args(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Before
    public void createView() {
        dart = new DartSide();
        // The casts below depend on the view's hierarchy: the layer is child 0 of the returned
        // view, and the UI view is child 1 of the layer. If that layout changes, every test fails
        // in setup.
        mainView = (ViewGroup) dart.createView(VIEW_TYPE, 1, viewParams());
        layer = (NavigatorLayerRootDrive) mainView.getChildAt(0);
        viewDrive = (NavigatorLayerViewDrive) layer.getChildAt(1);
        map = layer.getMapView().getMap();
        // This is the navigator the view bound itself to; the creation test checks this with
        // assertSame on getBoundView.
        navigator = NavigatorZygote.with(DartSide.application()).navigator(NavigatorDrive.class);
        // Clearing the lines drops what creation recorded, so later tests can index dart.lines
        // from 0 for their own calls.
        dart.lines.clear();
    }

    List<String> sent(String method) {
        List<String> found = new ArrayList<>();
        for (String line : dart.lines) {
            // The trailing space stops a method whose name only begins with the wanted one from
            // matching. Replies and other channels are skipped. A line "dart
            // tencent_flutter_navigation_1 onDayNightModeTNaviViewListener {"data":"DAY"}" yields
            // {"data":"DAY"}.
            if (line.startsWith("dart " + CHANNEL + " " + method + " ")) {
                found.add(line.substring(("dart " + CHANNEL + " " + method + " ").length()));
            }
        }
        return found;
    }

    @Test
    public void creationShowsTheMapAtTheRegionWithTheNavigatorBound() {
        assertNotNull(mainView);
        assertEquals(39.9087, map.getCameraPosition().target.latitude, 0);
        // The creation parameters give no zoom, so 17 is the view's own starting zoom.
        assertEquals(17f, map.getCameraPosition().zoom, 0);
        assertFalse(map.getUiSettings().isScaleViewEnabled());
        assertTrue(layer.isTrafficEnabled());
        assertEquals(120, viewDrive.getPaddingTop());
        assertEquals(Boolean.FALSE, viewDrive.getUIComponentConfig().getConfig().get(UIComponent.INFO_VIEW));
        assertNotNull(layer.getLocatorStyleConfig().getDayLocatorStyle().getLocator().getBitmap());
        assertSame(layer, navigator.getBoundView());
        // Exactly one observer is registered at creation; dispose has to remove it again.
        assertEquals(1, navigator.getObservers().size());
        assertEquals("resumed", layer.getMapView().getLifecycleState());
    }

    @Test
    public void creationWithoutARequiredParameterFailsTheCreateCall() {
        Map<String, Object> params = viewParams();
        params.remove("latitude");
        // Without latitude, createView returns null, and the last recorded line is an error for
        // view id 2.
        assertNull(dart.createView(VIEW_TYPE, 2, params));
        assertTrue(dart.lines.get(dart.lines.size() - 1).startsWith("view " + VIEW_TYPE + " 2 error"));
    }

    @Test
    public void theHostLifecycleReachesTheMap() {
        dart.activity.pause();
        assertEquals("paused", layer.getMapView().getLifecycleState());
        dart.activity.stop();
        assertEquals("stopped", layer.getMapView().getLifecycleState());
        dart.activity.destroy();
        assertEquals("destroyed", layer.getMapView().getLifecycleState());
    }

    @Test
    public void disposeTearsTheViewAndNavigatorDown() {
        DefaultTTSPlayer player = (DefaultTTSPlayer) navigator.getTTSPlayer();
        dart.disposeView(1);
        assertTrue(navigator.getObservers().isEmpty());
        assertNull(navigator.getBoundView());
        assertTrue(player.isStopped());
        assertNull(viewDrive.getParent());
        assertEquals("destroyed", layer.getMapView().getLifecycleState());
        // After dispose the channel has no handler, so mapLoad is answered notImplemented. Index 0
        // shows that dispose itself recorded nothing.
        dart.call(CHANNEL, "mapLoad", null);
        assertEquals("reply " + CHANNEL + " mapLoad notImplemented", dart.lines.get(0));
    }

    @Test
    public void mapLoadRepliesAndTempTestOnlyLogs() {
        assertEquals(Collections.singletonList(null), dart.call(CHANNEL, "mapLoad", null));
        dart.call(CHANNEL, "tempTest", args("a", 1));
        assertEquals("reply " + CHANNEL + " tempTest none", dart.lines.get(1));
    }

    @Test
    public void addMarkerPutsTheScaledDrawableOnTheMap() {
        dart.call(CHANNEL, "addMarker", args("key", "k1", "lat", 39.91, "lon", 116.4, "imgName", "car", "sx", 2.0, "sy", 1.0));
        // "nothing" names no drawable, so this marker is dropped and only k1 reaches the map.
        dart.call(CHANNEL, "addMarker", args("key", "k2", "lat", 39.92, "lon", 116.4, "imgName", "nothing"));
        assertEquals(1, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        assertEquals(39.91, marker.getPosition().latitude, 0);
        Bitmap icon = marker.getOptions().getIcon().getBitmap();
        // The car image is scaled by sx 2.0 and sy 1.0. 64 / 2 and 32 / 1 both give a 32-pixel
        // source.
        assertEquals(64, icon.getWidth());
        assertEquals(32, icon.getHeight());
        assertEquals(R.drawable.car, drawableOf(icon));
    }

    @Test
    public void clearMarkerByKeyByTypeAndAll() {
        // Adds markers k0, k1 and k2 at latitudes 39, 40 and 41.
        for (int i = 0; i < 3; i++) {
            dart.call(CHANNEL, "addMarker", args("key", "k" + i, "lat", 39.0 + i, "lon", 116.4, "imgName", "way"));
        }
        // Removing k1 leaves the markers at 39 and 41, in their original order.
        dart.call(CHANNEL, "clearMarker", args("key", "k1"));
        assertEquals(2, map.getMarkers().size());
        assertEquals(39.0, map.getMarkers().get(0).getPosition().latitude, 0);
        assertEquals(41.0, map.getMarkers().get(1).getPosition().latitude, 0);
        // type 1 removes both remaining markers, and a later call with null arguments also empties
        // the map.
        dart.call(CHANNEL, "clearMarker", args("type", 1));
        assertTrue(map.getMarkers().isEmpty());
        dart.call(CHANNEL, "addMarker", args("key", "d", "lat", 39.9, "lon", 116.4, "imgName", "way"));
        dart.call(CHANNEL, "clearMarker", null);
        assertTrue(map.getMarkers().isEmpty());
    }

    @Test
    public void setDayNightModeReportsTheNavigatorsStatus() {
        // value 1 is reported as NIGHT and 0 as DAY, each as JSON under "data", in call order.
        dart.call(CHANNEL, "setDayNightMode", args("value", 1));
        dart.call(CHANNEL, "setDayNightMode", args("value", 0));
        assertEquals(List.of("{\"data\":\"NIGHT\"}", "{\"data\":\"DAY\"}"), sent("onDayNightModeTNaviViewListener"));
    }

    @Test
    public void aMissingValueReachesDartAsAnError() {
        // Each of these setters, called without "value", sends onTencentNavigationErrorInfo to
        // Dart. The fourth error names its func, and the message argument of assertTrue prints the
        // error text if the check fails.
        for (String method : new String[]{"setDayNightMode", "setViewUI", "setNaviAttribute", "setOnlineCarHailingType"}) {
            dart.call(CHANNEL, method, args("other", 1));
        }
        List<String> errors = sent("onTencentNavigationErrorInfo");
        assertEquals(4, errors.size());
        assertTrue(errors.get(3), errors.get(3).contains("\"func\":\"setOnlineCarHailingType\""));
    }

    @Test
    public void setViewUIShowsOrHidesThePanels() {
        // value 1 switches panels such as SERVICE_AREA_VIEW on, and value 0 switches INFO_VIEW off
        // again.
        dart.call(CHANNEL, "setViewUI", args("value", 1));
        Map<UIComponent, Boolean> config = viewDrive.getUIComponentConfig().getConfig();
        assertEquals(Boolean.TRUE, config.get(UIComponent.SERVICE_AREA_VIEW));
        dart.call(CHANNEL, "setViewUI", args("value", 0));
        assertEquals(Boolean.FALSE, viewDrive.getUIComponentConfig().getConfig().get(UIComponent.INFO_VIEW));
    }

    @Test
    public void setNaviAttributeTurnsVoiceOnOrSilent() {
        DefaultTTSPlayer player = (DefaultTTSPlayer) navigator.getTTSPlayer();
        // value 0 gives silent TTS with player volume 0, and value 1 gives normal TTS with volume
        // 1.
        dart.call(CHANNEL, "setNaviAttribute", args("value", 0));
        assertEquals(NavTTSMode.MODE_TTS_SILENT, navigator.getTTSMode());
        assertEquals(0f, player.getVolume(), 0);
        dart.call(CHANNEL, "setNaviAttribute", args("value", 1));
        assertEquals(NavTTSMode.MODE_TTS_NORMAL, navigator.getTTSMode());
        assertEquals(1f, player.getVolume(), 0);
    }

    /** The resource a scaled marker image was decoded from. */
    static int drawableOf(Bitmap scaled) {
        // The scaled bitmap's shadow points to the bitmap it was scaled from, and that bitmap's
        // shadow holds the resource id it was decoded from. This therefore works only for one
        // scaling step applied to a decoded resource.
        return shadowOf(shadowOf(scaled).getCreatedFromBitmap()).getCreatedFromResId();
    }

    @Test
    public void setOnlineCarHailingTypeStylesTheDestinationMarker() {
        // value 2 styles the destination with the end drawable at 16 pixels wide and leaves the
        // second destination marker without a bitmap. value 3 switches to the begin drawable.
        dart.call(CHANNEL, "setOnlineCarHailingType", args("value", 2));
        Bitmap dest = layer.getRouteMarkerStyleConfig().getDestMarker().getBitmap();
        assertEquals(16, dest.getWidth());
        assertEquals(R.drawable.end, drawableOf(dest));
        assertNull(layer.getRouteMarkerStyleConfig().getDestMarkerSecond().getBitmap());
        dart.call(CHANNEL, "setOnlineCarHailingType", args("value", 3));
        assertEquals(R.drawable.begin, drawableOf(layer.getRouteMarkerStyleConfig().getDestMarker().getBitmap()));
    }
}
