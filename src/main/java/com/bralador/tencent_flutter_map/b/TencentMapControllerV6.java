/*
 * Hosts a map view for a Flutter plugin and turns method-channel calls into map objects: markers,
 * styled title markers, moving markers, circles, polygons, route lines, heat maps, arc lines and
 * scatter plots. doMethodCall converts the arguments to a JSONObject and dispatches them. Each
 * object drawn is recorded in one of the MapElementManagement registries under a key, its map id
 * and a clear type, so clear and the click callbacks can find it later. Route searches are
 * asynchronous: addDriveRouteLine stores its flags in fields, and TencentSearchListener reads them
 * when the result arrives. Most calls need initMapSDK, then initCore; setPolyLineWidth and
 * setUserLocImgScale must run before lines or the location icon are drawn.
 */
package com.bralador.tencent_flutter_map.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralador.tencent_flutter_map.R;
import com.bralador.tencent_flutter_map.b.model.BaseData;
import com.bralador.tencent_flutter_map.b.model.CircleData;
import com.bralador.tencent_flutter_map.b.model.LollyPopData;
import com.bralador.tencent_flutter_map.b.model.MarkerData;
import com.bralador.tencent_flutter_map.b.model.PolygonData;
import com.bralador.tencent_flutter_map.b.model.SimoCircleData;
import com.bralador.tencent_flutter_map.b.model.WhiteboardData;
import com.bralador.tencent_flutter_map.i.TMapMethodCallHandler;
import com.bralador.tencent_flutter_map.s.CameraChangeEventType;
import com.bralador.tencent_flutter_map.s.JsonLocation;
import com.bralador.tencent_flutter_map.s.JsonPoint;
import com.bralador.tencent_flutter_map.s.MapLineType;
import com.bralador.tencent_flutter_map.s.MapObjectClearType;
import com.bralador.tencent_flutter_map.s.TMapViewZIndexValue;
import com.bralador.tencent_flutter_map.u.Const;
import com.bralador.tencent_flutter_navigation.u.Logs;
import com.bralador.tencent_flutter_map.u.MapElementManagement;
import com.bralador.tencent_flutter_map.u.OutError;
import com.bralador.tencent_flutter_map.view.BackGroundLayoutView;
import com.bralador.tencent_flutter_map.view.BubbleLayoutView;
import com.bralador.tencent_flutter_map.view.StrokeTextView;
import com.tencent.lbssearch.HttpResponseListener;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.sdk.utilities.heatmap.Gradient;
import com.tencent.map.sdk.utilities.heatmap.HeatMapTileProvider;
import com.tencent.map.sdk.utilities.visualization.datamodels.FromToLatLng;
import com.tencent.map.sdk.utilities.visualization.datamodels.ScatterLatLng;
import com.tencent.map.sdk.utilities.visualization.datamodels.WeightedLatLng;
import com.tencent.map.sdk.utilities.visualization.heatmap.GradientVectorOverlay;
import com.tencent.map.sdk.utilities.visualization.heatmap.GradientVectorOverlayProvider;
import com.tencent.map.sdk.utilities.visualization.od.ArcLineOverlay;
import com.tencent.map.sdk.utilities.visualization.od.ArcLineOverlayProvider;
import com.tencent.map.sdk.utilities.visualization.scatterplot.DotScatterPlotOverlayProvider;
import com.tencent.navix.api.NavigatorConfig;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.location.GeoLocationObserver;
import com.tencent.navix.api.location.LocationApi;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.GroundOverlayOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.maps.model.ScaleAnimation;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;
import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlay;
import com.tencent.tencentmap.mapsdk.vector.utils.animation.MarkerTranslateAnimator;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// 腾讯地图基本操作(v6)
public class TencentMapControllerV6 implements TMapMethodCallHandler {

    /**
     * Tag passed to Logs and to OutError.toMap, so error reports sent over the channel name this
     * class as their source.
     */
    private static final String CLASS_NAME = "TencentMapControllerV6";
    /**
     * Payload key in the maps this class sends through methodChannel: route summaries, clicks,
     * camera changes, location fixes and route search failures all put their data under it.
     */
    private static final String METHOD_CHANNEL_MAP_DATA = "data";
    /**
     * Used only by zoom events in optCameraStatus, which put the new zoom level under this key as
     * a string beside the point and status.
     */
    private static final String METHOD_CHANNEL_MAP_VALUE = "value";

    private final Context context;
    private final MethodChannel methodChannel;
    /**
     * Root view handed out by getMainView. The constructor creates it empty and initCore puts
     * mapView into it as the only child, so the host can embed it before the map exists.
     */
    private FrameLayout mainLayout;
    /**
     * Created lazily by initCore and kept after doDestroy so a later initCore reuses it. Almost
     * every method dereferences it, so calls made before initCore fail and are reported through
     * optExceptionInfoOut, or return early where isInitSuccess is checked.
     */
    private TextureMapView mapView;
    private TencentLocationManager tencentLocationManager;
    private TencentLocationRequest tencentLocationRequest;
    /**
     * Baseline camera for optCameraStatus. It stays null until restorationLocation sets it or an
     * unmuted onCameraChangeFinished stores a position; while it is null, camera changes produce
     * no events.
     */
    private CameraPosition oldCameraPosition;
    /**
     * polyLineWidth has no value until setPolyLineWidth runs, and every route line reads it.
     * trafficColor is filled by the constructor and indexed by traffic level in lineAddTMap.
     */
    private Integer polyLineWidth,trafficColor[];
    /**
     * Used as both the x and the y scale of the user location icon in setLocStyle; it is empty
     * until setUserLocImgScale runs.
     */
    private Float userLocImgScale;

    // 定义变量
    private Boolean isInitSuccess = false; // 初始化是否完成
    /**
     * One-shot mute for camera events. restorationLocation and onMapLoaded set it to false;
     * onCameraChange drops events while it is false. The next onCameraChangeFinished sets it back
     * to true without reporting anything, so the camera move the code itself caused is not sent to
     * Flutter as a user move.
     */
    private Boolean isUpdateMapStatusChange = true; // 更新地图的时候是否能回调地图状态改变
    /**
     * Last known centre. Location fixes in TencentLocCallback and the lat/lon arguments of
     * restorationLocation update it; restorationLocation falls back to it when either argument is
     * absent.
     */
    private Double latitude = 0.0, longitude = 0.0;
    /**
     * Shared by setRegion and restorationLocation when they build a camera position.
     * optCameraStatus also overwrites it with the live zoom whenever the user zooms, so a later
     * restorationLocation without a zoom argument keeps the user's level.
     */
    private Float zoom = 17f; // 地图放大级别（默认为：17）
    private Integer tilt = 0; //默认0，地图倾斜
    private Integer bearing = 0; //默认0，地图旋转角
    /**
     * Both flags are set by each addDriveRouteLine search request and read later, when the
     * asynchronous result reaches driveRouteLineAddTMap and lineAddTMap. isShowRefLine is reset to
     * false once the routes are drawn.
     */
    private Boolean isShowRefLine = false,isMultiPolyline = false;
    /**
     * Route drawn as the main line. addDriveRouteLine sets it without a range check;
     * driveRouteLineAddTMap resets it to 0 when it is beyond the returned routes, and clear resets
     * it when lines are removed.
     */
    private Integer selectRouteIndex = 0; // 当前选中线条的路线编号
    private Float refLineAlpha = 0.4f; // 路线透明度(默认:0.4)
    private Integer arrowSpacing = 150; // 箭头间距 ==> (默认:150)
    /**
     * Three slots indexed by route position 0..2. switchDriveRoute changes their alpha and
     * onPolylineClick reports a tapped line by its slot. Drawing into a slot that is already
     * filled only replaces the reference; the earlier polyline stays on the map and in polyLineMEM
     * until clear removes it.
     */
    private Polyline[] polylineList = new Polyline[3]; // 路线集合(用于线路标记和线路显示切换)
    /**
     * Parallel to polylineList: slot i holds the length of the line in slot i. switchDriveRoute
     * picks the slot whose length is closest to a requested distance; empty slots stay null and
     * are skipped.
     */
    private Float[] polylineDistance = new Float[3]; // 路线集合的长度(用于线路标记和线路显示切换)
    /**
     * Maps the image names Flutter sends as imgName to drawable ids. A name that is not in the map
     * gives a null id, which getBitmap cannot unbox, so that add call fails and is reported as an
     * error.
     */
    private Map<String, Integer> imgMap = new HashMap<>(); // 所有图片集合(Map)

    // Map元素管理类
    private MapElementManagement<Marker> markerMEM = new MapElementManagement<>(); //点标记
    /**
     * Like markerMEM, each registry records one kind of map object under its key, its map id and a
     * clear type. markerMEM also holds the info-window bubble markers, under the composite key
     * "ownerMapId|key" with pid set to the owner's map id.
     */
    private MapElementManagement<Circle> circleMEM = new MapElementManagement<>(); //圆形
    private MapElementManagement<Polygon> polygonMEM = new MapElementManagement<>(); //多边形
    private MapElementManagement<Polyline> polyLineMEM = new MapElementManagement<>(); //线条
    private MapElementManagement<TileOverlay> tileOverlayMEM = new MapElementManagement<>(); //图层 => 热力图等
    private MapElementManagement<VectorOverlay> voMEM = new MapElementManagement<>(); //矢量图层 => 流动地图等

    /**
     * A single object serves as the load, camera, map, marker, info window, polygon, polyline and
     * my-location listener. initCore registers it each time it runs; doDestroy removes only the
     * load callback.
     */
    private TencentMapCallback tencentMapCallback = new TencentMapCallback();
    /**
     * Becomes the map's location source in setLocStyle and feeds fixes from the navigation SDK's
     * location API to the map and to Flutter.
     */
    private TencentLocCallback tencentLocCallback = new TencentLocCallback(); // 位置改变回调
    /**
     * Receives the asynchronous driving route result requested in addDriveRouteLine, then draws it
     * through driveRouteLineAddTMap or reports the failure.
     */
    private TencentSearchListener tencentSearchListener = new TencentSearchListener();

    /**
     * Builds only the full-size container and the lookup tables; the map view is created later by
     * initCore, so getMainView returns an empty layout until then.
     */
    public TencentMapControllerV6(Context context, MethodChannel methodChannel) {
        this.context = context;
        this.methodChannel = methodChannel;
        // 当前页面的view容器
        mainLayout = new FrameLayout(context);
        mainLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.initImgMap(); // 初始化常用图片集合
        this.initTrafficColor();
    }

    /**
     * isInitSuccess is cleared first, so the add and clear handlers that check it return at once
     * after this point. The map view is detached from the layout, the load callback removed, the
     * my-location layer turned off and the map cache cleared. mapView itself is kept, so a later
     * initCore can attach it again.
     */
    public void doDestroy() {
        isInitSuccess = false; // 初始化是否完成
        if (mainLayout != null) {
            mainLayout.removeAllViews();
        }
        if (mapView != null) {
            mapView.getMap().removeOnMapLoadedCallback(tencentMapCallback);
            mapView.getMap().setMyLocationEnabled(false);
            mapView.getMap().clearCache();
        }
    }

    /**
     * Sets privacy consent before starting the map SDK, then initialises and starts the navigation
     * SDK with the given key. TencentLocCallback takes its location API from NavigatorZygote, so
     * the location dot only works after this has run. Failures are sent to Flutter instead of
     * being thrown.
     */
    public void initMapSDK(Context applicationContext, String apiKey) {
        try {
            TencentMapInitializer.setAgreePrivacy(applicationContext, true);
            TencentMapInitializer.start(applicationContext);
            // 初始化客户端
            NavigatorConfig config = NavigatorConfig.builder()
                    .setUserAgreedPrivacy(true)
                    .setDeveloperKey(apiKey)
                    .build();
            NavigatorZygote.with(applicationContext).init(config);
            NavigatorZygote.with(applicationContext).start();
        } catch (Exception ex) {
            this.optExceptionInfoOut("initMapSDK", ex);
        }
    }

    /**
     * Must run before any guarded handler does anything, since isInitSuccess only becomes true at
     * its end. Listeners are attached on every call, including when the view is reused. Rotation
     * and tilt gestures are turned off, and tilt and bearing keep their defaults of 0 in the
     * camera positions built later.
     */
    public void initCore(Context context) {
        try {
            //防止TextureView重复初始化
            if (mapView == null) {
                mapView = new TextureMapView(context);
            }
            mapView.getMap().addOnMapLoadedCallback(tencentMapCallback); //添加地图加载完成监听
            mapView.getMap().setOnCameraChangeListener(tencentMapCallback); //地图缩放地图移动监听
            mapView.getMap().setOnMapClickListener(tencentMapCallback); //点击地图（非marker和infoWindow）
            mapView.getMap().setOnMarkerClickListener(tencentMapCallback); //marker点击事件
            mapView.getMap().setOnInfoWindowClickListener(tencentMapCallback); //infoWindow点击事件
            mapView.getMap().setOnPolygonClickListener(tencentMapCallback); // 多边形点击事件
            mapView.getMap().setOnPolylineClickListener(tencentMapCallback); // 线条点击事件
            mapView.getMap().setOnMyLocationChangeListener(tencentMapCallback); // 地图定位用户的位置改变事件

            mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);  //取消旋转手势
            mapView.getMap().getUiSettings().setTiltGesturesEnabled(false); //取消倾斜手势
            // A view can have only one parent, so the reused mapView must be removed from
            // mainLayout before it is added again; adding it while it is still attached would
            // throw.
            mainLayout.removeAllViews();
            mainLayout.addView(mapView);
            // Set only after every step above has succeeded; if any step throws, the flag stays
            // false and the guarded handlers keep returning early.
            isInitSuccess = true;
        } catch (Exception ex) {
            this.optExceptionInfoOut("initCore", ex);
        }
    }

    // 设置定位和放大级别
    public void setRegion(double latitude, double longitude) {
        try {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude),
                    zoom, tilt, bearing));
            mapView.getMap().moveCamera(cameraUpdate);
        } catch (Exception ex) {
            this.optExceptionInfoOut("setRegion", ex);
        }
    }

    /**
     * A null value, or one outside 1..20, becomes 17. For example, 25 gives 17, 0.5 gives 17 and
     * 14.5 is kept.
     */
    public void setZoomVal(Float val) {
        this.zoom = val == null ? 17f : val;
        if (this.zoom < 1f || this.zoom > 20f) {
            this.zoom = 17f;
        }
    }

    // 设置polyLine宽度
    public void setPolyLineWidth(Integer width) {
        this.polyLineWidth = width == null ? 24 : width;
        if (this.polyLineWidth < 10 || this.polyLineWidth > 60) {
            this.polyLineWidth = 24;
        }
    }

    // 设置定位图标的缩放比例
    public void setUserLocImgScale(Float scale) {
        this.userLocImgScale = scale == null ? 0.45f : scale;
        if (this.userLocImgScale <= 0 || this.userLocImgScale > 1f) {
            this.userLocImgScale = 0.45f;
        }
    }

    // 设置定位和样式
    public void setLocStyle() {
        mapView.getMap().setLocationSource(tencentLocCallback);//设置定位监听
        mapView.getMap().setMyLocationEnabled(true);// 设置可以定位
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.icon(BitmapDescriptorFactory.fromBitmap(
                this.getBitmap(imgMap.get("user_loc"), this.userLocImgScale, this.userLocImgScale))
        );
        myLocationStyle.strokeColor(Color.TRANSPARENT);//圆圈边框颜色
        myLocationStyle.strokeWidth(0);//圆圈边框宽度
        myLocationStyle.fillColor(Color.TRANSPARENT);
        myLocationStyle.myLocationType(1); // 定位模式
        mapView.getMap().setMyLocationStyle(myLocationStyle);
    }

    /*****************************************************************自定义函数**************************************************************/

    // 初始化Map
    private void initImgMap(){
        // 下面添加的是地图上的信息窗口需要添加的Bitmap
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
        imgMap.put("car", R.drawable.car);
        imgMap.put("car1", R.drawable.car1);
        imgMap.put("ap00", R.drawable.ap00);

        // 路线箭头图片
        imgMap.put("color_arrow_texture", R.drawable.color_arrow_texture);

        // 图片资源1
        imgMap.put("gps_map_2x", R.drawable.gps_map_2x);
        imgMap.put("marker_2x", R.drawable.marker_2x);
        imgMap.put("logo", R.drawable.logo);
        imgMap.put("user_loc", R.drawable.user_loc);
        imgMap.put("arrive", R.drawable.arrive);
    }

    /**
     * Five entries indexed by the traffic level of a route segment; lineAddTMap sends any level of
     * 5 or more to entry 0.
     */
    private void initTrafficColor(){
        // 按路况等级取色
        trafficColor = new Integer[]{4, 3, 2, 0, 9};
    }

    // 通过id获取Bitmap图片对象
    private Bitmap getBitmap(Integer resourceId, Float zoomX, Float zoomY) {
        Bitmap myBmp = BitmapFactory.decodeResource(this.context.getResources(), resourceId);
        Matrix myMatrix = new Matrix();
        myMatrix.postScale(zoomX, zoomY); //长和宽放大缩小的比例
        myBmp = Bitmap.createBitmap(myBmp, 0, 0, myBmp.getWidth(), myBmp.getHeight(), myMatrix, true);
        return myBmp;
    }

    // 快速获取一个GradientDrawable
    private GradientDrawable getGD(Integer round, Integer color, Integer width, Integer lineColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(round);
        if (width > 0) {
            gradientDrawable.setStroke(width, lineColor);
        }
        return gradientDrawable;
    }

    // 加载logo
    private void addLogo() {
        //编写自定义LOGO内容
        GroundOverlayOptions option = new GroundOverlayOptions();
        option.bitmap(BitmapDescriptorFactory.fromBitmap(getBitmap(imgMap.get("logo"), 0.35f, 0.35f)));
        option.position(new LatLng(25.096867, 104.935167));
        option.alpha(0.8f);
        option.zIndex(0);
        mapView.getMap().addGroundOverlay(option);
    }

    // 棒棒糖
    private View getLollyPopView(LollyPopData data) {
        FrameLayout frameLayout1 = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.width = 10;
        layoutParams1.height = 55;
        layoutParams1.topMargin = -15;
        frameLayout1.setLayoutParams(layoutParams1);
        frameLayout1.setBackground(getGD(5, Color.parseColor(data.bgColor), 0, 0));

        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (data.isShowTitle == 0) {
            // 圆点
            FrameLayout frameLayout = new FrameLayout(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = 58;
            layoutParams.height = 58;
            frameLayout.setLayoutParams(layoutParams);
            // Corner radius 29 on a 58 x 58 view gives a white circle with a 20 px ring in
            // bgColor.
            frameLayout.setBackground(getGD(layoutParams.width / 2, Color.WHITE, 20, Color.parseColor(data.bgColor)));
            layout.addView(frameLayout);
        } else {
            // 标题
            Integer width = 340;
            Integer height = 120;
            // For example, "Station" (7 characters) gives a 280 x 110 text box, and a 12-character
            // title gives 340 x 120, shown on two lines with an ellipsis at the end.
            if (data.title.length() < 9) {
                width = 40 * data.title.length();
                height = 100 + 10;
            }
            // title-属性
            TextView texttitle = new TextView(context);
            ViewGroup.LayoutParams layoutParamstitle = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamstitle.width = width;
            layoutParamstitle.height = height;
            texttitle.setLayoutParams(layoutParamstitle);
            texttitle.setText(data.title);
            texttitle.setTextSize(13);
            texttitle.setTextColor(Color.parseColor(data.titleColor));
            texttitle.setGravity(Gravity.CENTER_VERTICAL);
            texttitle.setLines(2);
            texttitle.setEllipsize(TextUtils.TruncateAt.END);
            texttitle.setMaxEms(11);

            ImageView imageViewTitle = new ImageView(this.context);
            ViewGroup.LayoutParams layoutParamsitle = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsitle.height = 50;
            layoutParamsitle.width = 25;
            imageViewTitle.setLayoutParams(layoutParamsitle);
            imageViewTitle.setImageResource(R.drawable.arr1_r_white);

            LinearLayout linearLayout1 = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams1_ll = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1_ll.setMargins(10, 0, 10, 10);
            linearLayout1.setLayoutParams(layoutParams1_ll);
            linearLayout1.setVerticalGravity(Gravity.CENTER_VERTICAL);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout1.addView(texttitle);
            linearLayout1.addView(imageViewTitle);

            // 容器
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams_ll = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The outer width adds height - 10 to the text width, which leaves room for the 25 px
            // arrow and the margins. For example, 7 characters give 280 + 100 = 380 by 110 + 20 =
            // 130.
            layoutParams_ll.width = width + (height - 10);
            layoutParams_ll.height = height + 20;
            linearLayout.setLayoutParams(layoutParams_ll);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.addView(linearLayout1);

            // A corner radius of half the container height rounds the ends into a pill; for a
            // height of 130 the radius is 65.
            BackGroundLayoutView backgroundView = new BackGroundLayoutView(context, Color.parseColor(data.bgColor), layoutParams_ll.height / 2);

            FrameLayout.LayoutParams layoutParamsBackgroundView = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsBackgroundView.width = layoutParams_ll.width;
            layoutParamsBackgroundView.height = layoutParams_ll.height;
            backgroundView.setLayoutParams(layoutParamsBackgroundView);
            backgroundView.setPadding(10, 10, 10, 10);
            backgroundView.addView(linearLayout);

            layout.addView(backgroundView);
        }
        layout.addView(frameLayout1);
        return layout;
    }

    // 简约圆(一个圆点+标题在侧边)
    private View getSimoCircleView(SimoCircleData data) {
        //圆点-默认值
        int circleW = 32;
        int textFontSize = 12;

        Integer width = 40 * data.title.length();
        if (width > 320) width = 320;

        // 容器
        LinearLayout linearLayout1 = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams1_ll = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1_ll.leftMargin = width;
        linearLayout1.setLayoutParams(layoutParams1_ll);
        linearLayout1.setGravity(Gravity.CENTER);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);

        // 圆点
        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = circleW;
        layoutParams.height = circleW;
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.setBackground(getGD(layoutParams.width / 2, Color.WHITE, 10, Color.parseColor(data.titleColor)));
        linearLayout1.addView(frameLayout);

        // title-属性
        if (data.isShowTitle == 1) {
            // The stroke text uses titleColor and bgColor, in that order, as its two colours; with
            // maxEms 8 and two lines, long titles end in an ellipsis.
            StrokeTextView textView = new StrokeTextView(context, Color.parseColor(data.titleColor), Color.parseColor(data.bgColor));
            ViewGroup.LayoutParams layoutParamsMaster = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsMaster.width = width;
            textView.setLayoutParams(layoutParamsMaster);
            textView.setText(data.title);
            textView.setTextSize(textFontSize);
            textView.setMaxLines(2);
            textView.setMaxEms(8); //设置最大字符数限制
            textView.setEllipsize(TextUtils.TruncateAt.END);
            linearLayout1.addView(textView);
        }

        return linearLayout1;
    }

    // 白板
    private View getWhiteboardView(WhiteboardData data) {
        // 容器
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // title-属性
        Integer width = 340, height = 120;
        if (data.title.length() < 9) {
            width = 40 * data.title.length();
            height = 100 + 10;
        }
        TextView textView = new TextView(context);
        ViewGroup.LayoutParams layoutParamsMaster = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsMaster.width = width;
        layoutParamsMaster.height = height;
        textView.setLayoutParams(layoutParamsMaster);
        textView.setText(data.title);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor(data.titleColor));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxEms(11);

        LinearLayout linearLayout1 = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams1_ll = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1_ll.setMargins(10, 0, 10, 10);
        linearLayout1.setLayoutParams(layoutParams1_ll);
        linearLayout1.setVerticalGravity(Gravity.CENTER_VERTICAL);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.addView(textView);

        if (data.isShowR == 1) {
            ImageView arrowView = new ImageView(this.context);
            ViewGroup.LayoutParams layoutParamsr = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsr.height = 50;
            layoutParamsr.width = 25;
            arrowView.setLayoutParams(layoutParamsr);
            arrowView.setImageResource(R.drawable.arr1_r_black);
            linearLayout1.addView(arrowView);
        }

        LinearLayout linearLayout2 = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams2_ll = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same outer size rule as the lollipop head: 5 characters give 200 + 100 = 300 wide by 130
        // high, whether or not the arrow is shown.
        layoutParams2_ll.width = width + (height - 10);
        layoutParams2_ll.height = height + 20;

        linearLayout2.setLayoutParams(layoutParams2_ll);
        linearLayout2.setGravity(Gravity.CENTER);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.addView(linearLayout1);

        BackGroundLayoutView backgroundView = new BackGroundLayoutView(
                context, Color.parseColor(data.bgColor), 15);

        FrameLayout.LayoutParams layoutParamsBackgroundView = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsBackgroundView.width = layoutParams2_ll.width;
        layoutParamsBackgroundView.height = layoutParams2_ll.height;
        backgroundView.setLayoutParams(layoutParamsBackgroundView);
        backgroundView.setPadding(10, 10, 10, 10);
        backgroundView.addView(linearLayout2);

        linearLayout.addView(backgroundView);

        return linearLayout;
    }

    // infoWindow ----> 基本标题
    private View getInfoWindowView0(MarkerData data) {
        // title-属性(实际的宽度)
        Integer textWidth = data.widthTitle;
        Integer textHeight = 95;
        Integer textLines = data.title.length() < 10 ? 1 : 2;

        if (data.title.length() > 10) {
            textHeight = (textHeight - 30) * 2;
        } else {
            textWidth = data.title.length() * 40;
            if (textWidth > data.widthTitle) textWidth = data.widthTitle;
        }

        // title
        TextView titleView = new TextView(context);
        LinearLayout.LayoutParams layoutParamsTitle = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsTitle.width = textWidth;
        layoutParamsTitle.height = textHeight;
        layoutParamsTitle.leftMargin = layoutParamsTitle.rightMargin = 15;
        titleView.setLayoutParams(layoutParamsTitle);
        titleView.setText(data.title);
        titleView.setTextSize(12);
        titleView.setLines(textLines);
        titleView.setTextColor(Color.parseColor(data.titleColor));
        titleView.setMaxEms(22);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(0, 15, 0, 10);
        if (textLines == 1) titleView.setGravity(Gravity.CENTER);

        // The title sits inside a bubble in infoWindowBgColor; the larger bottom padding of 35
        // keeps the text clear of the bubble's lower edge.
        BubbleLayoutView bubbleView = new BubbleLayoutView(this.context, Color.parseColor(data.infoWindowBgColor), 4);
        bubbleView.setPadding(15, 15, 15, 35);
        bubbleView.addView(titleView);

        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        if (textHeight == 60) {
            layoutParams.bottomMargin = 20;
        }
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.addView(bubbleView);

        return frameLayout;
    }

    // infoWindow
    // ===> 描边标题（subTitle1Color内描边颜色）
    // ===> 用法：宽度最高45比例，字符限制，描边
    private View getInfoWindowView1(MarkerData data) {
        StrokeTextView titleView = new StrokeTextView(
                context,
                Color.parseColor(data.titleColor),
                Color.parseColor(data.subTitle1Color)
        );

        ViewGroup.LayoutParams layoutParamsTitle = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);

        Integer width = 45 * data.title.length();
        if (width > 340) width = 340;
        layoutParamsTitle.width = width;

        titleView.setLayoutParams(layoutParamsTitle);
        titleView.setText(data.title);
        titleView.setTextSize(14);
        titleView.setMaxLines(2);
        titleView.setMaxEms(16); //设置最大字符数限制
        titleView.setEllipsize(TextUtils.TruncateAt.END);

        return titleView;
    }

    // infoWindow
    private View getInfoWindowView2(MarkerData data) {
        Integer lenMax = 60;
        Integer strLen = data.title.length();
        if (strLen > 4) {
            lenMax = lenMax * 2;
        }

        TextView titleView = new TextView(context);
        ViewGroup.LayoutParams layoutParamsTitle = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsTitle.width = 180;
        titleView.setLayoutParams(layoutParamsTitle);
        titleView.setText(data.title);
        titleView.setTextSize(11);
        titleView.setLines(lenMax > 60 ? 2 : 1);
        titleView.setTextColor(Color.parseColor(data.titleColor));
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxEms(8);

        TextView infoWindowTitle = new TextView(context);
        infoWindowTitle.setText(data.subTitle1);
        infoWindowTitle.setTextSize(10);
        infoWindowTitle.setLines(1);
        infoWindowTitle.setTextColor(Color.parseColor(data.subTitle1Color));

        TextView infoWindowTitle2 = new TextView(context);
        infoWindowTitle2.setText(data.subTitle2);
        infoWindowTitle2.setTextSize(10);
        infoWindowTitle2.setLines(1);
        infoWindowTitle2.setTextColor(Color.parseColor(data.subTitle2Color));

        LinearLayout lineView = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams_line = new LinearLayout.LayoutParams(
                2, 60);
        layoutParams_line.leftMargin = layoutParams_line.rightMargin = 15;
        lineView.setLayoutParams(layoutParams_line);
        lineView.setBackground(getGD(0, Color.BLACK, 0, 0));

        ImageView imageView = new ImageView(this.context);
        ViewGroup.LayoutParams layoutParamsr = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsr.width = 25;
        layoutParamsr.height = 50;
        imageView.setLayoutParams(layoutParamsr);
        imageView.setImageResource(R.drawable.arr1_r_black);

        LinearLayout linearLayout1 = new LinearLayout(context);
        LinearLayout linearLayout2 = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams_ll = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams_ll.width = 120;
        layoutParams_ll.leftMargin = 10;
        linearLayout2.setLayoutParams(layoutParams_ll);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout2.setGravity(Gravity.CENTER);
        linearLayout2.addView(infoWindowTitle);
        linearLayout2.addView(infoWindowTitle2);

        LinearLayout.LayoutParams layoutParams1_ll = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1_ll.height = 120;
        layoutParams1_ll.width = 400;
        layoutParams1_ll.topMargin = -5;
        layoutParams1_ll.rightMargin = -10;
        linearLayout1.setLayoutParams(layoutParams1_ll);
        linearLayout1.setVerticalGravity(Gravity.CENTER_VERTICAL);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.addView(linearLayout2);
        linearLayout1.addView(lineView);
        linearLayout1.addView(titleView);
        linearLayout1.addView(imageView);

        BackGroundLayoutView backgroundView = new BackGroundLayoutView(
                context, Color.parseColor(data.infoWindowBgColor), 15);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = layoutParams1_ll.width;
        layoutParams.height = layoutParams1_ll.height;

        backgroundView.setLayoutParams(layoutParams);
        backgroundView.setPadding(10, 10, 10, 10);
        backgroundView.addView(linearLayout1);
        return backgroundView;
    }

    // 添加infoWindow的其他样式
    private Marker addInfoWindow(String id, MarkerData data) {
        View infoView;
        switch (data.infoWindowType) {
            default:
            case 0://
                infoView = this.getInfoWindowView0(data);
                break;

            case 1://
                infoView = this.getInfoWindowView1(data);
                break;

            case 2://
                infoView = this.getInfoWindowView2(data);
                break;
        }

        // 添加到地图上
        BitmapDescriptor bitmapDown = BitmapDescriptorFactory.fromView(infoView);
        MarkerOptions markerOptions = new MarkerOptions(data.point)
                .anchor(data.infoAnchorX, data.infoAnchorY)
                .icon(bitmapDown)
                .zIndex(TMapViewZIndexValue.Mk)
                .rotation(-data.bearing)
                .title(data.title);
        Marker addMarker = mapView.getMap().addMarker(markerOptions);
        // 显示副标题
        if (!data.subTitle1.isEmpty()) {
            if (data.infoWindowType > 0) addMarker.setSnippet(data.subTitle1);
        }
        // The SDK's own info window stays off; the bubble drawn here takes its place.
        addMarker.setInfoWindowEnable(false);//点击的时候，是否显示infoWindow
        addMarker.setClickable((data.clickEnable == 1));//是否可以点击

        //PMarker(pid)
        MapElementManagement<Marker>.Element element = markerMEM.newElement(
                id + "|" + data.key, addMarker.getId(),
                data.clearType, addMarker
        );
        element.pid = id;
        markerMEM.addElement(element);

        //记录subObj
        MapElementManagement<Marker>.Element ownerElement = markerMEM.getEi(id);
        ownerElement.subObj = addMarker;
        markerMEM.setE(ownerElement);

        return addMarker;
    }

    // 画一条路
    private void driveRouteLineAddTMap(DrivingResultObject drivingResultObject) {
        try {
            List polyLineData = new ArrayList<HashMap<String, Object>>();
            if (drivingResultObject.result.routes.size() > 0) {
                List<DrivingResultObject.Route> records = drivingResultObject.result.routes;
                // A selected index past the end falls back to route 0; for example, index 2 with
                // only 2 routes becomes 0.
                if (this.selectRouteIndex + 1 > records.size()) this.selectRouteIndex = 0;

                Boolean shouldStop = false;
                for (int k = 0; k < records.size(); k++) {
                    if (k > 2) break; // 最多写3条线;

                    // Without reference lines, every route except the selected one is skipped, and
                    // shouldStop ends the loop right after the selected route is drawn.
                    if (!this.isShowRefLine) {
                        if (k != this.selectRouteIndex) continue; // 仅画一条线;
                        shouldStop = true;
                    }
                    // init param
                    DrivingResultObject.Route record = records.get(k);
                    // 画线
                    List<JsonPoint> linePoints = this.lineAddTMap(
                            record,
                            k == this.selectRouteIndex ? MapLineType.DefLine : MapLineType.RefLine,
                            k
                    );

                    // 整理数据
                    Map<String, Object> map = new HashMap<>();
                    // The route id is lowercased and any "null" text is removed, so an id of
                    // "NULL" is sent as an empty string. lineAddTMap stores the id in the same
                    // form.
                    map.put("routeID", record.routeId.toLowerCase().replace("null", "")); // 路线编号(唯一)
                    map.put("time", String.valueOf(record.duration)); // 时间(s)
                    map.put("length", String.valueOf(record.distance)); // 距离(m)
                    map.put("index", String.valueOf(k)); // 路线索引
                    map.put("redCount", String.valueOf(record.traffic_light_count)); // 红绿灯数量(个)
                    // The points are serialised and parsed back with fastjson, so the channel
                    // receives plain JSON objects rather than JsonPoint instances.
                    map.put("points", JSON.parseArray(JSON.toJSONString(linePoints)));
                    polyLineData.add(map);
                    // 跳出循环(不画多条线)
                    if (shouldStop) break;
                }

                // Reset after drawing, so the next search shows reference lines only if its own
                // request asks for them again.
                this.isShowRefLine = false; // 重置参数
            }

            // 回调给Android用户
            Map<String, Object> outMap = new HashMap<>(); // 回调表
            outMap.put(METHOD_CHANNEL_MAP_DATA, polyLineData);
            this.methodChannel.invokeMethod(Const.onAddLineToMapListener, outMap);
        } catch (Exception ex) {
            this.optExceptionInfoOut("driveRouteLineAddTMap", ex);
        }
    }

    /**
     * Draws one route line with an arrow texture, at full alpha for the main line and refLineAlpha
     * for a reference line. It is recorded in polyLineMEM under its map id, with the cleaned route
     * id as objectData, which switchDriveRoute(String) compares against. The line and its distance
     * go into slot index, and its points come back as JsonPoints for the route summary.
     */
    private List<JsonPoint> lineAddTMap(DrivingResultObject.Route record, Integer lineType, Integer index) {
        // 线条透明度
        float polylineOpacity = (lineType == MapLineType.RefLine) ? this.refLineAlpha : 1f;

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(record.polyline) // 点 => List<LatLng>(point.location)
                .width(this.polyLineWidth)
                .alpha(polylineOpacity);
        polylineOptions
                .lineType(0)
                .lineCap(true)
                .arrow(true)
                .arrowSpacing(this.arrowSpacing)
                .arrowTexture(BitmapDescriptorFactory.fromBitmap(
                        this.getBitmap(imgMap.get("color_arrow_texture"), 0.5f, 0.5f)
                ))
                .zIndex(lineType == MapLineType.RefLine ? TMapViewZIndexValue.Pl6 : TMapViewZIndexValue.Pl);

        // 交通状况颜色
        if (this.isMultiPolyline && record.trafficSpeeds != null) {
            // 分段渲染
            int[] colorsArray = new int[record.trafficSpeeds.size()];
            int[] indexArray = new int[record.trafficSpeeds.size()];
            for (int i = 0; i < record.trafficSpeeds.size(); i++) {
                //交通状况
                DrivingResultObject.TrafficSpeed trafficSpeed = record.trafficSpeeds.get(i);
                // The traffic level indexes trafficColor. Levels past the end of the table
                // fall back to entry 0.
                if (trafficSpeed.level >= this.trafficColor.length) trafficSpeed.level = 0;
                colorsArray[i] = this.trafficColor[trafficSpeed.level]; // 每段线
                // Each segment's colour starts at its first polyline index. For example, segments
                // starting at points 0, 12 and 40 with levels 1, 3 and 7 give colours
                // trafficColor[1], trafficColor[3] and trafficColor[0] with indices [0, 12, 40].
                indexArray[i] = trafficSpeed.polyline_idx.get(0); // 每段起始位置
            }

            polylineOptions.colors(colorsArray, indexArray); // 颜色 => 每段颜色
            polylineOptions.gradient(true);
        } else {
            polylineOptions.color(4); // 颜色 => 单色
        }

        Polyline polyline = mapView.getMap().addPolyline(polylineOptions);
        MapElementManagement<Polyline>.Element polylineE = this.polyLineMEM.newElement(
                polyline.getId(),
                Integer.parseInt(MapObjectClearType.PolyLine), // 线条
                polyline
        );
        polylineE.objectData = record.routeId.toLowerCase().replace("null", "");
        this.polyLineMEM.addElement(polylineE);

        // Overwriting the slot does not remove the polyline that was there before; that line
        // remains drawn and registered.
        this.polylineList[index] = polyline; // 画一条线加一条 => 目前地图上只存在三条
        this.polylineDistance[index] = record.distance; // 画一条线加一条 => 目前地图上只存在三条

        // 点
        List<JsonPoint> jsonPoints = new ArrayList<>();
        for (int i = 0; i < record.polyline.size(); i++) {
            LatLng point = record.polyline.get(i);
            jsonPoints.add(new JsonPoint(point.latitude, point.longitude));
        }

        return jsonPoints;
    }

    // 打印数据并回调给Android应用层
    private void optExceptionInfoOut(String methodName, Throwable ex) {
        this.methodChannel.invokeMethod(Const.MethodChannelErrorOutInfo, OutError.toMap(CLASS_NAME, methodName, ex));
    }

    // 临时使用的测试函数
    private void tempTest(JSONObject argumentsMap) {
        Logs.i(CLASS_NAME, "tempTest==>" + argumentsMap.toString());
    }

    // 设置用户头像是否显示
    private void setShowUserLoc(JSONObject argumentsMap) {
        try {
            Integer showUserLoc = argumentsMap.getInteger("showUserLoc");
            if (showUserLoc == 1) {
                this.setLocStyle();
            }
        } catch (Exception ex) {
            this.optExceptionInfoOut("setShowUserLoc", ex);
        }
    }

    // 添加点标记
    private void addMarker(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;
            MarkerData data = new MarkerData(argumentsMap.getString("key"));
            data.setPoint(argumentsMap.getDouble("lat"), argumentsMap.getDouble("lon"));
            data.setImgName(argumentsMap.getString("imgName"));
            data.setZoom(argumentsMap.getFloat("imgSx"), argumentsMap.getFloat("imgSy"));
            data.setShowInfo(argumentsMap.getInteger("showInfo"));
            data.setInfoWindowEnable(argumentsMap.getInteger("infoWindowEnable"));
            data.setClickEnable(argumentsMap.getInteger("clickEnable"));
            data.setTitle(argumentsMap.getString("title"));
            data.setTitleColor(argumentsMap.getString("titleColor"));
            data.setWidthTitle(argumentsMap.getInteger("widthTitle"));
            data.setSubTitle1(argumentsMap.getString("subTitle1"));
            data.setSubTitle1Color(argumentsMap.getString("subTitle1Color"));
            data.setSubTitle2(argumentsMap.getString("subTitle2"));
            data.setSubTitle2Color(argumentsMap.getString("subTitle2Color"));
            data.setInfoWindowBgColor(argumentsMap.getString("infoWindowBgColor"));
            data.setInfoWindowType(argumentsMap.getInteger("infoWindowType"));
            data.setBearing(argumentsMap.getFloat("bearing"));
            data.setAnchorX(argumentsMap.getFloat("anchorX"));//数值不要写错，否则无法正常显示
            data.setAnchorY(argumentsMap.getFloat("anchorY"));
            data.setInfoAnchorX(argumentsMap.getFloat("infoAnchorX"));
            data.setInfoAnchorY(argumentsMap.getFloat("infoAnchorY"));
            // The stored clear type lets clear remove all markers of this kind at once.
            data.setClearType(Integer.parseInt(MapObjectClearType.DefMarker)); // 点标记

            // 添加点标记
            MarkerOptions markerOptions = new MarkerOptions(data.point)
                    .anchor(data.anchorX, data.anchorY)
                    .icon(BitmapDescriptorFactory.fromBitmap(
                            this.getBitmap(imgMap.get(data.imgName), data.sx, data.sy)))
                    .zIndex(TMapViewZIndexValue.Mk)
                    .rotation(data.bearing)
                    .title(data.title);
            Marker addMarker = mapView.getMap().addMarker(markerOptions);
            if (!data.subTitle1.isEmpty()) {
                if (data.infoWindowType > 0) addMarker.setSnippet(data.subTitle1);
            }
            addMarker.setInfoWindowEnable(false);//点击的时候，是否显示infoWindow
            addMarker.setClickable(data.clickEnable == 1);//是否可以点击

            //PMarker(pid)
            MapElementManagement<Marker>.Element element = markerMEM.newElement(
                    data.key,
                    addMarker.getId(),
                    data.clearType,
                    addMarker
            );
            element.objectData = data;
            markerMEM.addElement(element);

            //addInfoWindow
            if (data.showInfo == 1) {
                // The owner's map id is passed, not its key, because addInfoWindow finds the owner
                // with getEi.
                this.addInfoWindow(addMarker.getId(), data);
            }
        } catch (Exception ex) {
            this.optExceptionInfoOut("addMarker", ex);
        }
    }

    // 添加点标记(棒棒糖)
    // 注意：相同的key会重新绘制
    private void addLollyPop(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;
            LollyPopData data = new LollyPopData(argumentsMap.getString("key"));
            data.setPoint(argumentsMap.getDouble("lat"), argumentsMap.getDouble("lon"));
            data.setClickEnable(argumentsMap.getInteger("clickEnable"));
            data.setTitle(argumentsMap.getString("title"));
            data.setTitleColor(argumentsMap.getString("titleColor"));
            data.setAnchorX(argumentsMap.getFloat("anchorX"));
            data.setAnchorY(argumentsMap.getFloat("anchorY"));
            data.setIsShowTitle(argumentsMap.getInteger("isShowTitle"));
            data.setBgColor(argumentsMap.getString("bgColor"));
            data.setClearType(Integer.parseInt(MapObjectClearType.LollyPop)); // 棒棒糖

            // 添加点标记
            if (this.markerMEM.getE(data.key) == null) {
                Marker addMarker = mapView.getMap().addMarker(new MarkerOptions(data.point)
                        .anchor(data.anchorX, data.anchorY)
                        .icon(BitmapDescriptorFactory.fromView(getLollyPopView(data))));

                MapElementManagement<Marker>.Element element = markerMEM.newElement(
                        data.key,
                        addMarker.getId(),
                        data.clearType,
                        addMarker
                );
                markerMEM.addElement(element);
            } else {
                Objects.requireNonNull(this.markerMEM.getE(data.key).obj)
                        .setPosition(new LatLng(data.point)); // 改变位置
                Objects.requireNonNull(this.markerMEM.getE(data.key).obj).setIcon(BitmapDescriptorFactory.fromView(getLollyPopView(data)));
            }
            Objects.requireNonNull(this.markerMEM.getE(data.key).obj).setClickable(data.clickEnable == 1);
            Objects.requireNonNull(this.markerMEM.getE(data.key).obj).setTitle(data.title);
            Objects.requireNonNull(this.markerMEM.getE(data.key).obj).setInfoWindowEnable(false);//点击的时候，是否显示infoWindow
            Objects.requireNonNull(this.markerMEM.getE(data.key).obj).setZIndex(TMapViewZIndexValue.Lolly);

            //PMarker
            this.markerMEM.getE(data.key).objectData = data;

            // 加个动画效果(放大)
            synchronized (this) {
                // Markers with a title scale up from 0 to full size over 250 ms; otherwise the
                // animation is cleared, so an animation set by an earlier call with a title is not
                // kept.
                if (data.isShowTitle == 1) {
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f);
                    scaleAnimation.setDuration(250);
                    Objects.requireNonNull(this.markerMEM.getE(data.key).obj).setAnimation(scaleAnimation);
                    Objects.requireNonNull(this.markerMEM.getE(data.key).obj).startAnimation();
                } else {
                    Objects.requireNonNull(this.markerMEM.getE(data.key).obj).setAnimation(null);
                }
            }
        } catch (Exception ex) {
            this.optExceptionInfoOut("addLollyPop", ex);
        }
    }

    // 添加点标记(简单圆点)
    private void addSimoCircle(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;
            SimoCircleData data = new SimoCircleData(argumentsMap.getString("key"));
            data.setPoint(argumentsMap.getDouble("lat"), argumentsMap.getDouble("lon"));
            data.setClickEnable(argumentsMap.getInteger("clickEnable"));
            data.setTitle(argumentsMap.getString("title"));
            data.setTitleColor(argumentsMap.getString("titleColor"));
            data.setAnchorX(argumentsMap.getFloat("anchorX"));
            data.setIsShowTitle(argumentsMap.getInteger("isShowTitle"));
            data.setBgColor(argumentsMap.getString("bgColor"));
            data.setClearType(Integer.parseInt(MapObjectClearType.CircleMarker)); // 简约圆

            if (argumentsMap.getFloat("anchorY") != null) {
                data.setAnchorY(argumentsMap.getFloat("anchorY"));
            } else {
                int width = data.title.length() * 40;
                if (width > 320) {
                    data.anchorY = 0.9f;
                } else {
                    data.anchorY = 1.1f;
                }
            }

            // 添加点标记
            Marker addMarker = mapView.getMap().addMarker(new MarkerOptions(data.point)
                    .title(data.title)
                    .anchor(data.anchorX, data.anchorY)
                    .infoWindowEnable(false)
                    .icon(BitmapDescriptorFactory.fromView(getSimoCircleView(data)))
                    .zIndex(TMapViewZIndexValue.SimoCircle));
            addMarker.setClickable(data.clickEnable == 1);//是否可以点击

            //PMarker
            MapElementManagement<Marker>.Element element = markerMEM.newElement(
                    data.key,
                    addMarker.getId(),
                    data.clearType,
                    addMarker
            );
            element.objectData = data;
            markerMEM.addElement(element);
        } catch (Exception ex) {
            this.optExceptionInfoOut("addSimoCircle", ex);
        }
    }

    // 添加点标记（白板）
    private void addWhiteboard(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;
            WhiteboardData data = new WhiteboardData(argumentsMap.getString("key"));
            data.setPoint(argumentsMap.getDouble("lat"), argumentsMap.getDouble("lon"));
            data.setClickEnable(argumentsMap.getInteger("clickEnable"));
            data.setTitle(argumentsMap.getString("title"));
            data.setTitleColor(argumentsMap.getString("titleColor"));
            data.setAnchorX(argumentsMap.getFloat("anchorX"));
            data.setAnchorY(argumentsMap.getFloat("anchorY"));
            data.setIsShowR(argumentsMap.getInteger("isShowR"));
            data.setBgColor(argumentsMap.getString("bgColor"));
            data.setClearType(Integer.parseInt(MapObjectClearType.WhiteBoard)); // 白板

            // 添加点标记
            Marker addMarker = mapView.getMap().addMarker(new MarkerOptions(data.point)
                    .title(data.title)
                    .anchor(data.anchorX, data.anchorY)
                    .infoWindowEnable(false)
                    .icon(BitmapDescriptorFactory.fromView(getWhiteboardView(data)))
                    .zIndex(TMapViewZIndexValue.WBoard));
            addMarker.setClickable(data.clickEnable == 1);//是否可以点击

            //PMarker
            MapElementManagement<Marker>.Element element = markerMEM.newElement(
                    data.key,
                    addMarker.getId(),
                    data.clearType,
                    addMarker
            );
            element.objectData = data;
            markerMEM.addElement(element);
        } catch (Exception ex) {
            this.optExceptionInfoOut("addWhiteboard", ex);
        }
    }

    // 添加移动点标记
    private void addMoveMarker(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;
            MarkerData data = new MarkerData(argumentsMap.getString("key"));
            data.setImgName(argumentsMap.getString("imgName"));
            data.setZoom(argumentsMap.getFloat("imgSx"), argumentsMap.getFloat("imgSy"));
            data.setClickEnable(argumentsMap.getInteger("clickEnable"));
            data.setAnchorX(argumentsMap.getFloat("anchorX"));
            data.setAnchorY(argumentsMap.getFloat("anchorY"));
            data.setClearType(Integer.parseInt(MapObjectClearType.MoveMarker)); // 移动点标记

            MarkerData subMarker = null;
            // [子标记] 标记
            Integer showTitle = 0;
            if (argumentsMap.getInteger("isShowTitle") != null) {
                showTitle = argumentsMap.getInteger("isShowTitle");
            }
            if (showTitle == 1) {
                String subKey = argumentsMap.getString("subKey");
                // Without a subKey a generated key is used, so the bubble still gets its own
                // record.
                if (subKey == null) {
                    subKey = new BaseData().getMarkerKey();
                }
                subMarker = new MarkerData(subKey);
                subMarker.setClearType(Integer.parseInt(MapObjectClearType.MoveMarker));
            }

            JSONArray jsonArray = argumentsMap.getJSONArray("points");
            for (int i = 0; i < jsonArray.size(); i++) {
                Double lat = jsonArray.getJSONObject(i).getDouble("lat"); //纬度
                Double lon = jsonArray.getJSONObject(i).getDouble("lon"); //经度
                data.points.add(new LatLng(lat, lon));
                if (showTitle == 1) {
                    subMarker.points.add(new LatLng(lat, lon));
                }
            }

            Long duration = argumentsMap.getLong("time");
            if (duration == null) {
                duration = jsonArray.size() * 1000L;
            }

            // 添加点标记
            Marker addMarker = mapView.getMap().addMarker(new MarkerOptions(data.points.get(0))
                    .anchor(data.anchorX, data.anchorY)
                    .icon(BitmapDescriptorFactory.fromBitmap(this.getBitmap(imgMap.get(data.imgName), data.sx, data.sy)))
                    .infoWindowEnable(false)
                    .zIndex(TMapViewZIndexValue.Car));
            addMarker.setClickable((data.clickEnable == 1));//是否可以点击
            //PMarker
            MapElementManagement<Marker>.Element element = markerMEM.newElement(
                    data.key, addMarker.getId(), data.clearType, addMarker
            );
            element.objectData = data;
            markerMEM.addElement(element);

            // [子标记]
            if (showTitle == 1 && argumentsMap.getString("title") != null && !Objects.requireNonNull(argumentsMap.getString("title")).isEmpty()) {
                //addInfoWindow
                Objects.requireNonNull(subMarker).setTitle(argumentsMap.getString("title"));
                Marker subAddMarker = this.addInfoWindow(addMarker.getId(), subMarker);
                MarkerTranslateAnimator subTranslateAnimator = new MarkerTranslateAnimator(
                        subAddMarker, duration, subMarker.points.toArray(new LatLng[0]), false
                );//最后参数表示：是否设置marker旋转角度
                subTranslateAnimator.startAnimation();
            }

            // 执行动画
            MarkerTranslateAnimator translateAnimator = new MarkerTranslateAnimator(
                    addMarker, duration, data.points.toArray(new LatLng[0]), true
            ); //最后参数表示：是否设置marker旋转角度
            translateAnimator.startAnimation();
        } catch (Exception ex) {
            this.optExceptionInfoOut("addMoveMarker", ex);
        }
    }

    // 多边形 - 画一个多边形
    private void addPolygons(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;

            JSONObject circleArgumentsMap = argumentsMap.getJSONObject("circle");
            JSONObject polygonArgumentsMap = argumentsMap.getJSONObject("polygon");
            if (circleArgumentsMap != null) {
                // 圆
                CircleData data = new CircleData(circleArgumentsMap.getString("key"));
                data.setPoint(circleArgumentsMap.getDouble("lat"), circleArgumentsMap.getDouble("lon"));
                data.setRadius(circleArgumentsMap.getDouble("radius"));
                data.setFColor(circleArgumentsMap.getString("fColor"));
                data.setSColor(circleArgumentsMap.getString("sColor"));
                data.setSWidth(circleArgumentsMap.getInteger("sWidth"));

                Circle circle = mapView.getMap().addCircle(new CircleOptions()
                        .center(data.point)
                        .radius(data.radius) // 半径
                        .fillColor(Color.parseColor(data.fColor)) // 填充背景色
                        .strokeColor(Color.parseColor(data.sColor)) // 边线颜色
                        .strokeWidth(data.sWidth) // 边线宽度
                        .zIndex(TMapViewZIndexValue.Pg));

                MapElementManagement<Circle>.Element circleE = this.circleMEM.newElement(
                        data.key, circle.getId(), Integer.parseInt(MapObjectClearType.CircleGon), circle
                );
                circleE.objectData = data;
                this.circleMEM.addElement(circleE);
            }

            if (polygonArgumentsMap != null) {
                // 多边形
                PolygonData data = new PolygonData(polygonArgumentsMap.getString("key"));
                JSONArray jsonArray = polygonArgumentsMap.getJSONArray("points");
                for (int i = 0; i < jsonArray.size(); i++) {
                    data.addPoint(new LatLng(
                            jsonArray.getJSONObject(i).getDouble("lat"), //纬度
                            jsonArray.getJSONObject(i).getDouble("lon")) //经度
                    );
                }
                data.setFColor(polygonArgumentsMap.getString("fColor"));
                data.setSColor(polygonArgumentsMap.getString("sColor"));
                data.setSWidth(polygonArgumentsMap.getInteger("sWidth"));

                Polygon polygon = mapView.getMap().addPolygon(new PolygonOptions() //添加多边形
                        .addAll(data.points)
                        .fillColor(Color.parseColor(data.fColor))
                        .strokeColor(Color.parseColor(data.sColor))
                        .strokeWidth(data.sWidth)
                        .zIndex(TMapViewZIndexValue.Pg));

                //PolygonG(pid)
                MapElementManagement<Polygon>.Element polygonE = this.polygonMEM.newElement(
                        data.key, polygon.getId(), Integer.parseInt(MapObjectClearType.Polygon), polygon
                );
                polygonE.objectData = data;
                this.polygonMEM.addElement(polygonE);
            }
        } catch (Exception ex) {
            this.optExceptionInfoOut("addPolygons", ex);
        }
    }

    // 画一条路
    private void addDriveRouteLine(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;
            JSONObject startArgumentsMap = argumentsMap.getJSONObject("start"); //起点
            JSONObject endArgumentsMap = argumentsMap.getJSONObject("end");//终点
            JSONArray jsonArray = argumentsMap.getJSONArray("points"); // 增加路网

            // 线条透明度
            if (argumentsMap.getFloat("refLineAlpha") != null) {
                this.refLineAlpha = argumentsMap.getFloat("refLineAlpha");
                // An alpha outside 0..1 becomes 0.4; for example, 1.5 gives 0.4.
                if (this.refLineAlpha < 0f || this.refLineAlpha > 1f) this.refLineAlpha = 0.4f;
            }
            // 定义要画的路线
            if (argumentsMap.getInteger("routeIndex") != null) {
                this.selectRouteIndex = argumentsMap.getInteger("routeIndex");
            }

            if (startArgumentsMap != null && endArgumentsMap != null) {
                // 起点
                LatLng startPoint = new LatLng(
                        startArgumentsMap.getDouble("lat"),
                        startArgumentsMap.getDouble("lon")
                );

                // 终点
                LatLng endPoint = new LatLng(
                        endArgumentsMap.getDouble("lat"),
                        endArgumentsMap.getDouble("lon")
                );

                // 路线(false 只会画选择的线)
                this.isShowRefLine = false;
                if (argumentsMap.getInteger("isShowRefLine") != null) {
                    this.isShowRefLine = argumentsMap.getInteger("isShowRefLine") == 1;
                }

                // true => 按路况分段着色；false => 单色
                this.isMultiPolyline = false;
                if (argumentsMap.getInteger("isMultiPolyline") != null) {
                    this.isMultiPolyline = argumentsMap.getInteger("isMultiPolyline") == 1;
                }

                JSONArray wayPointJsonArray = argumentsMap.getJSONArray("wayPoint");
                List<LatLng> wayPoint = null;
                if (wayPointJsonArray != null) {
                    wayPoint = new ArrayList<>();
                    for (int i = 0; i < wayPointJsonArray.size(); i++) {
                        double lat = wayPointJsonArray.getJSONObject(i).getDoubleValue("lat");
                        double lon = wayPointJsonArray.getJSONObject(i).getDoubleValue("lon");
                        wayPoint.add(new LatLng(lat, lon));
                    }
                }

                // policy
                DrivingParam.Policy policy = DrivingParam.Policy.LEAST_TIME;
                // pl 1 selects PICKUP and 2 selects TRIP; 0 or any other value selects LEAST_TIME.
                if (argumentsMap.getInteger("pl") != null) {
                    switch (argumentsMap.getInteger("pl")) {
                        case 1:
                            policy = DrivingParam.Policy.PICKUP;
                            break;
                        case 2:
                            policy = DrivingParam.Policy.TRIP;
                            break;
                        default:
                        case 0:
                            policy = DrivingParam.Policy.LEAST_TIME;
                            break;
                    }
                }

                // param
                DrivingParam param = new DrivingParam();
                param.from(startPoint);  //起点(纬度,经度) => 必传
                param.to(endPoint); //终点(纬度,经度) => 必传
                param.addWayPoints(wayPoint); //路径途经点
                param.policy(policy); //设置路线规划策略
                param.trafficSpeed(true); //请求路线交通状况数据
                // Multiple routes are requested only when reference lines are to be shown.
                if (this.isShowRefLine) {
                    param.setMultRoute(1); //请求返回多路线规划结果
                }

                //请求查询路线(此方法是异步的)
                TencentSearch tencentSearch = new TencentSearch(context);
                tencentSearch.getRoutePlan(param, tencentSearchListener);// 结果在回调 tencentSearchListener 中
            } else if (jsonArray != null && jsonArray.size() > 1) {

                // 直接用传入的点画线
                String routeID = "";
                if (argumentsMap.getString("cRouteId") != null) {
                    routeID = argumentsMap.getString("cRouteId"); // 编号
                }
                // A selectIndex outside 0..2 falls back to slot 0; for example, 3 gives 0.
                Integer plIndex = 0;
                if (argumentsMap.getInteger("selectIndex") != null) {
                    plIndex = argumentsMap.getInteger("selectIndex"); // 编号
                    if (plIndex < 0 || plIndex > 2) plIndex = 0;
                }
                Float plDistance = 0f;
                if (argumentsMap.getFloat("distance") != null) {
                    plDistance = argumentsMap.getFloat("distance"); // 距离
                }

                List<LatLng> latLngs = new ArrayList<>();
                List<JsonPoint> latLngReturn = new ArrayList<>();
                for (Object value : jsonArray) {
                    // Each entry is a "lat,lon" string; for example, "39.9,116.3" gives lat 39.9
                    // and lon 116.3. An entry without a comma throws, and the error is reported.
                    String[] latLon = value.toString().split(",");
                    double lat = Double.parseDouble(latLon[0]); //纬度
                    double lon = Double.parseDouble(latLon[1]); //经度
                    latLngs.add(new LatLng(lat, lon));
                    JsonPoint jsonPoint = new JsonPoint();
                    jsonPoint.lat = String.valueOf(lat);
                    jsonPoint.lon = String.valueOf(lon);
                    latLngReturn.add(jsonPoint);
                }

                // Lines drawn here start at refLineAlpha even in the selected slot;
                // switchDriveRoute raises the chosen slot to full alpha.
                Polyline polyline = mapView.getMap().addPolyline(new PolylineOptions()
                        .addAll(latLngs) // 点 => List<LatLng>(point.location)
                        .width(this.polyLineWidth) // 线宽
                        .alpha(this.refLineAlpha) // 透明度
                        .color(4) // 颜色
                        .lineType(0)
                        .lineCap(true)
                        .arrow(true)
                        .arrowSpacing(this.arrowSpacing)
                        .arrowTexture(BitmapDescriptorFactory.fromBitmap(
                                this.getBitmap(imgMap.get("color_arrow_texture"), 0.5f, 0.5f)
                        ))
                        .zIndex(TMapViewZIndexValue.Pl));
                MapElementManagement<Polyline>.Element polylineE = this.polyLineMEM.newElement(
                        polyline.getId(),
                        Integer.parseInt(MapObjectClearType.PolyLine), polyline
                );
                polylineE.objectData = routeID;
                this.polyLineMEM.addElement(polylineE);

                // 存储
                this.polylineList[plIndex] = polyline; // 画一条线加一条 => 目前地图上只存在三条
                this.polylineDistance[plIndex] = plDistance;

                // 数据回传
                List polyLineData = new ArrayList<HashMap<String, Object>>();
                Map<String, Object> map = new HashMap<>(); // 回调表
                map.put("routeID", routeID); // 路线编号(唯一)
                // Time and traffic-light count are empty because no route search was made; the
                // length is the distance the caller passed, 0 if none.
                map.put("time", ""); // 时间(s)
                map.put("length", String.valueOf(plDistance)); // 距离(m)
                map.put("index", String.valueOf(plIndex)); // 路线索引
                map.put("redCount", ""); // 红绿灯数量(个)

                map.put("points", JSON.parseArray(JSON.toJSONString(latLngReturn)));
                polyLineData.add(map);

                Map<String, Object> outMap = new HashMap<>(); // 回调表
                outMap.put(METHOD_CHANNEL_MAP_DATA, polyLineData);
                this.methodChannel.invokeMethod(Const.onAddLineToMapListener, outMap);
            }
        } catch (Exception ex) {
            this.optExceptionInfoOut("addDriveRouteLine", ex);
        }
    }

    // 热力图 addHeatmapTile
    private void addHeatmapTile(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;
            // 如果未传key，则随机生成一个key
            String key = argumentsMap.getString("key");
            if (key == null || key.isEmpty()) {
                key = new BaseData().getMarkerKey();
            }

            // 数据点
            JSONArray jsonArray = argumentsMap.getJSONArray("points");
            List<WeightedLatLng> weightedLatLngs = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Double lat = jsonObject.getDouble("lat"); //纬度
                Double lon = jsonObject.getDouble("lon"); //经度
                Double intensity = 1d;
                if (jsonObject.getDouble("intensity") != null) {
                    intensity = jsonObject.getDouble("intensity"); // 点的值
                }
                weightedLatLngs.add(new WeightedLatLng(new LatLng(lat, lon), intensity));
            }

            // 是否流动地图
            Integer isGvo = 0;
            if (argumentsMap.getInteger("isGvo") != null) {
                isGvo = argumentsMap.getInteger("isGvo");
            }
            // 是否3D立体效果
            Integer is3D = 0;
            if (argumentsMap.getInteger("is3D") != null) {
                is3D = argumentsMap.getInteger("is3D");
            }

            // 颜色 => 任意多色
            JSONArray colorsArray = argumentsMap.getJSONArray("colors");
            int[] colors;
            // With no colours given, each mode has its own five-colour default; the default
            // startPoints below also have five entries.
            if (colorsArray == null || colorsArray.size() == 0) {
                if (isGvo == 1) {
                    // 流动地图默认颜色
                    colors = new int[]{
                            Color.argb(255, 77, 111, 255),
                            Color.argb(255, 0, 238, 227),
                            Color.argb(255, 113, 236, 80),
                            Color.argb(255, 255, 176, 0),
                            Color.argb(255, 255, 72, 0)
                    };
                } else {
                    // 热力图默认颜色
                    colors = new int[]{
                            Color.parseColor("#FFEFD5"),
                            Color.parseColor("#FFDEAD"),
                            Color.parseColor("#FFA07A"),
                            Color.parseColor("#FF7F50"),
                            Color.parseColor("#FF6347")
                    };

                }
            } else {
                int arrayLen = colorsArray.size();
                colors = new int[arrayLen];
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = Color.parseColor(
                            colorsArray.get(i).toString()
                    );
                }
            }

            // 每个颜色的起始点 => 跟颜色一一对应
            JSONArray startPointsArray = argumentsMap.getJSONArray("startPoints");
            float[] startPoints;
            if (startPointsArray == null || startPointsArray.size() == 0) {
                if (isGvo == 1) {
                    // 流动地图默认起始点
                    startPoints = new float[]{0.10f, 0.185f, 0.3571f, 0.6142f, 1.0f};
                } else {
                    // 热力图默认起始点
                    startPoints = new float[]{0.1f, 0.2f, 0.4f, 0.7f, 1.0f};
                }
            } else {
                startPoints = new float[startPointsArray.size()];
                for (int i = 0; i < startPointsArray.size(); i++) {
                    startPoints[i] = Float.parseFloat(
                            startPointsArray.get(i).toString()
                    );
                }
            }

            // 辐射半径
            Integer radius = 40;
            if (argumentsMap.getInteger("radius") != null) {
                radius = argumentsMap.getInteger("radius");
                if(isGvo == 1){
                    if (radius < 10 || radius > 100) {
                        radius = 56;
                    }
                } else {
                    if (radius < 10 || radius > 50) {
                        radius = 40;
                    }
                }
            }

            // 透明度 => 0~1
            Float opacity = argumentsMap.getFloat("opacity");
            // Opacity must be in (0, 1]; null, 0, negative or larger values become 0.85.
            if (opacity == null || opacity <= 0 || opacity > 1.0f) opacity = 0.85f;

            if(isGvo == 1){
                GradientVectorOverlayProvider provider = new GradientVectorOverlayProvider();
                provider.enable3D(is3D == 1); // 立体效果
                provider.weightedData(weightedLatLngs); // 数据点
                provider.radius(radius); // 辐射半径
                provider.setAnimateDuration(3000); // 动画时间
                provider.opacity(opacity); // 透明度
                provider.gradient(colors, startPoints);

                GradientVectorOverlay gvo = (GradientVectorOverlay) mapView
                        .getMap()
                        .addVectorOverlay(provider);
                gvo.setZIndex(TMapViewZIndexValue.Tj);
                //矢量图层管理
                MapElementManagement<VectorOverlay>.Element voE = this.voMEM.newElement(
                        key,
                        gvo.getId(),
                        Integer.parseInt(MapObjectClearType.TileOver),
                        gvo
                );
                this.voMEM.addElement(voE);
            }else{
                // get a heat map tile provider
                HeatMapTileProvider provider = new HeatMapTileProvider.Builder()
                        .weightedData(weightedLatLngs)
                        .gradient(new Gradient(colors, startPoints))
                        .opacity(opacity) //热点的透明度
                        .radius(radius) // 辐射半径
                        .build(mapView.getMap());

                // Use the HeatMapTileProvider object to create the Tile Overlay
                TileOverlay tileOverlay = mapView.getMap().addTileOverlay(new TileOverlayOptions().tileProvider(provider));
                tileOverlay.setZindex(TMapViewZIndexValue.Tj);
                MapElementManagement<TileOverlay>.Element tileE = this.tileOverlayMEM.newElement(
                        key,
                        tileOverlay.getId(),
                        Integer.parseInt(MapObjectClearType.TileOver),
                        tileOverlay
                );
                this.tileOverlayMEM.addElement(tileE);
            }
        } catch (Exception ex) {
            this.optExceptionInfoOut("addHeatmapTile", ex);
        }
    }

    // ArcLineOverlay
    private void addArcLine(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;
            // 如果未传key，则随机生成一个key
            String key = argumentsMap.getString("key");
            if (key == null || key.isEmpty()) {
                key = new BaseData().getMarkerKey();
            }

            List<FromToLatLng> dataPoints = new ArrayList<>();
            LatLng from = new LatLng();
            LatLng to = new LatLng();
            JSONObject startJSONObject = argumentsMap.getJSONObject("start");
            from.setLatitude(startJSONObject.getDouble("lat"));
            from.setLongitude(startJSONObject.getDouble("lon"));
            JSONObject endJSONObject = argumentsMap.getJSONObject("end");
            to.setLatitude(endJSONObject.getDouble("lat"));
            to.setLongitude(endJSONObject.getDouble("lon"));

            dataPoints.add(new FromToLatLng(from, to));

            // 弧线的宽度,线粗细
            float lineWidth = 10.0f;
            if (argumentsMap.getFloat("width") != null) {
                lineWidth = argumentsMap.getFloat("width");
            }

            // 透明度
            float opacity = 2.0f;
            if (argumentsMap.getFloat("opacity") != null) {
                opacity = argumentsMap.getFloat("opacity");
            }

            // 动画颜色
            Integer aColor = Color.argb(255, 255, 255, 255);
            String colorStr = argumentsMap.getString("aColor");
            if (colorStr != null && !colorStr.isEmpty()) {
                aColor = Color.parseColor(argumentsMap.getString("aColor"));
            }

            Integer animateDuration = 3000;
            if (argumentsMap.getInteger("animateDuration") != null) {
                animateDuration = argumentsMap.getInteger("animateDuration");
            }

            Integer highlightDuration = 200;
            if (argumentsMap.getInteger("highlightDuration") != null) {
                highlightDuration = argumentsMap.getInteger("highlightDuration");
            }

            // 是否3D立体效果
            Integer is3D = 0;
            if (argumentsMap.getInteger("is3D") != null) {
                is3D = argumentsMap.getInteger("is3D");
            }

            // 颜色 => 任意多色
            JSONArray jsonArray = argumentsMap.getJSONArray("colors");
            int[] colors;
            if (jsonArray == null || jsonArray.size() == 0) {
                colors = new int[]{
                        Color.argb(255, 0, 212, 255),
                        Color.argb(76, 0, 212, 255),
                        Color.argb(255, 0, 212, 255)
                };
            } else {
                int arrayLen = jsonArray.size();
                colors = new int[arrayLen];
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = Color.parseColor(
                            jsonArray.getString(i)
                    );
                }
            }

            // Custom option
            ArcLineOverlayProvider option = new ArcLineOverlayProvider()
                    .data(dataPoints)
                    .width(lineWidth) // 弧线的宽度，线粗细
                    .opacity(opacity) // 透明度
                    .enable3D(is3D == 1) // 立体效果
                    .gradient(colors)
                    .animateColor(aColor) // 动画频闪颜色
                    .setAnimateDuration(animateDuration) // 动画时间(毫秒)
                    .setHighlightDuration(highlightDuration); // 发亮时间(毫秒)

            // Add overlay to the map
            ArcLineOverlay arcOverlay = (ArcLineOverlay) mapView.getMap().addVectorOverlay(option);
            MapElementManagement<VectorOverlay>.Element voE = this.voMEM.newElement(
                    key,
                    arcOverlay.getId(),
                    Integer.parseInt(MapObjectClearType.Geodesic),
                    arcOverlay
            );
            this.voMEM.addElement(voE);
        } catch (Exception ex) {
            this.optExceptionInfoOut("addArcLine", ex);
        }
    }

    // 添加点散乱图
    private void addDsp(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;
            // 如果未传key，则随机生成一个key
            String key = argumentsMap.getString("key");
            if (key == null || key.isEmpty()) {
                key = new BaseData().getMarkerKey();
            }

            // 数据点
            JSONArray jsonArray = argumentsMap.getJSONArray("points");
            List<ScatterLatLng> scatterLatLngs = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Double lat = jsonObject.getDouble("lat"); //纬度
                Double lon = jsonObject.getDouble("lon"); //经度
                Double intensity = 1d;
                if (jsonObject.getDouble("intensity") != null) {
                    intensity = jsonObject.getDouble("intensity"); // 点的值
                }
                scatterLatLngs.add(new ScatterLatLng(new LatLng(lat, lon), intensity));
            }

            // 颜色 => 任意多色
            JSONArray colorsArray = argumentsMap.getJSONArray("colors");
            int[] colors;
            if (colorsArray == null || colorsArray.size() == 0) {
                // 默认 正橙色
                colors = new int[]{
                        Color.argb(255, 255, 140, 0),
                        Color.argb(76, 255, 140, 0),
                        Color.argb(255, 255, 140, 0)
                };
            } else {
                int arrayLen = colorsArray.size();
                colors = new int[arrayLen];
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = Color.parseColor(
                            colorsArray.get(i).toString()
                    );
                }
            }

            // 透明度
            Float opacity = 2.0f;
            if (argumentsMap.getFloat("opacity") != null) {
                opacity = argumentsMap.getFloat("opacity");
            }

            //点半径 =>1-50半径，默认值10
            Integer radius = 10;
            // A radius that is absent or outside 1..50 becomes 10; for example, 0 gives 10, 60
            // gives 10 and 30 is kept.
            if (argumentsMap.getInteger("radius") == null ||
                    argumentsMap.getInteger("radius") < 1 ||
                    argumentsMap.getInteger("radius") > 50
            ) {
                radius = 10;
            } else {
                radius = argumentsMap.getInteger("radius");
            }

            // 是否3D立体效果
            Integer is3D = 0;
            if (argumentsMap.getInteger("is3D") != null) {
                is3D = argumentsMap.getInteger("is3D");
            }

            // 点散乱图的 option
            DotScatterPlotOverlayProvider option = new DotScatterPlotOverlayProvider();
            option.data(scatterLatLngs); // 数据点
            option.opacity(opacity); // 点的透明度
            option.radius(radius); // 点的半径
            option.animate(true); // 要点动画吗？
            option.colors(colors);
            option.enable3D(is3D == 1); // 立体效果

            // 将该 overlay 添加到 Map 上
            VectorOverlay dspOverlay = mapView.getMap().addVectorOverlay(option);
            // 记录起来
            MapElementManagement<VectorOverlay>.Element voE = this.voMEM.newElement(
                    key,
                    dspOverlay.getId(),
                    Integer.parseInt(MapObjectClearType.DotSp),
                    dspOverlay
            );
            this.voMEM.addElement(voE);
        } catch (Exception ex) {
            this.optExceptionInfoOut("addDsp", ex);
        }
    }

    // 清除element
    private void clear(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess) return ;
            if (argumentsMap == null) {
                // Each map object is removed before its registry is cleared, so no drawn object is
                // left without a record.
                for (MapElementManagement<Marker>.Element element : this.markerMEM.getAllE()) {
                    element.obj.remove();
                }
                this.markerMEM.clearElement(); //清空记录
                //-----------------------------------------------------------
                for (MapElementManagement<Circle>.Element element : this.circleMEM.getAllE()) {
                    element.obj.remove();
                }
                this.circleMEM.clearElement(); //清空记录
                //-----------------------------------------------------------
                for (MapElementManagement<Polygon>.Element element : this.polygonMEM.getAllE()) {
                    element.obj.remove();
                }
                this.polygonMEM.clearElement(); //清空记录
                //-----------------------------------------------------------
                for (MapElementManagement<Polyline>.Element element : this.polyLineMEM.getAllE()) {
                    element.obj.remove();
                }
                this.polyLineMEM.clearElement(); //清空记录
                //-----------------------------------------------------------
                for (MapElementManagement<TileOverlay>.Element element : this.tileOverlayMEM.getAllE()) {
                    element.obj.remove();
                }
                this.tileOverlayMEM.clearElement(); //清空记录
                //-----------------------------------------------------------
                for (MapElementManagement<VectorOverlay>.Element element : this.voMEM.getAllE()) {
                    element.obj.remove();
                }
                this.voMEM.clearElement(); //清空记录

                Arrays.fill(this.polylineList, null);
                Arrays.fill(this.polylineDistance, null);
                this.selectRouteIndex = 0; // 目前地图上仅能画三条线
            } else {
                // 根据类型删除
                Integer type = argumentsMap.getInteger("type");
                String key = argumentsMap.getString("key");

                MapElementManagement<Marker>.Element markerElement;
                // The clear types are kept as strings, so the incoming number is compared in its
                // string form.
                switch (String.valueOf(type)) {
                    case MapObjectClearType.Unknown: // 点标记
                    case MapObjectClearType.DefMarker:
                    case MapObjectClearType.LollyPop:
                    case MapObjectClearType.CircleMarker:
                    case MapObjectClearType.MoveMarker:
                    case MapObjectClearType.WhiteBoard:
                        // Without a key, all markers of that type go. With a key, only that marker
                        // and its bubble are removed.
                        if (key == null || key.isEmpty()) {
                            for (MapElementManagement<Marker>.Element element : this.markerMEM.getListE(type)) {
                                element.obj.remove();
                            }
                            this.markerMEM.clearElement(type); //清空记录
                        } else {
                            // 清空P
                            markerElement = this.markerMEM.getE(key);
                            if (markerElement != null) {
                                // 删除所有子marker
                                markerElement.obj.remove();
                                if (markerElement.subObj != null) {
                                    markerElement.subObj.remove();
                                    // Rebuilds the bubble's record key "ownerMapId|key" as
                                    // addInfoWindow wrote it, so the bubble's record is dropped
                                    // with its marker.
                                    this.markerMEM.clearElement(markerElement.obj.getId() + "|" + markerElement.key);
                                }

                                this.markerMEM.clearElement(key); //清空记录
                            }
                        }
                        break;

                    // Lines ignore the key: every line of this type is removed and all route slots
                    // and the selected index are reset.
                    case MapObjectClearType.PolyLine: // 线条
                        for (MapElementManagement<Polyline>.Element element : this.polyLineMEM.getListE(type)) {
                            element.obj.remove();
                        }
                        this.polyLineMEM.clearElement(type); //清空记录

                        Arrays.fill(this.polylineList, null);
                        Arrays.fill(this.polylineDistance, null);
                        this.selectRouteIndex = 0; // 目前地图上仅能画三条线
                        break;

                    case MapObjectClearType.CircleGon: // 圆
                        if (key == null || key.isEmpty()) {
                            for (MapElementManagement<Circle>.Element element : this.circleMEM.getListE(type)) {
                                element.obj.remove();
                            }
                            this.circleMEM.clearElement(type); //清空记录
                        } else {
                            MapElementManagement<Circle>.Element element = this.circleMEM.getE(key);
                            if (element != null) {
                                element.obj.remove();
                                this.circleMEM.clearElement(key); //清空记录
                            }
                        }
                        break;
                    case MapObjectClearType.Polygon: // 多边形
                        if (key == null || key.isEmpty()) {
                            for (MapElementManagement<Polygon>.Element element : this.polygonMEM.getListE(type)) {
                                element.obj.remove();
                            }
                            this.polygonMEM.clearElement(type); //清空记录
                        } else {
                            MapElementManagement<Polygon>.Element element = this.polygonMEM.getE(key);
                            if (element != null) {
                                element.obj.remove();
                                this.polygonMEM.clearElement(key); //清空记录
                            }
                        }
                        break;

                    // Heat maps may live in either registry, because vector heat maps are recorded
                    // under TileOver too, so both registries are searched, by type or by key.
                    case MapObjectClearType.TileOver: // 热力图
                        if (key == null || key.isEmpty()) {
                            for (MapElementManagement<TileOverlay>.Element element : this.tileOverlayMEM.getListE(type)) {
                                element.obj.remove();
                            }
                            this.tileOverlayMEM.clearElement(type); //清空记录
                            //-----------------------------------------------------------
                            for (MapElementManagement<VectorOverlay>.Element element : this.voMEM.getListE(type)) {
                                element.obj.remove();
                            }
                            this.voMEM.clearElement(type); //清空记录
                        } else {
                            if (this.tileOverlayMEM.getE(key) != null) {
                                MapElementManagement<TileOverlay>.Element element = this.tileOverlayMEM.getE(key);
                                element.obj.remove();
                                this.tileOverlayMEM.clearElement(key); //清空记录
                            }
                            if (this.voMEM.getE(key) != null) {
                                MapElementManagement<VectorOverlay>.Element element = this.voMEM.getE(key);
                                element.obj.remove();
                                this.voMEM.clearElement(key); //清空记录
                            }
                        }
                        break;

                    // 动态图表
                    case MapObjectClearType.Geodesic: // 流动地图
                    case MapObjectClearType.DotSp: // 点散乱图
                        if (key == null || key.isEmpty()) {
                            for (MapElementManagement<VectorOverlay>.Element element : this.voMEM.getListE(type)) {
                                element.obj.remove();
                            }
                            this.voMEM.clearElement(type); //清空记录
                        } else {
                            if (this.voMEM.getE(key) != null) {
                                MapElementManagement<VectorOverlay>.Element element = this.voMEM.getE(key);
                                element.obj.remove();
                                this.voMEM.clearElement(key); //清空记录
                            }
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            this.optExceptionInfoOut("clear", ex);
        }
    }

    // 镜头居中(使所有点都显示在地图的可视范围内)
    private void setEdgePadding(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;
            JSONArray jsonArray = argumentsMap.getJSONArray("points");
            if (jsonArray == null || jsonArray.size() == 0) return;

            Integer left = argumentsMap.getInteger("left");
            Integer right = argumentsMap.getInteger("right");
            Integer top = argumentsMap.getInteger("top");
            Integer bottom = argumentsMap.getInteger("bottom");

            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                double lat = jsonObject.getDouble("lat"); //纬度
                double lon = jsonObject.getDouble("lon"); //经度
                builder.include(new LatLng(lat, lon));
            }
            mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBoundsRect(
                    builder.build(), left, right, top, bottom
            ));
        } catch (Exception ex) {
            this.optExceptionInfoOut("setEdgePadding", ex);
        }
    }

    // 调整地图镜头至原位
    private void restorationLocation(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;
            // Reporting is muted before the move, so the camera change this call causes is not
            // sent to Flutter as a user move.
            this.isUpdateMapStatusChange = false;

            if (argumentsMap.getDouble("lat") != null) {
                this.latitude = argumentsMap.getDouble("lat"); // 纬度
            }
            if (argumentsMap.getDouble("lon") != null) {
                this.longitude = argumentsMap.getDouble("lon"); // 经度
            }
            if (argumentsMap.getInteger("zoom") != null) {
                this.zoom = argumentsMap.getFloat("zoom");
                // 防止zoom越界
                if (this.zoom < mapView.getMap().getMinZoomLevel()) {
                    this.zoom = mapView.getMap().getMinZoomLevel();
                }
                if (this.zoom > mapView.getMap().getMaxZoomLevel()) {
                    this.zoom = mapView.getMap().getMaxZoomLevel();
                }
            }

            // 重定位
            this.oldCameraPosition = new CameraPosition(
                    new LatLng(this.latitude, this.longitude),
                    zoom, tilt, bearing
            );
            mapView.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(this.oldCameraPosition));
        } catch (Exception ex) {
            this.optExceptionInfoOut("restorationLocation", ex);
        }
    }

    // 切换线条（Tencent-Map-V6）
    private void switchDriveRoute(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess) return ;

            if (argumentsMap.getInteger("index") != null) {
                this.switchDriveRoute(
                        argumentsMap.getInteger("index")
                );
            } else {
                Float dis = argumentsMap.getFloat("dis");
                String routeID = argumentsMap.getString("routeID");

                // Picks the filled slot whose length is closest to dis. For example, slot lengths
                // [null, 1200, 3400] with dis 2000 give differences of 800 and 1400, so slot 1.
                // When every slot is empty, slot 0 is used.
                if (dis != null) {
                    // 计算最接近该距离的Polyline
                    int index = 0;
                    // Any filled slot beats the starting difference, so slot 0 may be empty.
                    Float limitDis = Float.MAX_VALUE;
                    for (int i = 0; i < this.polylineDistance.length; i++) {
                        if (this.polylineDistance[i] != null) {
                            Float newLimitDis = Math.abs(this.polylineDistance[i] - dis);
                            if (newLimitDis < limitDis) {
                                limitDis = newLimitDis;
                                index = i;
                            }
                        }
                    }

                    // 切换路线
                    this.switchDriveRoute(index);
                } else if (routeID != null && !routeID.isEmpty()) {
                    this.switchDriveRoute(routeID);
                }
            }
        } catch (Exception ex) {
            this.optExceptionInfoOut("switchDriveRoute", ex);
        }
    }

    //切换线条(By index)
    private void switchDriveRoute(Integer index) {
        for (int i = 0; i < polylineList.length; i++) {
            if (polylineList[i] != null && polylineList[i].getPolylineOptions() != null) {
                // 仅更改透明度
                polylineList[i].getPolylineOptions().alpha(index == i ? 1 : this.refLineAlpha);
                // Handing the edited options back to the polyline is what applies the new alpha to
                // the drawn line.
                polylineList[i].setPolylineOptions(polylineList[i].getPolylineOptions());
            }
        }
    }

    //切换线条(By routeID)
    private void switchDriveRoute(String routeId) {
        for (Polyline polyline : this.polylineList) {
            if (polyline != null) {
                MapElementManagement<Polyline>.Element element = this.polyLineMEM.getEi(polyline.getId());
                if (!element.objectData.toString().isEmpty()) {
                    polyline.getPolylineOptions()
                            .alpha(routeId.equals(element.objectData.toString()) ? 1 : this.refLineAlpha);
                    polyline.setPolylineOptions(polyline.getPolylineOptions());
                }
            }
        }
    }

    // 设置地图的display
    private void setMapViewStyle(JSONObject argumentsMap) {
        try {
            if(!isInitSuccess || argumentsMap == null) return ;
            Integer style = argumentsMap.getInteger("value");
            mapView.getMap().setMapType(1000);
            mapView.getMap().setMapStyle(style);
        } catch (Exception ex) {
            this.optExceptionInfoOut("setMapViewStyle", ex);
        }
    }

    // 入口
    @Override
    public void doMethodCall(MethodCall call, MethodChannel.Result result) {
        Logs.i(CLASS_NAME, "onMethodCall==>" + call.method + ", arguments==>" + call.arguments);
        JSONObject argumentsMap = null;
        if (call.arguments != null) {
            argumentsMap = new JSONObject((Map<String, Object>) (call.arguments));
        }

        switch (call.method) {
            case Const.Method_Map_mapLoad:
                result.success(null);
                break;
            case Const.Method_Map_setShowUserLoc: // 是否显示用户位置
                this.setShowUserLoc(argumentsMap);
                break;
            case Const.Method_Map_addMarker: // 添加点标记
                this.addMarker(argumentsMap);
                break;
            case Const.Method_Map_addLollyPop: // 标点标记(棒棒糖样式)
                this.addLollyPop(argumentsMap);
                break;
            case Const.Method_Map_addSimoCircle: // 标点标记(简约圆样式)
                this.addSimoCircle(argumentsMap);
                break;
            case Const.Method_Map_addWhiteboard: // 标点标记(白板样式)
                this.addWhiteboard(argumentsMap);
                break;
            case Const.Method_Map_addMoveMarker: // 添加移动点标记
                this.addMoveMarker(argumentsMap);
                break;
            case Const.Method_Map_addPolygons: // 多边形 - 画一个多边形
                this.addPolygons(argumentsMap);
                break;
            case Const.Method_Map_addDriveRouteLine: // 添加线条
                this.addDriveRouteLine(argumentsMap);
                break;
            case Const.Method_Map_addHeatmapTile: // 添加热力图
                this.addHeatmapTile(argumentsMap);
                break;
            case Const.Method_Map_addArcLine: // 添加流动地图
                this.addArcLine(argumentsMap);
                break;
            case Const.Method_Map_addDsp: // 添加点散乱图
                this.addDsp(argumentsMap);
                break;
            case Const.Method_Map_clear: // 清除element
                this.clear(argumentsMap);
                break;
            case Const.Method_Map_setEdgePadding: // 地图自动镜头居中
                this.setEdgePadding(argumentsMap);
                break;
            case Const.Method_Map_restorationLocation:
                this.restorationLocation(argumentsMap);
                break;
            case Const.Method_Map_switchDriveRoute:
                this.switchDriveRoute(argumentsMap);
                break;
            case Const.Method_Map_setMapViewStyle:
                this.setMapViewStyle(argumentsMap);
                break;
            case Const.Method_Map_tempTest:
                this.tempTest(argumentsMap);
                break;
            default:
                Logs.w(CLASS_NAME, "onMethodCall, the methodId: " + call.method + ", not implemented");
                result.notImplemented();
                break;
        }
    }

    @Override
    public String[] getRegisterMethodIdArray() {
        return Const.MethodIdsForMap;
    }

    /**
     * Returns the container, which is empty until initCore adds the map view.
     */
    public View getMainView() {
        return mainLayout;
    }
    /**
     * Null until initCore has run.
     */
    public MapView getMapView() { return mapView; }

    /*****************************************************************内部类**************************************************************/
    public class TencentMapCallback implements
            TencentMap.OnMapLoadedCallback,
            TencentMap.OnCameraChangeListener,
            TencentMap.OnMapClickListener,
            TencentMap.OnMarkerClickListener,
            TencentMap.OnInfoWindowClickListener,
            TencentMap.OnPolygonClickListener,
            TencentMap.OnPolylineClickListener,
            TencentMap.OnMyLocationChangeListener
    {
        // 地图其他回调信息
        @Override
        public void onMapLoaded() {
            // Arms the same one-shot mute that restorationLocation uses, so the next finished
            // camera change after loading is not reported.
            isUpdateMapStatusChange = false;
        }

        // 点击infoWindow
        @Override
        public void onInfoWindowClick(Marker marker) {
            //Methodchannel
            try {
                MapElementManagement<Marker>.Element markerElement = markerMEM.getEi(marker.getId());
                JsonOutData outData = new JsonOutData();
                outData.key = markerElement.key;
                outData.type = String.valueOf(markerElement.type);
                outData.name = marker.getTitle();
                outData.point.lat = String.valueOf(marker.getPosition().latitude);
                outData.point.lon = String.valueOf(marker.getPosition().longitude);

                Map<String, Object> map = new HashMap<>();
                JSONObject data = JSON.parseObject(JSON.toJSONString(outData));
                map.put(METHOD_CHANNEL_MAP_DATA, data);
                methodChannel.invokeMethod(Const.onInfoWindowClickListener, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onInfoWindowClickTMapListener", ex);
            }
        }

        // 点击地图
        @Override
        public void onMapClick(LatLng latLng) {
            //Methodchannel
            try {
                Map<String, Object> map = new HashMap<>();
                JsonPoint point = new JsonPoint();
                point.lat = String.valueOf(latLng.latitude);
                point.lon = String.valueOf(latLng.longitude);
                JSONObject data = JSON.parseObject(JSON.toJSONString(point));
                map.put(METHOD_CHANNEL_MAP_DATA, data);
                methodChannel.invokeMethod(Const.onMapClickListener, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onMapClickTMapListener", ex);
            }
        }

        //地图缩放地图移动监听
        private void optCameraStatus(CameraPosition cameraPosition, Integer type) {
            try {
                if (oldCameraPosition == null) return;
                Map<String, Object> map = new HashMap<>();
                Map<String, Object> data = new HashMap<>();
                JsonPoint point = new JsonPoint();
                if (oldCameraPosition.zoom != cameraPosition.zoom) {
                    // 缩放
                    zoom = mapView.getMap().getCameraPosition().zoom;
                    point.lat = String.valueOf(cameraPosition.target.latitude);
                    point.lon = String.valueOf(cameraPosition.target.longitude);
                    data.put("point", JSON.parseObject(JSON.toJSONString(point)));
                    data.put("status", CameraChangeEventType.ZOOM);
                    data.put(METHOD_CHANNEL_MAP_VALUE, String.valueOf(zoom));
                    map.put(METHOD_CHANNEL_MAP_DATA, data);

                    if (type == 0) methodChannel.invokeMethod(Const.onCameraChangeZoomListener, map);
                    if (type == 1)
                        methodChannel.invokeMethod(Const.onCameraChangeDidZoomListener, map);
                    return;
                }

                // 由于浮点型误差问题，并不是每次都能准确判断move
                String oldLat = String.format("%.6f", oldCameraPosition.target.latitude);
                String oldLon = String.format("%.6f", oldCameraPosition.target.longitude);
                String lat = String.format("%.6f", cameraPosition.target.latitude);
                String lon = String.format("%.6f", cameraPosition.target.longitude);

                if (oldCameraPosition.zoom == cameraPosition.zoom) {
                    if (!oldLat.equals(lat) || !oldLon.equals(lon)) {
                        map.clear();
                        data.clear();
                        point.lat = String.valueOf(cameraPosition.target.latitude);
                        point.lon = String.valueOf(cameraPosition.target.longitude);

                        data.put("point", JSON.parseObject(JSON.toJSONString(point)));
                        data.put("status", CameraChangeEventType.MOVE);
                        map.put(METHOD_CHANNEL_MAP_DATA, data);
                        if (type == 0)
                            methodChannel.invokeMethod(Const.onCameraChangeMoveListener, map);
                        if (type == 1)
                            methodChannel.invokeMethod(Const.onCameraChangeDidMoveListener, map);
                    }
                }
            } catch (Exception ex) {
                optExceptionInfoOut("optCameraStatus", ex);
            }
        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Muted changes are dropped here without clearing the mute; onCameraChangeFinished
            // clears it.
            if (!isUpdateMapStatusChange) return;
            optCameraStatus(cameraPosition, 0);
        }

        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {
            if (!isUpdateMapStatusChange) {
                isUpdateMapStatusChange = true;
                return;
            }
            optCameraStatus(cameraPosition, 1);
            oldCameraPosition = cameraPosition;
        }

        //marker点击
        @Override
        public boolean onMarkerClick(Marker marker) {
            //Methodchannel
            try {
                if (!marker.isClickable()) return false;

                MapElementManagement<Marker>.Element markerElement = markerMEM.getEi(marker.getId());
                MarkerData markerData=(MarkerData)markerElement.objectData;
                // addInfoWindow is the only shown place that sets pid; a non-empty pid marks the
                // record as a bubble rather than an owner marker.
                if (!markerElement.pid.isEmpty()) {
                    // 点击了infoWindow
                    this.onInfoWindowClick(marker);
                    return true;
                }
                //判断注册是否开启
                if (markerData.infoWindowEnable == 1) {
                    if (markerData.showInfo == 0) {
                        // The record's id is the owner's map id, which is what addInfoWindow
                        // expects.
                        addInfoWindow(markerElement.id, markerData);
                        markerData.showInfo=1;
                    } else {
                        //subMarker移除点标记（移除infoWindow）
                        markerElement.subObj.remove();
                        markerElement.subObj = null;
                        markerMEM.clearElement(markerElement.id + "|" + markerElement.key);
                        markerData.showInfo=0;
                    }
                    markerElement.objectData=markerData;
                    markerMEM.setE(markerElement);
                }

                JsonOutData outData = new JsonOutData();
                outData.key = markerElement.key;
                outData.type = String.valueOf(markerElement.type);
                outData.name = marker.getTitle();
                outData.point.lat = String.valueOf(marker.getPosition().latitude);
                outData.point.lon = String.valueOf(marker.getPosition().longitude);

                Map<String, Object> map = new HashMap<>();
                JSONObject data = JSON.parseObject(JSON.toJSONString(outData));
                map.put(METHOD_CHANNEL_MAP_DATA, data);
                methodChannel.invokeMethod(Const.onMarkerClickListener, map);
                return false;
            } catch (Exception ex) {
                optExceptionInfoOut("onMarkerClickTMapListener", ex);
            }
            return false;
        }

        @Override
        public void onInfoWindowClickLocation(int width, int height, int x, int y) {
        }

        @Override
        public void onMyLocationChange(Location location) {

        }

        //多边形点击
        @Override
        public void onPolygonClick(Polygon polygon, LatLng latLng) {
            //Methodchannel
            try {
                JsonOutData outData = new JsonOutData();
                outData.key = Objects.requireNonNull(polygonMEM.getEi(polygon.getId())).key;
                outData.type = String.valueOf(Objects.requireNonNull(polygonMEM.getEi(polygon.getId())).type);
                outData.point.lat = String.valueOf(latLng.latitude);
                outData.point.lon = String.valueOf(latLng.longitude);
                Map<String, Object> map = new HashMap<>();
                JSONObject data = JSON.parseObject(JSON.toJSONString(outData));
                map.put(METHOD_CHANNEL_MAP_DATA, data);
                methodChannel.invokeMethod(Const.onPolygonClickListener, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onPolygonClickTMapListener", ex);
            }
        }

        //线条点击
        @Override
        public void onPolylineClick(Polyline polyline, LatLng latLng) {
            //Methodchannel
            try {
                // 找到是哪条polyLine
                int index = -1;
                for (int i = 0; i < polylineList.length; i++) {
                    if (polylineList[i] != null) {
                        if (Objects.equals(polylineList[i].getId(), polyline.getId())) {
                            index = i;
                            break;
                        }
                    }
                }
                if (index == -1) return;

                Map<String, Object> map = new HashMap<>();
                map.put(METHOD_CHANNEL_MAP_DATA, String.valueOf(index));
                methodChannel.invokeMethod(Const.onPolylineClickListener, map);
            } catch (Exception ex) {
                optExceptionInfoOut("onPolylineClickTMapListener", ex);
            }
        }

        /**
         * fastjson serialises the public fields, so the payload has the keys point, name, key and
         * type.
         */
        private class JsonOutData {
            public JsonPoint point = new JsonPoint();
            public String name;
            public String key;
            public String type;
        }
    }


    // 位置改变回调
    public class TencentLocCallback implements com.tencent.tencentmap.mapsdk.maps.LocationSource, TencentLocationListener {
        private com.tencent.tencentmap.mapsdk.maps.LocationSource.OnLocationChangedListener locationChangedListener;
        private LocationApi locationApi;
        private GeoLocationObserver geoLocationObserver;

        @Override
        public void activate(LocationSource.OnLocationChangedListener listener) {
            locationChangedListener = listener;//激活定位，非异常触发
            // This API comes from the navigation SDK that initMapSDK starts, so that call must
            // have run before the location dot is turned on.
            locationApi = NavigatorZygote.with(context).locationApi();
            geoLocationObserver = new GeoLocationObserver() {
                @Override
                public void onGeoLocationChanged(TencentGeoLocation tencentGeoLocation) {
                    super.onGeoLocationChanged(tencentGeoLocation);
                    if (tencentGeoLocation == null) return;
                    // Each update posts one empty message to a new main-looper Handler, so the map
                    // listener and the Flutter channel, which must be called on the main thread,
                    // are called there.
                    new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            try {
                                // Only fixes with status 0 and a location are used; others are
                                // dropped without any event.
                                if (tencentGeoLocation.getStatus() == 0 && tencentGeoLocation.getLocation() != null) {
                                    Location location = new Location(tencentGeoLocation.getLocation().getProvider());
                                    location.setLatitude(tencentGeoLocation.getLocation().getLatitude());
                                    location.setLongitude(tencentGeoLocation.getLocation().getLongitude());
                                    location.setAccuracy(tencentGeoLocation.getLocation().getAccuracy());
                                    location.setBearing(tencentGeoLocation.getLocation().getBearing());

                                    locationChangedListener.onLocationChanged(location); //通知定位数据改变了

                                    JsonLocation jsonLocation = new JsonLocation();
                                    jsonLocation.latitude = String.valueOf(tencentGeoLocation.getLocation().getLatitude());
                                    jsonLocation.longitude = String.valueOf(tencentGeoLocation.getLocation().getLongitude());
                                    jsonLocation.accuracy = String.valueOf(tencentGeoLocation.getLocation().getAccuracy());
                                    jsonLocation.altitude = String.valueOf(tencentGeoLocation.getLocation().getAltitude());
                                    jsonLocation.bearing = String.valueOf(tencentGeoLocation.getLocation().getBearing());
                                    jsonLocation.speed = String.valueOf(tencentGeoLocation.getLocation().getSpeed());
                                    jsonLocation.time = String.valueOf(tencentGeoLocation.getLocation().getTime());

                                    // 记录位置
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                    Map<String, Object> map = new HashMap<>();
                                    JSONObject data = JSON.parseObject(JSON.toJSONString(jsonLocation));
                                    map.put(METHOD_CHANNEL_MAP_DATA, data);
                                    methodChannel.invokeMethod(Const.onMyLocationChangeListener, map);
                                }
                            } catch (Exception ex) {
                                Logs.e(CLASS_NAME, "onGeoLocationChanged", ex);
                            }
                        }
                    }.sendMessage(new Message());
                }
            };
            locationApi.addLocationObserver(geoLocationObserver, 1 * 1000);
        }

        @Override
        public void deactivate() {
            if (locationApi != null) {
                locationApi.removeLocationObserver(geoLocationObserver);
                geoLocationObserver = null;
            }
            locationChangedListener = null;
        }

        @Override
        public void onGnssInfoChanged(Object gnssInfo) {

        }

        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {

        }

        @Override
        public void onNmeaMsgChanged(String nmea) {

        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    }

    // 路线回调信息
    public class TencentSearchListener implements HttpResponseListener<DrivingResultObject> {
        // 成功
        @Override
        public void onSuccess(int status, DrivingResultObject drivingResultObject) {
            if (drivingResultObject != null) {
                driveRouteLineAddTMap(drivingResultObject);
            }
            methodChannel.invokeMethod(Const.onRouteSearchSuccessListener, null);
        }

        // 失败
        @Override
        public void onFailure(int status, String message, Throwable throwable) {
            Map<String, Object> map = new HashMap<>();
            Map<String, Object> data = new HashMap<>();
            // The status code is sent as a string under "i" and the message under "code", with the
            // error details built by OutError beside them.
            data.put("i", String.valueOf(status));
            data.put("code", message);
            data.put("error", OutError.toMap("TencentSearchListener", "onFailure", throwable));

            map.put(METHOD_CHANNEL_MAP_DATA, data);
            methodChannel.invokeMethod(Const.onRouteSearchFailListener, map);
        }
    }
}
