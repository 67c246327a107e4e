// Stand-in for Tencent's map SDK (not available; the real one is a renderer): the state of one
// map: its camera, settings, the objects on it, its listeners and the user's location. Nothing is
// drawn. The view's gestures come here: a tap is projected (Web Mercator, 256 px tiles at zoom 0,
// the camera's target at the centre of the view) to a point, which hits the top clickable marker
// whose icon, placed by its anchor, covers it, else the top line that passes within a few pixels
// of it, else the top polygon that holds it, else goes to the map click listener; drags and
// pinches move the camera.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Bitmap;
import android.location.Location;

import com.tencent.map.sdk.utilities.visualization.heatmap.GradientVectorOverlay;
import com.tencent.map.sdk.utilities.visualization.heatmap.GradientVectorOverlayProvider;
import com.tencent.map.sdk.utilities.visualization.od.ArcLineOverlay;
import com.tencent.map.sdk.utilities.visualization.od.ArcLineOverlayProvider;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.GroundOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.GroundOverlayOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MapOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;
import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlayProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TencentMap {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    private static final double MAX_LATITUDE = 85.05112878;
    /** How far from a line, beyond half its width, a tap still hits it (pixels). */
    private static final double LINE_SLOP = 5;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<MapOverlay> overlays = new ArrayList<>();
    private final Runnable purge = () -> overlays.removeIf(MapOverlay::isRemoved);
    private final List<OnMapLoadedCallback> loadedCallbacks = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.9087, 116.3975), 10f, 0f, 0f);
    private int nextId;
    private boolean loaded;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnPolygonClickListener polygonClickListener;
    private OnPolylineClickListener polylineClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private int mapType;
    private int mapStyle;

    TencentMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition, view.getWidth(), view.getHeight());
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinished(cameraPosition);
        }
    }

    /** Nothing is drawn, so the camera goes to its end at once, as with moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapStyle(int style) {
        mapStyle = style;
    }

    public int getMapStyle() {
        return mapStyle;
    }

    /** Nothing is cached here: there are no tiles. */
    public void clearCache() {
    }

    public void addOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallbacks.add(callback);
    }

    public void removeOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallbacks.remove(callback);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Heard when the SDK's own info window of a marker is tapped; none is drawn here. */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** Showing the user's location activates the location source; hiding it deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled != myLocationEnabled && locationSource != null) {
            if (enabled) {
                locationSource.activate(location -> {
                    if (myLocationChangeListener != null) {
                        myLocationChangeListener.onMyLocationChange(location);
                    }
                });
            } else {
                locationSource.deactivate();
            }
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    private String newId(String kind) {
        return kind + nextId++;
    }

    private <T extends MapOverlay> T keep(T overlay) {
        overlays.add(overlay);
        return overlay;
    }

    public Marker addMarker(MarkerOptions options) {
        return keep(new Marker(newId("Marker"), options, purge));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return keep(new Polyline(newId("Polyline"), options, purge));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return keep(new Polygon(newId("Polygon"), options, purge));
    }

    public Circle addCircle(CircleOptions options) {
        return keep(new Circle(newId("Circle"), options, purge));
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        return keep(new TileOverlay(newId("TileOverlay"), options, purge));
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        return keep(new GroundOverlay(newId("GroundOverlay"), options, purge));
    }

    /** The overlay is of the type the provider makes. */
    public VectorOverlay addVectorOverlay(VectorOverlayProvider provider) {
        String id = newId("VectorOverlay");
        if (provider instanceof GradientVectorOverlayProvider) {
            return keep(new GradientVectorOverlay(id, provider, purge));
        }
        if (provider instanceof ArcLineOverlayProvider) {
            return keep(new ArcLineOverlay(id, provider, purge));
        }
        return keep(new VectorOverlay(id, provider, purge));
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return getOverlays(Marker.class);
    }

    /** The objects of a type on the map, in the order they were added. */
    public <T extends MapOverlay> List<T> getOverlays(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (MapOverlay overlay : overlays) {
            if (type.isInstance(overlay)) {
                found.add(type.cast(overlay));
            }
        }
        return Collections.unmodifiableList(found);
    }

    /** The view was laid out: the map has loaded, once. */
    void onLaidOut() {
        if (!loaded) {
            loaded = true;
            for (OnMapLoadedCallback callback : new ArrayList<>(loadedCallbacks)) {
                callback.onMapLoaded();
            }
        }
    }

    /** A tap at pixel x, y of the view. */
    void onTap(float x, float y) {
        Marker hit = null;
        for (Marker marker : getMarkers()) {
            if (marker.isClickable() && covers(marker, x, y)
                    && (hit == null || marker.getOptions().getZIndex() >= hit.getOptions().getZIndex())) {
                hit = marker;
            }
        }
        Polyline line = null;
        for (Polyline candidate : getOverlays(Polyline.class)) {
            PolylineOptions options = candidate.getPolylineOptions();
            if (near(options.getPoints(), x, y, options.getWidth() / 2 + LINE_SLOP)
                    && (line == null || options.getZIndex() >= line.getPolylineOptions().getZIndex())) {
                line = candidate;
            }
        }
        Polygon polygon = null;
        for (Polygon candidate : getOverlays(Polygon.class)) {
            if (inside(candidate.getOptions().getPoints(), x, y)
                    && (polygon == null || candidate.getOptions().getZIndex() >= polygon.getOptions().getZIndex())) {
                polygon = candidate;
            }
        }
        if (hit != null) {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(hit);
            }
        } else if (line != null) {
            if (polylineClickListener != null) {
                polylineClickListener.onPolylineClick(line, fromScreen(x, y));
            }
        } else if (polygon != null) {
            if (polygonClickListener != null) {
                polygonClickListener.onPolygonClick(polygon, fromScreen(x, y));
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    /** Whether the pixel lies within distance of a part of the line through the points. */
    private boolean near(List<LatLng> points, float x, float y, double distance) {
        for (int i = 1; i < points.size(); i++) {
            double[] a = toScreen(points.get(i - 1));
            double[] b = toScreen(points.get(i));
            double dx = b[0] - a[0];
            double dy = b[1] - a[1];
            double length = dx * dx + dy * dy;
            double t = length == 0 ? 0 : Math.max(0, Math.min(1, ((x - a[0]) * dx + (y - a[1]) * dy) / length));
            if (Math.hypot(a[0] + t * dx - x, a[1] + t * dy - y) <= distance) {
                return true;
            }
        }
        return false;
    }

    /** Whether the pixel lies inside the polygon of the points (even-odd rule). */
    private boolean inside(List<LatLng> points, float x, float y) {
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            double[] a = toScreen(points.get(i));
            double[] b = toScreen(points.get(j));
            if ((a[1] > y) != (b[1] > y) && x < (b[0] - a[0]) * (y - a[1]) / (b[1] - a[1]) + a[0]) {
                inside = !inside;
            }
        }
        return inside;
    }

    private boolean covers(Marker marker, float x, float y) {
        MarkerOptions options = marker.getOptions();
        if (options.getIcon() == null || options.getPosition() == null) {
            return false;
        }
        Bitmap icon = options.getIcon().getBitmap();
        double[] at = toScreen(options.getPosition());
        double left = at[0] - options.getAnchorU() * icon.getWidth();
        double top = at[1] - options.getAnchorV() * icon.getHeight();
        return x >= left && x < left + icon.getWidth() && y >= top && y < top + icon.getHeight();
    }

    /** A gesture moved the view's content by dx, dy pixels and the zoom by zoomBy. */
    void onGesture(float dx, float dy, float zoomBy) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, cameraPosition.zoom + zoomBy));
        cameraPosition = new CameraPosition(fromScreen(view.getWidth() / 2f + dx, view.getHeight() / 2f + dy),
                zoom, cameraPosition.tilt, cameraPosition.bearing);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
        }
    }

    void onGestureEnd() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinished(cameraPosition);
        }
    }

    /** The pixel of a point in the world map at a zoom: Web Mercator. */
    static double[] toWorld(LatLng point, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, point.latitude))));
        return new double[]{(point.longitude / 360 + 0.5) * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    static LatLng fromWorld(double x, double y, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size)))), (x / size - 0.5) * 360);
    }

    /** The pixel of a point on the view. */
    double[] toScreen(LatLng point) {
        double[] at = toWorld(point, cameraPosition.zoom);
        double[] centre = toWorld(cameraPosition.target, cameraPosition.zoom);
        return new double[]{at[0] - centre[0] + view.getWidth() / 2.0, at[1] - centre[1] + view.getHeight() / 2.0};
    }

    LatLng fromScreen(double x, double y) {
        double[] centre = toWorld(cameraPosition.target, cameraPosition.zoom);
        return fromWorld(centre[0] + x - view.getWidth() / 2.0, centre[1] + y - view.getHeight() / 2.0, cameraPosition.zoom);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);

        void onInfoWindowClickLocation(int width, int height, int x, int y);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon, LatLng point);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline, LatLng point);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
