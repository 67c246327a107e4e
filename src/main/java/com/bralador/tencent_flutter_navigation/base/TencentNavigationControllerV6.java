/*
 * Connects a Flutter method channel to the Tencent driving-navigation SDK. doMethodCall routes
 * incoming calls to methods that plan routes, start or stop real or simulated navigation, reroute,
 * change the view's style and add or remove map markers. Inner observer classes send SDK events,
 * route results and errors back to Flutter over the same channel, and getCurrNaviPoints turns a
 * route into maps of "lat,lon" strings first. Callers run initNaviSDK, then optionally
 * setViewUIPadding, then initCore, which sets isInitSuccess only after it succeeds. Most
 * channel-driven methods return silently while that flag is false. doDestroy unregisters the
 * observers, unbinds the view, stops TTS and navigation, removes the location listener and clears
 * the flag.
 */
package com.bralador.tencent_flutter_navigation.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bralador.tencent_flutter_navigation.R;
import com.bralador.tencent_flutter_navigation.base.model.LatLon;
import com.bralador.tencent_flutter_navigation.base.model.NaviRequestRoute;
import com.bralador.tencent_flutter_navigation.base.model.TencentNaviUpLocation;
import com.bralador.tencent_flutter_navigation.e.MapObjectClearType;
import com.bralador.tencent_flutter_navigation.i.TNMethodCallHandler;
import com.bralador.tencent_flutter_navigation.u.Const;
import com.bralador.tencent_flutter_navigation.u.Logs;
import com.bralador.tencent_flutter_navigation.u.MapElementManagement;
import com.bralador.tencent_flutter_navigation.u.OutError;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.navix.api.NavigatorConfig;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.config.BitmapCreator;
import com.tencent.navix.api.config.LocatorStyleConfig;
import com.tencent.navix.api.config.RouteMarkerStyleConfig;
import com.tencent.navix.api.config.SimulatorConfig;
import com.tencent.navix.api.layer.NavigatorLayerRootDrive;
import com.tencent.navix.api.location.GeoLocationObserver;
import com.tencent.navix.api.location.LocationApi;
import com.tencent.navix.api.model.NavCameraInfo;
import com.tencent.navix.api.model.NavDayNightMode;
import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.api.model.NavDriveRoutePlan;
import com.tencent.navix.api.model.NavEnlargedMapInfo;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavGpsStatusInfo;
import com.tencent.navix.api.model.NavIdleSectionInfo;
import com.tencent.navix.api.model.NavLaneInfo;
import com.tencent.navix.api.model.NavLocation;
import com.tencent.navix.api.model.NavLocationInfo;
import com.tencent.navix.api.model.NavNavigationStartFail;
import com.tencent.navix.api.model.NavParallelRoadStatus;
import com.tencent.navix.api.model.NavRecommendRouteInfo;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavRouteTrafficItem;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.model.NavTTSInfo;
import com.tencent.navix.api.model.NavTTSMode;
import com.tencent.navix.api.model.NavTollStationInfo;
import com.tencent.navix.api.model.NavTrafficJamInfo;
import com.tencent.navix.api.model.NavWaypoint;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.api.observer.NavigatorDriveObserver;
import com.tencent.navix.api.observer.NavigatorLogObserver;
import com.tencent.navix.api.plan.DriveRoutePlanOptions;
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.navix.api.tts.NavigatorTTSPlayer;
import com.tencent.navix.core.reroute.DestinationReroute;
import com.tencent.navix.core.reroute.WaypointReroute;
import com.tencent.navix.tts.DefaultTTSPlayer;
import com.tencent.navix.tts.api.TTSPlayer;
import com.tencent.navix.ui.NavigatorLayerViewDrive;
import com.tencent.navix.ui.api.config.UIComponentConfig;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The handler contract has two sides: getRegisterMethodIdArray lists the method ids it claims and
 * doMethodCall dispatches them. Replies to Flutter go out asynchronously through
 * methodChannel.invokeMethod rather than through the call's result.
 */
public class TencentNavigationControllerV6 implements TNMethodCallHandler {
    private static final String CLASS_NAME = "TencentNavigationControllerV6";

    /**
     * getBitmap decodes every drawable with this constructor context, even when an init method is
     * passed a different one.
     */
    private final Context context;
    private final MethodChannel methodChannel;

    /**
     * This is the one root view that getMainView returns. It is created in the constructor, so it
     * exists before any init. initNaviView empties it before adding the SDK view, so running
     * initCore again replaces the view instead of stacking a second one.
     */
    private FrameLayout mainLayout;

    /**
     * isInitSuccess is set only at the end of a successful initCore and is cleared first thing in
     * doDestroy. isEmulatorNavi records that startNavi switched the simulator on, so stopNavi and
     * doDestroy know to switch it off.
     */
    private Boolean isInitSuccess = false, isEmulatorNavi = false;
    /**
     * Only initNaviView reads these values. Padding set after initCore has no effect until
     * initCore runs again.
     */
    private ViewUIPadding viewUIPadding = new ViewUIPadding();

    /**
     * Maps the imgName strings sent from Flutter to drawable ids. addMarker silently skips any
     * name that is not in this map.
     */
    private Map<String, Integer> imgMap = new HashMap<>();
    /**
     * Keeps each added marker under its key and a type number, so clearMarker can later find and
     * remove markers by either one.
     */
    private MapElementManagement<Marker> markerMEM = new MapElementManagement<>();
    
    /**
     * The same observer instance is kept so that initLocApi and doDestroy remove exactly the
     * object that was added.
     */
    private GeoLocationObserver geoLocationObserver;
    private LocationApi locationApi;
    /**
     * Created by initNaviView and null until then. navigatorDrive binds to this root layer, and
     * the marker and camera calls draw on its map.
     */
    private NavigatorLayerRootDrive layerDrive;
    /**
     * Overlay layer whose component visibility setViewUI switches; initNaviView creates it with
     * every component hidden.
     */
    private NavigatorLayerViewDrive viewDrive;
    /**
     * Created by initNavi. It handles route planning, navigation, rerouting, TTS and simulation.
     */
    private NavigatorDrive navigatorDrive;

    /**
     * The observer instances are built once and reused, so doDestroy unregisters the same objects
     * that initNavi registered.
     */
    private TNaviObs tNaviObs = new TNaviObs();
    private TNaviLogObs tNaviLogObs = new TNaviLogObs();
    private TCalcRouteCallback tCalcRouteCallback = new TCalcRouteCallback();

    /**
     * Edge insets, in the order left, top, right, bottom, passed to viewDrive.setPadding. Each one
     * starts at 0.
     */
    private class ViewUIPadding {
        public int left = 0, top = 0, right = 0, bottom = 0;
    }

    /**
     * Only builds the full-screen container, keeps the screen on and fills the image table. SDK
     * objects come later, from initNaviSDK and initCore.
     */
    public TencentNavigationControllerV6(Context context, MethodChannel methodChannel) {
        this.context = context;
        this.methodChannel = methodChannel;

        mainLayout = new FrameLayout(context);
        mainLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        mainLayout.setKeepScreenOn(true);
        initImgMap();
    }

    //////////////////////////////////////////////////////////////////////
    /////////////////////////// init /////////////////////////////////////

    public void initNaviSDK(Context context, String apiKey) {
        // Privacy consent is set before TencentMapInitializer.start. The navigator zygote is then
        // configured with the consent flag and the developer key, and started. Failures are sent
        // to Flutter through optExceptionInfoOut instead of being thrown to the caller.
        try {
            //设置同意隐私
            TencentMapInitializer.setAgreePrivacy(context, true);

            //初始化地图SDK
            TencentMapInitializer.start(context);

            NavigatorConfig navigatorConfig = NavigatorConfig.builder().setUserAgreedPrivacy(true).setDeveloperKey(apiKey).build();
            NavigatorZygote navigatorZygote = NavigatorZygote.with(context);
            navigatorZygote.init(navigatorConfig);
            navigatorZygote.start();
        } catch (Exception ex) {
            optExceptionInfoOut("initNaviSDK", ex);
        }
    }

    /**
     * The order matters. initNavi binds navigatorDrive to the layerDrive made by initNaviView, and
     * initLocApi takes its location API from navigatorDrive. If any step throws, isInitSuccess
     * stays false and the channel handlers keep returning early.
     */
    public void initCore(Context context) {
        try {
            initNaviView(context);
            initNavi(context);
            initLocApi();

            isInitSuccess = true;
        } catch (Exception ex) {
            optExceptionInfoOut("initCore", ex);
        }
    }

    /**
     * Expects "left,top,right,bottom" as integers; for example "0,100,0,200" sets top to 100 and
     * bottom to 200. An empty string or a count other than four leaves the padding as it was.
     * Fields are written one at a time, so "1,x,3,4" sets left to 1 before the parse of "x" throws
     * and is reported.
     */
    public void setViewUIPadding(String padding) {
        try {
            if (padding.isEmpty()) return;
            String[] coords = padding.split(",");
            if (coords.length != 4) return;
            viewUIPadding.left = Integer.parseInt(coords[0]);
            viewUIPadding.top = Integer.parseInt(coords[1]);
            viewUIPadding.right = Integer.parseInt(coords[2]);
            viewUIPadding.bottom = Integer.parseInt(coords[3]);
        }catch (Exception ex) {
            optExceptionInfoOut("setViewUIPadding", ex);
        }
    }


    /**
     * Builds the view stack: the root layer fills mainLayout, and the overlay layer is added with
     * all components hidden and the stored padding applied. The locator uses car1 at half scale
     * for both normal and weak-GPS states. Live traffic is turned on and the scale bar is hidden.
     */
    private void initNaviView(Context context) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        mainLayout.removeAllViews();

        NavigatorZygote navigatorZygote = NavigatorZygote.with(context);

        //NavigatorLayerRootDrive对导航视图进行容器化 结构分布
        layerDrive = navigatorZygote.view(NavigatorLayerRootDrive.class);
        layerDrive.getView().setLayoutParams(layoutParams);
        //显示视图
        mainLayout.addView(layerDrive.getView());

        //NavigatorLayerViewDrive 前端UI样式管理  (这里隐藏所有UI)
        viewDrive = new NavigatorLayerViewDrive(context);
        // Every UI component starts hidden. setViewUI later shows or hides only the seven
        // components it lists, and the rest stay hidden.
        UIComponentConfig config = UIComponentConfig.builder().setAllComponentVisibility(false).build();
        viewDrive.setUIComponentConfig(config);
        //设置视图的边距
        viewDrive.setPadding(viewUIPadding.left, viewUIPadding.top, viewUIPadding.right, viewUIPadding.bottom);
        //添加驾车导航视图
        layerDrive.addViewLayer(viewDrive);

        //设置定位点样式
        LocatorStyleConfig.LocatorStyle locatorStyle = LocatorStyleConfig.LocatorStyle.builder()
            .setLocator(new BitmapCreator.DirectBitmapCreator(getBitmap(R.drawable.car1)))//正常
            .setLocatorForWeakGps(new BitmapCreator.DirectBitmapCreator(getBitmap(R.drawable.car1)))//gps弱
            .build();
        // One style object serves both day and night, so the car icon does not change with the
        // day/night mode. The compass is on and the gravity line is off.
        LocatorStyleConfig locatorStyleConfig = LocatorStyleConfig.builder()
            .setDayLocatorStyle(locatorStyle)
            .setNightLocatorStyle(locatorStyle)
            .setCompassEnable(true)//设置指南针的开关
            .setGravityLineEnable(false)
            .build();
        //设置定位点样式
        layerDrive.setLocatorStyleConfig(locatorStyleConfig);

        layerDrive.setTrafficEnabled(true);//打开底图实时路况
        layerDrive.getMapApi().getUiSettings().setScaleViewEnabled(false);//隐藏比例尺
    }

    /**
     * 初始化定位
     */
    private void initLocApi() {
        // A repeated init first removes the observer it replaces.
        if (locationApi != null) {
            locationApi.removeLocationObserver(geoLocationObserver);
        }
        //获取定位Api
        locationApi = navigatorDrive.locationApi();

        // The observer does nothing beyond the base class call. Positions reach Flutter through
        // TNaviObs.onNavLocationInfoUpdate instead.
        geoLocationObserver = new GeoLocationObserver() {
            @Override
            public void onGeoLocationChanged(TencentGeoLocation tencentGeoLocation) {
                super.onGeoLocationChanged(tencentGeoLocation);
            }
        };
        //添加定位回调监听器
        long minTime = 1000;//定位间隔，单位：毫秒
        locationApi.addLocationObserver(geoLocationObserver, minTime);
    }

    /**
     * The log observer is registered with the Looper of the thread that runs initCore. bindView
     * needs the layerDrive that initNaviView has just created, and a DefaultTTSPlayer is installed
     * as the voice player.
     */
    private void initNavi(Context context) {
        NavigatorZygote navigatorZygote = NavigatorZygote.with(context);
        //NavigatorDrive用于管控导航逻辑
        navigatorDrive = navigatorZygote.navigator(NavigatorDrive.class);
        //注册导航器回调 NavigatorDriveObserver
        navigatorDrive.registerObserver(tNaviObs);
        //导航日志回调 NavigatorLogObserver
        navigatorDrive.registerObserver(tNaviLogObs, Looper.myLooper());
        //绑定地图视图
        navigatorDrive.bindView(layerDrive);
        //使用模块化TTS
        navigatorDrive.setTTSPlayer(new DefaultTTSPlayer());
    }

    /**
     * These keys are the imgName values addMarker accepts. car1 is also the drawable used for the
     * locator icon.
     */
    private void initImgMap() {
        imgMap.put("ap00", R.drawable.ap00);
        imgMap.put("begin", R.drawable.begin);
        imgMap.put("car_icon", R.drawable.car_icon);
        imgMap.put("car_1_icon", R.drawable.car_1_icon);
        imgMap.put("car_kc_icon", R.drawable.car_kc_icon);
        imgMap.put("car_taxi_icon", R.drawable.car_taxi_icon);
        imgMap.put("end", R.drawable.end);
        imgMap.put("location", R.drawable.location);
        imgMap.put("mark_begin", R.drawable.mark_begin);
        imgMap.put("mark_end", R.drawable.mark_end);
        imgMap.put("people", R.drawable.people);
        imgMap.put("way", R.drawable.way);
        imgMap.put("car", R.drawable.car);
        imgMap.put("car1", R.drawable.car1);
    }

    //////////////////////////////////////////////////////////////////////
    /////////////////////////// destroy //////////////////////////////////

    public void doDestroy() {
        // The flag is cleared before teardown, so channel calls that arrive during or after it
        // return early. Errors here are only logged and are not sent to Flutter.
        isInitSuccess = false;
        try{
            if (mainLayout != null) mainLayout.removeAllViews();
            if (navigatorDrive != null) {
                //取消Observer
                navigatorDrive.unregisterObserver(tNaviObs);
                navigatorDrive.unregisterObserver(tNaviLogObs);
                //解绑视图
                navigatorDrive.unbindView(layerDrive);

                NavigatorTTSPlayer navigatorTTSPlayer = navigatorDrive.getTTSPlayer();
                // stop is called only when the installed player is the SDK's TTSPlayer type, which
                // is why the instanceof check is there.
                if (navigatorTTSPlayer instanceof TTSPlayer) {
                    ((TTSPlayer)navigatorTTSPlayer).stop();
                }
                //停止导航
                navigatorDrive.stopNavigation();
                // Turns the simulator off the same way stopNavi does, so a later startNavi starts
                // from a clean state.
                if (isEmulatorNavi) {
                    navigatorDrive.simulator().setEnable(false);
                    isEmulatorNavi = false;
                }
            }

            // layerDrive.onDestroy runs only when viewDrive also exists, that is, only after
            // initNaviView has completed far enough to create both.
            if (layerDrive != null && viewDrive != null) {
                //移除某个图层
                layerDrive.removeViewLayer(viewDrive);
                layerDrive.onDestroy();
            }

            if (locationApi != null ) {
                //移除定位监听
                locationApi.removeLocationObserver(geoLocationObserver);
                geoLocationObserver = null;
            }
        }catch (Exception ex) {
            Logs.e(CLASS_NAME, "doDestroy", ex);
        }
    }

    //////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////

    public void setRegion(double lat, double lon) {
        // Moves the camera, without animation, to the given point at zoom level 17. It is ignored
        // until initCore has succeeded.
        try {
        if(!isInitSuccess) return;
            CameraPosition newCameraPosition = new CameraPosition(new LatLng(lat,lon),17,0,0);
            layerDrive.getMapApi().moveCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition));
        } catch (Exception ex) {
            optExceptionInfoOut("setRegion", ex);
        }
    }

    /**
     * Default half-size scaling; for example, a 120×80 drawable becomes 60×40.
     */
    private Bitmap getBitmap(Integer img) {
        Float sx = 0.5f, sy = 0.5f;
        return getBitmap(img, sx, sy);
    }

    /**
     * Decodes the drawable and redraws it through a scaling Matrix with filtering turned on. sx
     * and sy apply separately, so sx 1 with sy 0.5 turns a 100×100 image into 100×50.
     */
    private Bitmap getBitmap(Integer img, Float sx, Float sy) {
        //位图放大缩小不变形
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), img);
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);
        return Bitmap.createBitmap(bitmap, 0, 0 , bitmap.getWidth(), bitmap.getHeight(), matrix,true);
    }

    /**
     * A value of 1 shows the seven listed components, and any other number hides them.
     */
    public void setViewUI(JSONObject json) {
        try {
            if (!isInitSuccess) return;
            if (json == null) return;
            setViewUI(json.getInteger(METHOD_CHANNEL_MAP_VALUE) == 1);
        } catch (Exception ex) {
            optExceptionInfoOut("setViewUI", ex);
        }
    }

    /**
     * Copies the current config, overwrites the seven component flags with isShow and applies a
     * rebuilt config. Components not listed keep the visibility they already had.
     */
    public void setViewUI(Boolean isShow) {
        try {
            if (!isInitSuccess) return;
            if (viewDrive == null) return;

            UIComponentConfig uiComponentConfig = viewDrive.getUIComponentConfig();
            uiComponentConfig.getConfig().put(UIComponentConfig.UIComponent.INFO_VIEW, isShow);//显示信息视图
            uiComponentConfig.getConfig().put(UIComponentConfig.UIComponent.SPEED_VIEW_VIEW, isShow);//显示速度视图
            uiComponentConfig.getConfig().put(UIComponentConfig.UIComponent.TRAFFIC_BAR_VIEW, isShow);//显示路况视图
            uiComponentConfig.getConfig().put(UIComponentConfig.UIComponent.ENLARGE_INFO_VIEW, isShow);//显示复杂交叉口放大图
            uiComponentConfig.getConfig().put(UIComponentConfig.UIComponent.GUIDE_LANE_VIEW, isShow);//显示分道引导
            uiComponentConfig.getConfig().put(UIComponentConfig.UIComponent.ROUTE_EXPLAIN_VIEW, isShow);//显示路线说明
            uiComponentConfig.getConfig().put(UIComponentConfig.UIComponent.SERVICE_AREA_VIEW, isShow);//显示服务区
            viewDrive.setUIComponentConfig(UIComponentConfig.builder(uiComponentConfig).build());


        } catch (Exception ex) {
            optExceptionInfoOut("setViewUI", ex);
        }
    }

    /**
     * Maps value to a mode: 1 gives NIGHT, 2 gives AUTO, and any other number falls back to DAY;
     * for example 0 or 5 both give DAY.
     */
    public void setDayNightMode(JSONObject json) {
        try {
            if (!isInitSuccess) return;
            if (json == null) return;
            if (navigatorDrive == null) return;
            Integer jsonValue = json.getInteger(METHOD_CHANNEL_MAP_VALUE);
            NavDayNightMode mode = NavDayNightMode.DAY;
            switch (jsonValue) {
                case 1:
                    mode = NavDayNightMode.NIGHT;
                    break;
                case 2:
                    mode = NavDayNightMode.AUTO;
                    break;
            }
            //设置导航器白天黑夜模式，默认为NavDayNightMode.DAY
            navigatorDrive.setDayNightMode(mode);
        } catch (Exception ex) {
            optExceptionInfoOut("setDayNightMode", ex);
        }
    }

    /**
     * Changes only the destination marker. Value 2 uses the end drawable, and value 1 or any other
     * value uses begin, both at the default half scale. The second image slot gets a
     * NullBitmapCreator.
     */
    public void setOnlineCarHailingType(JSONObject json) {
        try {
            if (!isInitSuccess) return;
            if (json == null) return;
            if (layerDrive == null) return;

            //更改终点标记样式
            Integer jsonValue = json.getInteger(METHOD_CHANNEL_MAP_VALUE);
            RouteMarkerStyleConfig config;
            switch (jsonValue) {
                case 1:
                    config = RouteMarkerStyleConfig.builder()
                        .setDefaultMarkerOfDest(
                            new BitmapCreator.DirectBitmapCreator(getBitmap(R.drawable.begin)),
                            new BitmapCreator.NullBitmapCreator())
                        .build();
                    break;
                case 2:
                    config = RouteMarkerStyleConfig.builder()
                        .setDefaultMarkerOfDest(
                            new BitmapCreator.DirectBitmapCreator(getBitmap(R.drawable.end)),
                            new BitmapCreator.NullBitmapCreator())
                        .build();
                    break;
                default:
                    config = RouteMarkerStyleConfig.builder()
                        .setDefaultMarkerOfDest(
                            new BitmapCreator.DirectBitmapCreator(getBitmap(R.drawable.begin)),
                            new BitmapCreator.NullBitmapCreator())
                        .build();
                    break;
            }

            layerDrive.setRouteMarkerStyleConfig(config);
        } catch (Exception ex) {
            optExceptionInfoOut("setOnlineCarHailingType", ex);
        }
    }

    /**
     * Value 1 selects normal TTS mode and full player volume. Any other value selects silent mode
     * and sets the volume to 0, so the mode and the volume always change together.
     */
    public void setNaviAttribute(JSONObject json) {
        if (!isInitSuccess) return;
        try {
            if (json == null) return;
            if (navigatorDrive == null) return;
            Boolean isVoiceOn = json.getInteger(METHOD_CHANNEL_MAP_VALUE) == 1;

            navigatorDrive.setTTSMode(isVoiceOn ? NavTTSMode.MODE_TTS_NORMAL : NavTTSMode.MODE_TTS_SILENT);
            NavigatorTTSPlayer navigatorTTSPlayer = navigatorDrive.getTTSPlayer();
            if (navigatorTTSPlayer instanceof TTSPlayer) {
                ((TTSPlayer)navigatorTTSPlayer).setVolume(isVoiceOn ? 1.0f : 0.0f);
            }

        } catch (Exception ex) {
            optExceptionInfoOut("setNaviAttribute", ex);
        }
    }

    //////////////////////////////////////////////////////////////////////
    //////////////////////////// car taxi service ////////////////////////

    //终点
    public void changeEndPoint(JSONObject json) {
        // {lat, lon}: the navigator replans from the current position to this destination and
        // answers through onRerouteDidSucceed or onRerouteDidFail.
        try {
            if (!isInitSuccess) return;
            if (json == null) return;
            if (navigatorDrive == null) return;

            NavSearchPoint end = new NavSearchPoint(json.getDouble("lat"), json.getDouble("lon"));
            navigatorDrive.reroute(new DestinationReroute.DestinationBuilder().dest(end).build());
        } catch (Exception ex) {
            optExceptionInfoOut("changeEndPoint", ex);
        }
    }

    //预设途经点
    public void changeWayPoints(JSONObject json) {
        // {ways: [{lat, lon}, ...]}: the navigator replans from the current position through these
        // waypoints, in order, to the same end. No waypoints fail the request's checkValid.
        try {
            if (!isInitSuccess) return;
            if (json == null) return;
            if (navigatorDrive == null) return;

            NaviRequestRoute naviRequestRoute = JSON.toJavaObject(json, NaviRequestRoute.class);
            List<NavSearchPoint> ways = new ArrayList<>();
            // A missing ways array sends an empty waypoint list to reroute instead of failing
            // here.
            if (naviRequestRoute.ways != null) {
                for (LatLon latLon : naviRequestRoute.ways) ways.add(new NavSearchPoint(latLon.lat, latLon.lon));
            }
            navigatorDrive.reroute(new WaypointReroute.WaypointBuilder().waypoint(ways).build());
        } catch (Exception ex) {
            optExceptionInfoOut("changeWayPoints", ex);
        }
    }


    /****
     * 请求路线
     * 规划的过程是异步的，结果通过 tCalcRouteCallback 回调。
     * 参数 jsonObject: {
     *     routeID: "",
     *     start: { lon, lat },
     *     ways: [ { lon, lat }, ... ],
     *     end: { lon, lat },
     *     naviScene
     * }
     */
    public void requestRoute(JSONObject json) {
        // start and end are read field by field, so both must be present. Waypoints keep their
        // array order. The route is planned asynchronously, and its result or error reaches
        // Flutter from tCalcRouteCallback.
        try {
            if (!isInitSuccess) return;
            if (json == null) return;
            if (navigatorDrive == null) return;

            NaviRequestRoute naviRequestRoute = JSON.toJavaObject(json, NaviRequestRoute.class);

            NavSearchPoint start = new NavSearchPoint(naviRequestRoute.start.lat, naviRequestRoute.start.lon);
            NavSearchPoint end = new NavSearchPoint(naviRequestRoute.end.lat, naviRequestRoute.end.lon);

            List<NavSearchPoint> ways = new ArrayList<>();
            if (naviRequestRoute.ways != null && naviRequestRoute.ways.length > 0) {
                for (int i = 0; i < naviRequestRoute.ways.length; i++) {
                    LatLon latLon = naviRequestRoute.ways[i];
                    ways.add(new NavSearchPoint(latLon.lat, latLon.lon));
                }
            }

            //导航类型(搜索选项)
            DriveRoutePlanOptions.Builder optionsBuilder = DriveRoutePlanOptions.Companion.newBuilder()
                    .naviScene(naviRequestRoute.naviScene);
            // A non-empty routeID is passed on as the initial route id; an empty string leaves
            // that option unset.
            if (!naviRequestRoute.routeID.isEmpty())
                optionsBuilder.initialRouteID(naviRequestRoute.routeID);

            RoutePlanRequester requester = RoutePlanRequester.Companion.newBuilder(NavRouteReqParam.TravelMode.TravelModeDriving)
                    .start(start)                   //设置起点
                    .end(end)                       //设置终点
                    .wayPoints(ways)                //设置途经点
                    .options(optionsBuilder.build())      //设置路线规划的请求选项
                    .build();
            //发起路线规划
            navigatorDrive.searchRoute(requester, tCalcRouteCallback);
        } catch (Exception ex) {
            optExceptionInfoOut("requestRoute", ex);
        }
    }

    /**
     * Starts navigation on a planned route id, such as the route_id that getCurrNaviPoints sends
     * after planning. When asked, it first turns on a simulator that moves the location along the
     * route.
     */
    public void startNavi(JSONObject json) {
        try {
            if (!isInitSuccess) return;
            if (json == null) return;
            if (navigatorDrive == null) return;

            // A missing or empty id is thrown on purpose, so the failure reaches Flutter through
            // optExceptionInfoOut instead of being skipped silently.
            if (json.getString("routeID") == null || json.getString("routeID").isEmpty())
                throw new Exception("route id is empty");

            // Simulation runs only when EmulatorNavi is exactly 1. The speed defaults to 60, and
            // only a supplied speed is range-checked: 150 and 19 both become 60, while 20 and 120
            // are kept. The simulator is configured and enabled before startNavigation is called.
            if (json.getInteger("EmulatorNavi") != null) {
                //模拟导航
                if (json.getInteger("EmulatorNavi") == 1) {
                    //模拟速度设置
                    Integer speed = 60;
                    if (json.getInteger("EmulatorNaviSpeed") != null) {
                        speed = json.getInteger("EmulatorNaviSpeed");
                    if (speed < 20 || speed > 120) speed = 60;
                    }
                    //开启模拟导航
                    navigatorDrive.simulator().setConfig(
                            SimulatorConfig.builder(SimulatorConfig.Type.SIMULATE_LOCATIONS_ALONG_ROUTE)
                            .setSimulateSpeed(speed).build()).setEnable(true);
                    // Recorded so that stopNavi and doDestroy turn off the simulator this call
                    // enabled.
                    isEmulatorNavi = true;
                }
            }

            //按路线ID开始导航
            navigatorDrive.startNavigation(json.getString("routeID"));
        } catch (Exception ex) {
            optExceptionInfoOut("startNavi", ex);
        }
    }

    /**
     * Stops navigation and turns off the simulator only if startNavi enabled it, then clears the
     * flag.
     */
    public void stopNavi() {
        try{
            if (!isInitSuccess) return;
            if (navigatorDrive == null) return;

            navigatorDrive.stopNavigation();
            if (isEmulatorNavi) {
                navigatorDrive.simulator().setEnable(false);
                isEmulatorNavi = false;
            }
        }catch (Exception ex) {
            optExceptionInfoOut("stopNavi", ex);
        }
    }

    //////////////////////////////////////////////////////////////////////
    /////////////////////////// map service //////////////////////////////


    public void addMarker(JSONObject json) {
        // Missing key, lat or lon, or an imgName not found in imgMap, makes the call return
        // without drawing anything and without telling Flutter.
        try{
            if (!isInitSuccess) return;
            if (json == null) return;
            if (layerDrive == null) return;

            String key = json.getString("key");//key
            if (key == null || key.isEmpty()) return;

            Double lat = json.getDouble("lat");
            Double lon = json.getDouble("lon");

            if (lat == null || lon == null) return;

            String imgName = json.getString("imgName");
            Integer resId = imgMap.get(imgName);
            if (resId == null) return;

            //可选参数: xy缩放
            Float sx = json.getFloat("sx");
            Float sy = json.getFloat("sy");
            // If either scale is missing, both fall back to 0.5; for example, sx 2 with no sy
            // gives 0.5 by 0.5.
            if (sx == null || sy == null) {
                //默认缩放 0.5倍
                sx = 0.5f;
                sy = 0.5f;
            }

            // The marker is added with its info window turned off, so tapping it shows no pop-up.
            Marker marker = layerDrive.getMapApi().addMarker(
                    new MarkerOptions(new LatLng(lat, lon))
                            .icon(BitmapDescriptorFactory.fromBitmap(getBitmap(resId, sx, sy)))
                            .infoWindowEnable(false));//不显示信息窗

            // The marker is registered under its key, its map id and the DefMarker ordinal as its
            // type number. That type number is what clearMarker must receive to remove it by type.
            MapElementManagement<Marker>.Element element = markerMEM.newElement(json.getString("key"), marker.getId(), MapObjectClearType.DefMarker.ordinal(), marker);
            markerMEM.addElement(element);
        } catch (Exception ex) {
            optExceptionInfoOut("addMarker", ex);
        }
    }

    /**
     * With null arguments, every tracked marker is cleared. Otherwise a non-empty key takes
     * priority over type, and with neither one nothing is removed. Each marker is removed from the
     * map before its entry is dropped from markerMEM.
     */
    public void clearMarker(JSONObject json) {
        try {
            if (!isInitSuccess) return;
            if (json == null) {
                //清除所有自定义的 marker
                for (MapElementManagement<Marker>.Element item : markerMEM.getAllE()) item.obj.remove();
                markerMEM.clearElement();
                return;
            }

            String key = json.getString("key");
            Integer type = json.getInteger("type");

            if (key != null && !key.isEmpty()) {
                //根据key操作
                if (markerMEM.getE(key) != null) {
                    markerMEM.getE(key).obj.remove();
                    markerMEM.clearElement(key);
                }
            } else if (type != null) {
                //根据type操作
                for (MapElementManagement<Marker>.Element item : markerMEM.getListE(type)) item.obj.remove();
                markerMEM.clearElement(type);
            }
        } catch (Exception ex) {
            optExceptionInfoOut("clearMarker", ex);
        }
    }

    /**
     * Only logs the arguments it receives; doMethodCall dispatches Method_Map_tempTest to it.
     */
    public void tempTest(JSONObject jsonObject) {
        Logs.i(CLASS_NAME, "tempTest==>" + jsonObject);
    }

    //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////

    private class TCalcRouteCallback implements DriveRoutePlanRequestCallback {

        /**
         * An error takes priority and is sent as "<code>,<message>" under onCalcRouteFailure. On
         * success, only the first route of the plan is converted and sent, so alternative routes
         * do not reach Flutter. If both arguments are null, nothing is sent.
         */
        @Override
        public void onResultCallback(NavRoutePlan<NavDriveRoute> navRoutePlan, NavError navError) {
            try {
                if (navError != null) {
                    //请求失败
                    Map<String, Object> map = new HashMap<>();
                    map.put(METHOD_CHANNEL_MAP_DATA, navError.getErrorCode().toString() + "," + navError.getMessage());
                    methodChannel.invokeMethod(Const.onCalcRouteFailure, map);
                    return;
                }
                if (navRoutePlan != null) {
                    //请求成功
                    Map<String, Object> map = new HashMap<>();
                    map.put(METHOD_CHANNEL_MAP_DATA, getCurrNaviPoints(navRoutePlan.getRoutes().get(0)));
                    methodChannel.invokeMethod(Const.onCalcRouteSuccess, map);
                }
            } catch (Exception ex){
                optExceptionInfoOut("onResultCallback", ex);
            }
        }
    }

    /**
     * Forwards every SDK log line under data, with keys i for the level, s for the tag and s1 for
     * the message.
     */
    private class TNaviLogObs implements NavigatorLogObserver {
        @Override
        public void onNavLogEvent(int level, String tag, String message) {
            try {
                Map<String, Object> map = new HashMap<>();

                Map<String, Object> objMap = new HashMap<>();
                objMap.put("i", level);
                objMap.put("s", tag);
                objMap.put("s1", message);

                map.put(METHOD_CHANNEL_MAP_DATA, objMap);
                methodChannel.invokeMethod(Const.onNavLogEvent, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onNavLogEvent", ex);
            }
        }
    }

    // 导航服务
    private class TNaviObs implements NavigatorDriveObserver {
        /**
         * Only some callbacks send anything to Flutter; the empty overrides drop their events.
         * Here the day/night status is sent as its string form under data.
         */
        @Override
        public void onDayNightStatusChange(NavDayNightStatus status) {
            try {
                Map<String, Object> map = new HashMap<>();
                map.put(METHOD_CHANNEL_MAP_DATA, String.valueOf(status));
                methodChannel.invokeMethod(Const.onDayNightMode, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onDayNightStatusChange", ex);
            }
        }

        @Override
        public void onDidStartNavigation() {
            try {
                // Sent with no payload; Flutter only learns that navigation started.
                methodChannel.invokeMethod(Const.onStartNavi, null);
            } catch (Exception ex) {
                optExceptionInfoOut("onDidStartNavigation", ex);
            }
        }

        @Override
        public void onDidStartNavigationFail(String routeId, NavNavigationStartFail failInfo) {
            try {
                Map<String, Object> map = new HashMap<>();
                Map<String, Object> objMap = new HashMap<>();

                // The failure payload holds s for the route id, plus code and msg taken from
                // failInfo.
                objMap.put("s", routeId);
                objMap.put("code", failInfo.getCode());
                objMap.put("msg", failInfo.getMessage());

                map.put(METHOD_CHANNEL_MAP_DATA, objMap);
                methodChannel.invokeMethod(Const.onDidStartNavigationFail, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onDidStartNavigationFail", ex);
            }
        }

        @Override
        public void onDidStopNavigation() {
            try {
                methodChannel.invokeMethod(Const.onStopNavi, null);
            } catch (Exception ex) {
                optExceptionInfoOut("onDidStopNavigation", ex);
            }
        }

        @Override
        public void onAddAlternativeRoutes(List<NavDriveRoute> alternativeRoutes) {
        }

        @Override
        public void onArriveWaypoint(NavWaypoint arrivedWaypoint) {
            try {
                Map<String, Object> map = new HashMap<>();
                // Sends the index of the arrived waypoint's route point, as a string.
                map.put(METHOD_CHANNEL_MAP_DATA, String.valueOf(arrivedWaypoint.getRoutePoint().getPointIndex()));
                methodChannel.invokeMethod(Const.onPassedWayPoint, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onArriveWaypoint", ex);
            }
        }

        @Override
        public void onCameraInfoUpdate(List<NavCameraInfo> list) {
        }

        @Override
        public void onDeleteAlternativeRoutes(List<String> list) {
        }

        @Override
        public void onEnterIdleSection(NavIdleSectionInfo navIdleSectionInfo) {
        }

        @Override
        public void onGPSStatusChanged(NavGpsStatusInfo navGpsStatusInfo) {
        }

        @Override
        public void onHideEnlargedMap() {
        }

        @Override
        public void onHideLaneGuide() {
        }

        @Override
        public void onMainRouteDidChange(String s, int i) {
        }

        @Override
        public void onNavigationDataReady(String s, boolean b) {
        }

        @Override
        public void onPlayTTS(NavTTSInfo navTTSInfo) {
        }

        @Override
        public void onRecommendRouteInfo(NavRecommendRouteInfo navRecommendRouteInfo) {
        }

        /**
         * The payload holds i as the SDK passed it, together with the error code and message,
         * under onRecalculateFailure.
         */
        @Override
        public void onRerouteDidFail(int i, NavError navError) {
            try{
                Map<String, Object> map = new HashMap<>();
                Map<String, Object> objMap = new HashMap<>();
                objMap.put("i", i);
                objMap.put("code", navError.errorCode);
                objMap.put("msg", navError.getMessage());
                map.put(METHOD_CHANNEL_MAP_DATA, objMap);
                methodChannel.invokeMethod(Const.onRecalculateFailure, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onRerouteDidFail", ex);
            }
        }

        @Override
        public void onRerouteDidInFence(int i) {
        }

        /**
         * Sends the first route of the new plan, in the same shape as a planning result, under
         * onRecalculateSuccess. This is how the outcome of changeEndPoint or changeWayPoints
         * returns to Flutter.
         */
        @Override
        public void onRerouteDidSucceed(int i, NavDriveRoutePlan navDriveRoutePlan) {
            try{
                Map<String, Object> map = new HashMap<>();
                map.put(METHOD_CHANNEL_MAP_DATA, getCurrNaviPoints(navDriveRoutePlan.getRoutes().get(0)));
                methodChannel.invokeMethod(Const.onRecalculateSuccess, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onRerouteDidSucceed", ex);
            }
        }

        /**
         * Sends the first route under onRouteRequestDidSucceed, which is a separate event from the
         * onCalcRouteSuccess sent by tCalcRouteCallback.
         */
        @Override
        public void onRouteRequestDidSucceed(NavDriveRoutePlan navDriveRoutePlan) {
            try{
                Map<String, Object> map = new HashMap<>();
                map.put(METHOD_CHANNEL_MAP_DATA, getCurrNaviPoints(navDriveRoutePlan.getRoutes().get(0)));
                methodChannel.invokeMethod(Const.onRouteRequestDidSucceed, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onRouteRequestDidSucceed", ex);
            }
        }

        @Override
        public void onShowEnlargedMap(NavEnlargedMapInfo navEnlargedMapInfo) {
        }

        @Override
        public void onStartRerouting(int i) {
        }

        @Override
        public void onTollStationInfoUpdate(NavTollStationInfo info) {
        }

        @Override
        public void onTrafficJamInfoUpdate(NavTrafficJamInfo info) {
        }

        @Override
        public void onTtsModeChange(NavTTSMode mode) {
        }

        @Override
        public void onUpdateParallelRoad(NavParallelRoadStatus status) {
        }

        @Override
        public void onUpdateRouteTraffic(List<NavDriveRouteData> list) {
        }

        /**
         * Fired by the SDK's will-arrive callback but sent as onArrivedDestination, with no
         * payload.
         */
        @Override
        public void onWillArriveDestination() {
            try{
                methodChannel.invokeMethod(Const.onArrivedDestination, null);
            } catch (Exception ex) {
                optExceptionInfoOut("onWillArriveDestination", ex);
            }
        }

        @Override
        public void onWillShowLaneGuide(NavLaneInfo info) {
        }


        //状态栏的数据 距离 时间
        @Override
        public void onNavDataInfoUpdate(NavDriveDataInfo info) {
            // Both values come from the main route only and are sent as strings, for example
            // "1200" rather than a number.
            try{
                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("distance", String.valueOf(info.getMainRouteData().getRemainingDist()));//剩余距离
                dataMap.put("time", String.valueOf(info.getMainRouteData().getRemainingTime()));//剩余时间

                Map<String, Object> map = new HashMap<>();
                map.put(METHOD_CHANNEL_MAP_DATA, dataMap);
                methodChannel.invokeMethod(Const.onUpdateNavigationData, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onNavDataInfoUpdate", ex);
            }
        }

        //定位点
        @Override
        public void onNavLocationInfoUpdate (NavLocationInfo info){
            // Builds the location from the main route's getAdsorbLocation and stringifies every
            // field. isValid comes from the main-route location object, not from the point itself.
            // Serialising to JSON and parsing it back turns the bean into a map that the channel
            // can carry.
            try{
                NavLocation location = info.getMainRouteLocation().getAdsorbLocation();
                TencentNaviUpLocation upLocation = new TencentNaviUpLocation();

                upLocation.coordinate.latitude = String.valueOf(location.getLatLng().getLatitude());
                upLocation.coordinate.longitude = String.valueOf(location.getLatLng().getLongitude());
                upLocation.accuracy = String.valueOf(location.getAccuracy());
                upLocation.altitude = String.valueOf(location.getAltitude());
                upLocation.heading = String.valueOf(location.getDirection());
                upLocation.speed = String.valueOf(location.getSpeed());
                upLocation.timestamp = String.valueOf(location.getTimestamp());
                upLocation.isValid = String.valueOf(info.getMainRouteLocation().isValid());
                upLocation.isMockGPS = String.valueOf(location.isSimulated());
                upLocation.provider = String.valueOf(location.getProvider());

                Map<String, Object> map = new HashMap<>();
                map.put(METHOD_CHANNEL_MAP_DATA, JSON.parse(JSON.toJSONString(upLocation)));
                methodChannel.invokeMethod(Const.onUpdateAttachedLocation, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onNavLocationInfoUpdate", ex);
            }
        }
    }

    /**
     * 将路线转换为Flutter端使用的数据: 路况分段点、全部路径点、时间和长度
     */
    private Map<String, Object> getCurrNaviPoints(NavDriveRoute route) {
        //按路况分段的路径集合
        Map<String, Object> routeMap = new HashMap<>();
        // Each traffic item becomes one segment, keyed by its position as a string ("0", "1", …).
        // A segment holds ts, the numeric traffic status, and step, its list of "lat,lon" points.
        Map<String, Object> segments = new HashMap<>();
        int idx = 0;
        while (idx < route.getTrafficItems().size()) {
            NavRouteTrafficItem item = route.getTrafficItems().get(idx);
            int pointIdx = item.getFrom();
            int lastPointIdx = item.getTo();
            Map<String, Object> segment = new HashMap<>();
            segment.put("ts", item.getTrafficStatus().asValue());
            List<String> segmentPoints = new ArrayList<>();
            // from and to are both inclusive, so neighbouring items that share a boundary index
            // repeat that point; items 0–3 and 3–5 give 4 points and 3 points.
            while (pointIdx <= lastPointIdx) {
                LatLng point = route.getRoutePoints().get(pointIdx);
                segmentPoints.add(point.getLatitude() + "," + point.getLongitude());
                pointIdx++;
            }
            segment.put("step", segmentPoints);

            segments.put(String.valueOf(idx) , segment);
            idx++;
        }

        //全部路径点
        List<String> allPoints = new ArrayList<>();
        int pointIdx = 0;
        while (pointIdx < route.getRoutePoints().size()) {
            LatLng point = route.getRoutePoints().get(pointIdx);
            allPoints.add(point.getLatitude() + "," + point.getLongitude());
            pointIdx++;
        }

        // route_id identifies the route. time and length are passed on as the route reports them,
        // without any unit conversion.
        routeMap.put("route_id", route.getRouteId());
        routeMap.put("allPoint", allPoints);
        routeMap.put("points", segments);
        routeMap.put("time", route.getTime());
        routeMap.put("length", route.getDistance());
        return routeMap;
    }

    ////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////
    private static final String METHOD_CHANNEL_MAP_VALUE = "value";
    /**
     * value is the key read for single-value arguments from Flutter, such as modes and switches;
     * data wraps every outgoing event payload.
     */
    private static final String METHOD_CHANNEL_MAP_DATA = "data";

    /**
     * Every caught exception in the class except doDestroy's is sent under
     * MethodChannelErrorOutInfo, together with the class name and the name of the method that
     * failed.
     */
    private void optExceptionInfoOut(String methodName, Throwable throwable) {
        methodChannel.invokeMethod(Const.MethodChannelErrorOutInfo, OutError.toMap(CLASS_NAME, methodName, throwable));
    }
    /////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////

    public NavigatorLayerRootDrive getCarNaviView() {
        // Returns the SDK root layer; it is null until initCore has run initNaviView.
        return layerDrive;
    }

    /**
     * Returns the container created in the constructor, so it is never null, even before init.
     */
    public View getMainView() {
        return mainLayout;
    }

    /////////////////////////////////////////////////////////////////////////
    /////////////////////// TNMethodCallHandler /////////////////////////////

    @Override
    public void doMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // Arguments are cast to a Map and wrapped in a fastjson JSONObject so the handlers can use
        // typed getters. Null arguments stay null, which most handlers treat as a no-op, but
        // clearMarker treats as "clear all".
        Logs.i(CLASS_NAME, "onMethodCall==>" + methodCall.method + ", arguments==>" + methodCall.arguments);
        JSONObject arguments = null;
        if (methodCall.arguments != null) arguments = new JSONObject(((Map<String, Object>)methodCall.arguments));

        switch (methodCall.method) {
            case Const.Method_Map_tempTest:
                tempTest(arguments);
                break;
            // The only case that answers through result.success. The other cases report back later
            // through invokeMethod events.
            case Const.Method_Map_mapLoad:
                result.success(null);
                break;

            /////////////////// map ///////////////////
            case Const.Method_Map_addMarker:
                addMarker(arguments);
                break;
            case Const.Method_Map_clearMarker:
                clearMarker(arguments);
                break;

            /////////////////// map navi ///////////////////
            case Const.Method_Map_setDayNightMode:
                setDayNightMode(arguments);
                break;
            case Const.Method_Map_changeEndPoint:
                changeEndPoint(arguments);
                break;
            case Const.Method_Map_changeWayPoints:
                changeWayPoints(arguments);
                break;
            case Const.Method_Map_requestRoute:
                requestRoute(arguments);
                break;
            case Const.Method_Map_startNavi:
                startNavi(arguments);
                break;
            case Const.Method_Map_stopNavi:
                stopNavi();
                break;
            case Const.Method_Map_setNaviAttribute:
                setNaviAttribute(arguments);
                break;
            case Const.Method_Map_setViewUI:
                setViewUI(arguments);
                break;
            case Const.Method_Map_setOnlineCarHailingType:
                setOnlineCarHailingType(arguments);
                break;

            // Any method id without a case is logged and answered with notImplemented.
            default:
                Logs.w(CLASS_NAME, "onMethodCall, the methodId: " + methodCall.method + ", not implemented");
                result.notImplemented();
                break;
        }
    }

    /**
     * Returns the method ids this handler claims, taken from Const.MethodIdsForMap.
     */
    @Override
    public String[] getRegisterMethodIdArray() {
        return Const.MethodIdsForMap;
    }
}
