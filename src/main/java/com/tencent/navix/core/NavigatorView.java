/*
 * Hosts a map view plus stacked navigation layers and keeps them in step with a bound navigator.
 * Binding through onViewBound stores the navigator, injects it into the map API, registers an
 * observer on the main looper and then binds every layer; onViewUnBound undoes these steps.
 * Observer callbacks for day/night, GPS status, navigation start and reroute update shared state
 * (dayNightStatus, gpsStatusInfo, targetLatLng), and updateLocationStyle passes that state to
 * applyLocationStyle, which sets the locator style and compass visibility on the map. Nav mode and
 * follow changes go out to registered callbacks, and a main-thread handler can turn following back
 * on after a configured delay.
 */
package com.tencent.navix.core;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.navix.api.Navigator;
import com.tencent.navix.api.config.AutoFollowConfig;
import com.tencent.navix.api.config.LocatorStyleConfig;
import com.tencent.navix.api.config.RouteMarkerStyleConfig;
import com.tencent.navix.api.layer.NavigatorLayer;
import com.tencent.navix.api.layer.NavigatorLayerRoot;
import com.tencent.navix.api.map.MapApi;
import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavGpsStatusInfo;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.api.model.NavPoi;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.core.config.LayerOptions;
import com.tencent.navix.core.config.LayerSharedOptions;
import com.tencent.navix.core.map.NavigatorMapApi;
import com.tencent.navix.core.mapbiz.LocatorStyleFactory;
import com.tencent.navix.core.mapbiz.RouteMarkerManager;
import com.tencent.navix.core.view.MapLayer;
import com.tencent.navix.core.view.NavigatorBaseView;
import com.tencent.navix.core.view.NavigatorViewContract;
import com.tencent.navix.internal.NavigatorObserver;
import com.tencent.navix.publish.R;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply setNavigating, which onViewBound calls with true when the navigator is already
 * navigating at bind time; mapView and tencentMap are inherited fields assigned in initView.
 */
abstract class NavigatorView<T extends Navigator> extends NavigatorBaseView implements NavigatorViewContract<T> {

    /**
     * Tied to the main looper, so the delayed follow-resume runnable always runs on the UI thread,
     * whichever thread called setFollowed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 确保 ViewBound 调用链路唯一
     */
    public boolean viewBound = false;
    /**
     * Every added layer, in insertion order; onViewBound and onViewUnBound iterate this list, so
     * layers added before binding are still bound. MapLayer instances appear here and also in
     * mapLayers.
     */
    private final List<NavigatorLayer<T>> viewLayers = new ArrayList<>();
    /**
     * 地图类型相关的图层
     */
    public final List<MapLayer<T>> mapLayers = new ArrayList<>();
    /**
     * 定位样式配置
     */
    private LocatorStyleConfig locatorStyleConfig = null;
    /**
     * Told of both nav mode and follow changes; the same callback added twice is notified twice,
     * because a list keeps duplicates.
     */
    private final List<NavigatorLayerRoot.NavModeChangeCallback> navModeCallbacks = new ArrayList<>();
    public NavMode navMode = NavMode.MODE_3D_TOWARDS_UP;
    /**
     * Built from an empty builder; setFollowed reads its auto-resume flag and delay each time
     * following is cancelled, so a replaced config applies from the next cancel onward.
     */
    private AutoFollowConfig autoFollowConfig = AutoFollowConfig.builder().build();
    /**
     * Starts true; setFollowed notifies callbacks only when this value actually changes, so
     * assigning the public field directly sends no notification.
     */
    public boolean followed = true;
    private NavDayNightStatus dayNightStatus = NavDayNightStatus.DAY;
    /**
     * Null until navigation starts or a GPS status arrives; applyLocationStyle treats null as a
     * signal that is not weak.
     */
    private NavGpsStatusInfo gpsStatusInfo = null;
    /**
     * 图层公共配置项
     */
    private final LayerOptions layerSharedOptions = new LayerOptions();
    /**
     * 当前显示在地图上的路线
     */
    private NavRoutePlan<?> routePlan = null;
    /**
     * Set in onViewBound and cleared in onViewUnBound; the methods that use it check for null
     * first.
     */
    public T navigator;
    public NavigatorMapApi mapApi;
    /**
     * Null until applyLocationStyle first runs, and updateLocationStyle does nothing while it is
     * null, so the first style must come from a direct call such as setFixedLocation or the
     * reroute callback.
     */
    public MyLocationStyle myLocationStyle;
    /** 终点构建的LatLng */
    public LatLng targetLatLng = null;
    private RouteMarkerManager routeMarkerManager;
    /**
     * Off by default: the map touch listener ignores drags until a caller sets this to true.
     */
    public boolean touchFollowEnabled = false;
    /**
     * 地图SDK定位数据回调接口
     */
    private LocationSource.OnLocationChangedListener locationListener;
    /** 注册的NavigatorObserver对象 */
    private final NavigatorObserver navigatorObserver = new NavigatorObserver() {
        @Override
        public void onDayNightStatusChange(NavDayNightStatus status) {
            super.onDayNightStatusChange(status);
            // Stored before updateLocationStyle runs so the locator style uses the new night flag;
            // any status other than DAY takes the night branch below, and the custom-style shared
            // option picks one of two style ids for each period.
            dayNightStatus = status;
            updateLocationStyle();
            if (status == NavDayNightStatus.DAY) {
                if (layerSharedOptions.isCustomStyleEnabled()) {
                    mapApi.setMapStyle(1009, false);
                } else {
                    mapApi.setMapStyle(1012, false);
                }
            } else {
                if (layerSharedOptions.isCustomStyleEnabled()) {
                    mapApi.setMapStyle(1010, false);
                } else {
                    mapApi.setMapStyle(1013, false);
                }
            }
        }

        @Override
        public void onDidStartNavigation() {
            super.onDidStartNavigation();
            // Replaces any earlier GPS status with a fixed one when navigation starts, so a stale
            // status from before the start no longer drives the locator style.
            gpsStatusInfo = new NavGpsStatusInfo(3, "");
            updateLocationStyle();
        }

        @Override
        public void onGPSStatusChanged(NavGpsStatusInfo navGpsStatusInfo) {
            super.onGPSStatusChanged(navGpsStatusInfo);
            gpsStatusInfo = navGpsStatusInfo;
            updateLocationStyle();
        }

        @Override
        public void onRerouteDidSucceed(int errorCode, NavRoutePlan<?> routePlan) {
            super.onRerouteDidSucceed(errorCode, routePlan);
            // Markers are redrawn only while navigating, but the destination below is updated
            // either way.
            if (navigator != null && navigator.isNavigating()) {
                // 更新路线绘制
                routeMarkerManager.setRoutePlan(routePlan);
                routeMarkerManager.refresh();
            }
            // routePlan here is the callback argument, which hides the field of the same name; the
            // field is left unchanged.
            NavPoi endPoi = routePlan.getEndPoi();
            if (endPoi != null) {
                targetLatLng = new LatLng(endPoi.getLatitude(), endPoi.getLongitude());
                // myLocationStyle may still be null here; applyLocationStyle then builds a fresh
                // style.
                applyLocationStyle(myLocationStyle, targetLatLng);
            }
        }

        @Override
        public void onRouteRequestDidSucceed(NavRoutePlan<?> routePlan) {
            super.onRouteRequestDidSucceed(routePlan);
        }
    };
    /**
     * Posted by setFollowed after following is cancelled; it restores following only if navigation
     * is still active when the delay ends, and otherwise does nothing and is not posted again.
     */
    private final Runnable followResumeRunnable = () -> {
        if (navigator != null && navigator.isNavigating()) {
            setFollowed(true);
        }
    };

    public NavigatorView(Context context) {
        super(context);
        // All three constructors end here, so the map, map API and marker manager exist before any
        // layer can be added.
        initView(context);
    }

    public NavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NavigatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void addNavModeChangeCallback(NavigatorLayerRoot.NavModeChangeCallback callback) {
        navModeCallbacks.add(callback);
    }

    @Override
    public void addViewLayer(NavigatorLayer<T> layer) {
        viewLayers.add(layer);
        // A MapLayer receives the map API and this root right away, before the onViewBound call
        // below, so it can use both when it is bound.
        if (layer instanceof MapLayer) {
            MapLayer<T> mapLayer = (MapLayer<T>) layer;
            mapLayers.add(mapLayer);
            mapLayer.onMapApiInjected(mapApi);
            mapLayer.onLayerRootInjected(this);
        }
        // Layers added before binding are bound later by onViewBound, so each layer is bound
        // exactly once either way, and always after its map API and root are injected.
        if (viewBound) {
            layer.onViewBound(navigator);
        }
        // The view is appended after existing children, so later layers are drawn on top of
        // earlier ones.
        addView(layer.getView());
    }

    @Override
    public AutoFollowConfig getAutoFollowConfig() {
        return autoFollowConfig;
    }

    @Override
    public LocatorStyleConfig getLocatorStyleConfig() {
        // Creates the default config on first read; applyLocationStyle also replaces this field
        // with the factory's return value.
        if (locatorStyleConfig == null) {
            locatorStyleConfig = LocatorStyleFactory.createDefault();
        }
        return locatorStyleConfig;
    }

    @Override
    public LayerSharedOptions getLayerSharedOptions() {
        return layerSharedOptions;
    }

    @Override
    public MapApi getMapApi() {
        return mapApi;
    }

    @Override
    public RouteMarkerStyleConfig getRouteMarkerStyleConfig() {
        return routeMarkerManager.getStyleConfig();
    }

    @Override
    public long getTencentMapHandle() {
        return tencentMap.getTencentMapHandle();
    }

    @Override
    public NavMode getNavMode() {
        return navMode;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isFollowed() {
        return followed;
    }

    @Override
    public void removeNavModeChangeCallback(NavigatorLayerRoot.NavModeChangeCallback callback) {
        navModeCallbacks.remove(callback);
    }

    @Override
    public void removeViewLayer(NavigatorLayer<T> layer) {
        viewLayers.remove(layer);
        // Unbinds only when the root is bound, which mirrors addViewLayer; a MapLayer then has its
        // map API and root cleared by passing null.
        if (viewBound) {
            layer.onViewUnBound();
        }
        if (layer instanceof MapLayer) {
            MapLayer<T> mapLayer = (MapLayer<T>) layer;
            mapLayers.remove(mapLayer);
            mapLayer.onMapApiInjected(null);
            mapLayer.onLayerRootInjected(null);
        }
        removeView(layer.getView());
    }

    @Override
    public void setAutoFollowConfig(AutoFollowConfig autoFollowConfig) {
        this.autoFollowConfig = autoFollowConfig;
    }

    @Override
    public void setFollowed(boolean followed) {
        // Each cancel request restarts the resume timer, even when following was already off, so
        // repeated drags push resumption back: with a 5000 ms delay, drags at 0 ms and 3000 ms
        // resume at 8000 ms.
        if (!followed) {
            // 被动取消跟随，尝试恢复定时
            handler.removeCallbacks(followResumeRunnable);
            if (autoFollowConfig.isFollowAutoResumeEnable()) {
                handler.postDelayed(followResumeRunnable, autoFollowConfig.getFollowAutoResumeTime());
            }
        }
        // The timer handling above runs on every call, but callbacks fire only on a real change.
        if (this.followed == followed) {
            return;
        }
        this.followed = followed;
        for (NavigatorLayerRoot.NavModeChangeCallback callback : navModeCallbacks) {
            callback.onNavModeChange(navMode, this.followed);
        }
    }

    @Override
    public void setLocatorCompassEnable(boolean enableCompass) {
        tencentMap.setLocationCompassHidden(!enableCompass);
    }

    @Override
    public void setLocatorStyleConfig(LocatorStyleConfig config) {
        locatorStyleConfig = config;
        // Takes effect at once only while navigating with a style already applied; otherwise
        // updateLocationStyle returns early and the config waits for the next apply.
        updateLocationStyle();
    }

    @Override
    public void setMapStyle(int style) {
        // Unlike the day/night switch in the observer, this passes true as the second argument.
        mapApi.setMapStyle(style, true);
    }

    @Override
    public void setNavMode(NavMode navMode) {
        // Callbacks fire even when the mode is unchanged, unlike setFollowed, and the compass rule
        // in applyLocationStyle depends on this mode.
        this.navMode = navMode;
        for (NavigatorLayerRoot.NavModeChangeCallback callback : navModeCallbacks) {
            callback.onNavModeChange(navMode, followed);
        }
        // 应用定位样式
        updateLocationStyle();
    }

    @Override
    public void setRouteElementHidden(boolean routeElementHidden) {
        routeMarkerManager.setElementHidden(routeElementHidden);
    }

    @Override
    public void setRouteMarkerStyleConfig(RouteMarkerStyleConfig config) {
        routeMarkerManager.setStyleConfig(config);
        // The new style is stored at once but drawn only while navigating; otherwise it shows up
        // at the next refresh.
        if (navigator != null && navigator.isNavigating()) {
            routeMarkerManager.refresh();
        }
    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        mapApi.setTrafficEnabled(enabled);
        // Records the flag in the options returned by getLayerSharedOptions as well as on the map.
        layerSharedOptions.setAttribute(LayerSharedOptions.Attribute.TRAFFIC_ENABLE, enabled);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.navix_layout_navigation_view, this);
        mapView = findViewById(R.id.navix_map_view);
        tencentMap = mapView.getMap();
        tencentMap.setLocationCompassHidden(false);
        // The starting style id is the same one the observer picks for day without a custom style.
        tencentMap.setMapStyle(1012);
        tencentMap.setTrafficMode(1, 15);
        // 腾讯地图接口实现对象
        mapApi = new NavigatorMapApi(tencentMap);
        routeMarkerManager = new RouteMarkerManager(tencentMap);
        // 添加地图触摸监听器，拖动地图时取消跟随
        mapView.setOnTouchListener((v, event) -> {
            if (!touchFollowEnabled) {
                return false;
            }
            // Only ACTION_MOVE cancels following, so taps leave it on; returning false leaves the
            // event to the map view's own gesture handling.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                setFollowed(false);
            }
            return false;
        });
    }

    /**
     * Called by onViewBound with true when the navigator is already navigating at bind time.
     */
    public abstract void setNavigating(boolean isNavigating);

    public void updateLocationStyle() {
        // Three guards must pass: a bound navigator, active navigation and a style that has
        // already been applied.
        if (navigator == null) {
            return;
        }
        if (!navigator.isNavigating()) {
            return;
        }
        if (myLocationStyle == null) {
            return;
        }
        applyLocationStyle(myLocationStyle, targetLatLng);
    }

    @Override
    public void onViewBound(T navigator) {
        // Ignored when already bound or given null, so binding happens once until onViewUnBound
        // clears viewBound.
        if (viewBound || navigator == null) {
            return;
        }
        this.navigator = navigator;
        // 将通用导航客户端信息注入到mapSdkApi中
        mapApi.setNavigator((NavigatorX) navigator);
        this.navigator.registerObserver(navigatorObserver, Looper.getMainLooper());
        // 所有图层初始化完毕后执行状态切换为引导态
        for (NavigatorLayer<T> layer : viewLayers) {
            layer.onViewBound(navigator);
        }
        // Set after the loop; layers added from now on are bound by addViewLayer instead.
        viewBound = true;
        if (navigator.isNavigating()) {
            setNavigating(true);
        }
    }

    @Override
    public void onViewUnBound() {
        if (!viewBound) {
            return;
        }
        if (navigator != null) {
            // The observer is unregistered before the reference is dropped, so no further
            // callbacks reach this view.
            navigator.unregisterObserver(navigatorObserver);
            navigator = null;
        }
        mapApi.setNavigator(null);
        // 通知所有图层与当前上层页面取消绑定
        for (NavigatorLayer<T> layer : viewLayers) {
            layer.onViewUnBound();
        }
        if (routeMarkerManager != null) {
            // Clears drawn route markers so an unbound view shows no stale route.
            routeMarkerManager.clear();
        }
        viewBound = false;
    }

    /**
     * Redraws markers right away whether or not navigation is active, unlike the reroute and style
     * paths, which redraw only while navigating.
     */
    public void setRoutePlan(NavRoutePlan<?> routePlan) {
        this.routePlan = routePlan;
        routeMarkerManager.setRoutePlan(routePlan);
        routeMarkerManager.refresh();
    }

    /**
     * 更新地图显示的定位样式
     *
     * @param targetLatLng 目的地经纬度
     */
    public void applyLocationStyle(MyLocationStyle style, LatLng targetLatLng) {
        if (style == null) {
            style = new MyLocationStyle();
            style.myLocationType(1);
        }
        // Weak means either the long-term or the short-term weak status; any other status, or
        // null, counts as not weak.
        boolean isGpsWeak = gpsStatusInfo != null && (gpsStatusInfo.getChangeStatus() == NavGpsStatusInfo.ChangeStatus.LongTermGPSWeak
                || gpsStatusInfo.getChangeStatus() == NavGpsStatusInfo.ChangeStatus.ShortTermGPSWeak);
        // 应用新配置
        locatorStyleConfig = LocatorStyleFactory.apply(style, locatorStyleConfig,
                dayNightStatus == NavDayNightStatus.NIGHT, isGpsWeak, targetLatLng);
        // The style was filled in by LocatorStyleFactory.apply above before the map receives it.
        tencentMap.setMyLocationStyle(style);
        // 应用罗盘配置，仅在用户配置显示且处于 2D 朝北或 3D 车头朝上模式时显示罗盘
        if (locatorStyleConfig.isCompassEnable()) {
            if (navMode == NavMode.MODE_2D_TOWARDS_NORTH || navMode == NavMode.MODE_3D_TOWARDS_UP) {
                tencentMap.setLocationCompassHidden(false);
            } else {
                tencentMap.setLocationCompassHidden(true);
            }
        } else {
            tencentMap.setLocationCompassHidden(true);
        }
        // Kept so later updateLocationStyle calls reuse this same object.
        myLocationStyle = style;
    }

    /**
     * 更新定位数据
     */
    public void dispatchLocation(Location location) {
        // Drops the update if the map has not yet activated the source set by setFixedLocation, or
        // has since deactivated it.
        if (locationListener != null && location != null) {
            locationListener.onLocationChanged(location);
        }
    }

    /**
     * 更新固定定位点
     */
    public void setFixedLocation(LatLng location, float bearing, LatLng targetLatLng) {
        // Does nothing without a destination, even when a location is given.
        if (targetLatLng == null) {
            return;
        }
        tencentMap.setMyLocationEnabled(true);
        applyLocationStyle(myLocationStyle, targetLatLng);
        // Each call installs a new source in place of the old one; when the map calls activate,
        // the listener is stored for dispatchLocation and the fixed point with its bearing is
        // pushed once.
        tencentMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                locationListener = onLocationChangedListener;
                if (location != null) {
                    Location androidLocation = new Location("GPS");
                    androidLocation.setLatitude(location.getLatitude());
                    androidLocation.setLongitude(location.getLongitude());
                    androidLocation.setBearing(bearing);
                    onLocationChangedListener.onLocationChanged(androidLocation);
                }
            }

            @Override
            public void deactivate() {
                locationListener = null;
            }
        });
    }

    /**
     * 按当前导航模式移动地图摄像设置到目标位置
     */
    public void moveCameraTo(LatLng location, float bearing) {
        // Guards calls that arrive before the map API exists.
        if (mapApi == null) {
            return;
        }
        // In 3D mode the camera bearing is the heading, so the heading points up. 2D fixes the
        // bearing at 0. Any other mode leaves the camera where it is.
        if (navMode == NavMode.MODE_3D_TOWARDS_UP) {
            // Zoom is fixed at 18 in both modes; only the bearing differs.
            CameraPosition position = CameraPosition.builder()
                    .target(location)
                    .zoom(18)
                    .bearing(bearing)
                    .build();
            mapApi.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        } else if (navMode == NavMode.MODE_2D_TOWARDS_NORTH) {
            CameraPosition position = CameraPosition.builder()
                    .target(location)
                    .zoom(18)
                    .bearing(0)
                    .build();
            mapApi.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }
}
