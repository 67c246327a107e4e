// Stand-in for Tencent's navigation SDK (navix, not available): the drive navigation view: the map
// (TextureMapView) with the view layers added on top. It keeps the locator and route marker styles
// and whether traffic is shown, and passes the host's lifecycle to the map.
package com.tencent.navix.api.layer;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.navix.api.config.LocatorStyleConfig;
import com.tencent.navix.api.config.RouteMarkerStyleConfig;
import com.tencent.navix.api.map.MapApi;
import com.tencent.navix.ui.NavigatorLayerViewDrive;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

/**
 * The map view is added in the constructor, so layers added later draw over it. addViewLayer skips
 * a layer that already has any parent. The style configs and the traffic flag are only stored here
 * and are never applied to the map.
 */
public class NavigatorLayerRootDrive extends FrameLayout {
    private final TextureMapView mapView;
    private final MapApi mapApi;
    private LocatorStyleConfig locatorStyleConfig;
    private RouteMarkerStyleConfig routeMarkerStyleConfig;
    private boolean trafficEnabled;

    public NavigatorLayerRootDrive(Context context) {
        super(context);
        mapView = new TextureMapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mapApi = new MapApi(mapView.getMap());
    }

    public NavigatorLayerRootDrive getView() {
        return this;
    }

    public TextureMapView getMapView() {
        return mapView;
    }

    public MapApi getMapApi() {
        return mapApi;
    }

    public void addViewLayer(NavigatorLayerViewDrive layer) {
        if (layer.getParent() == null) {
            addView(layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void removeViewLayer(NavigatorLayerViewDrive layer) {
        removeView(layer);
    }

    public void setLocatorStyleConfig(LocatorStyleConfig config) {
        locatorStyleConfig = config;
    }

    public LocatorStyleConfig getLocatorStyleConfig() {
        return locatorStyleConfig;
    }

    public void setRouteMarkerStyleConfig(RouteMarkerStyleConfig config) {
        routeMarkerStyleConfig = config;
    }

    public RouteMarkerStyleConfig getRouteMarkerStyleConfig() {
        return routeMarkerStyleConfig;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void onStart() {
        mapView.onStart();
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onStop() {
        mapView.onStop();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }
}
