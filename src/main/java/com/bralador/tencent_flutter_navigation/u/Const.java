/*
 * Holds the string constants shared by the Flutter bridge: the incoming method IDs and the
 * outgoing callback names. Each callback name is built by joining a base name to a listener-group
 * suffix, so each group has its own namespace. MethodIdsForMap collects all thirteen Method_Map_
 * IDs into one String array, the same shape that TNMethodCallHandler.getRegisterMethodIdArray
 * returns.
 */
package com.bralador.tencent_flutter_navigation.u;

public class Const {
    /**
     * Bare prefix; no constant in this class is built from it.
     */
    public static final String MethodChannelPrefix = "tencent_flutter_navigation_";
    /**
     * This name carries no listener suffix, unlike the callback names below.
     */
    public static final String MethodChannelErrorOutInfo = "onTencentNavigationErrorInfo";    // 错误信息
    /**
     * Appended to navigation callback names, so onStartNavi becomes "onStartNaviTNaviListener".
     */
    public static final String TNaviListenerSuffix = "TNaviListener";
    /**
     * Suffix for view callbacks; for example, onDayNightMode resolves to
     * "onDayNightModeTNaviViewListener".
     */
    public static final String TNaviViewListenerSuffix = "TNaviViewListener";
    /**
     * Suffix for route-calculation callbacks such as onCalcRouteFailure.
     */
    public static final String TNaviSearchListenerSuffix = "TNaviSearchListener";
    /**
     * No constant in this class uses this suffix.
     */
    public static final String TMapListenerSuffix = "TMapListener";

    // MethodId
    // 测试方法
    public static final String Method_Map_tempTest = "tempTest";

    // 加载地图
    public static final String Method_Map_mapLoad = "mapLoad";
    // 算路方法
    public static final String Method_Map_requestRoute = "requestRoute";
    // 开始导航
    public static final String Method_Map_startNavi = "startNavi";
    // 关闭导航
    public static final String Method_Map_stopNavi = "stopNavi";
    // 设置视图 UI
    public static final String Method_Map_setViewUI = "setViewUI";
    // 设置日夜间模式
    public static final String Method_Map_setDayNightMode = "setDayNightMode";
    // 添加Marker
    public static final String Method_Map_addMarker = "addMarker";
    // 清除Marker
    public static final String Method_Map_clearMarker = "clearMarker";
    // 设置网约车类型
    public static final String Method_Map_setOnlineCarHailingType = "setOnlineCarHailingType";

    // 设置导航属性
    public static final String Method_Map_setNaviAttribute = "setNaviAttribute";
    // 修改终点
    public static final String Method_Map_changeEndPoint = "changeEndPoint";
    /**
     * This is the last entry of MethodIdsForMap, and each new Method_Map_ ID needs a matching
     * entry there, or it is left out of the registered array.
     */
    public static final String Method_Map_changeWayPoints = "changeWayPoints";

    //region 监听器回调接口
    //region  ITNaviListener 导航回调
    public static final String onDidStartNavigationFail = "onDidStartNavigationFail" + TNaviListenerSuffix;
    /**
     * Each of these is static final and built only from literals, so it is a compile-time constant
     * that can be used as a switch case label.
     */
    public static final String onStartNavi = "onStartNavi" + TNaviListenerSuffix;
    public static final String onUpdateAttachedLocation = "onUpdateAttachedLocation" + TNaviListenerSuffix;
    public static final String onRecalculateRouteStarted = "onRecalculateRouteStarted" + TNaviListenerSuffix;
    public static final String onRecalculateFailure = "onRecalculateFailure" + TNaviListenerSuffix;
    public static final String onRecalculateSuccess = "onRecalculateSuccess" + TNaviListenerSuffix;
    public static final String onNavLogEvent = "onNavLogEvent" + TNaviListenerSuffix;
    public static final String onPassedWayPoint = "onPassedWayPoint" + TNaviListenerSuffix;
    public static final String onArrivedDestination = "onArrivedDestination" + TNaviListenerSuffix;
    public static final String onRouteRequestDidSucceed = "onRouteRequestDidSucceed" + TNaviListenerSuffix;
    public static final String onStopNavi = "onStopNavi" + TNaviListenerSuffix;
    /**
     * Last of the twelve navigation callbacks that share TNaviListenerSuffix.
     */
    public static final String onRecalculateRouteCanceled = "onRecalculateRouteCanceled" + TNaviListenerSuffix;
    //endregion

    //region ITNaviViewListener 视图回调
    public static final String onCarNaviInfoPanelExit = "onCarNaviInfoPanelExit" + TNaviViewListenerSuffix;
    public static final String onDayNightMode = "onDayNightMode" + TNaviViewListenerSuffix;
    /**
     * Three view callbacks share TNaviViewListenerSuffix: onCarNaviInfoPanelExit, onDayNightMode
     * and this one.
     */
    public static final String onUpdateNavigationData = "onUpdateNavigationData" + TNaviViewListenerSuffix;
    //endregion

    //region ITNaviSearchListener 算路回调
    public static final String onCalcRouteSuccess = "onCalcRouteSuccess" + TNaviSearchListenerSuffix;
    /**
     * Callback names are not part of MethodIdsForMap, which holds only the incoming Method_Map_
     * IDs.
     */
    public static final String onCalcRouteFailure = "onCalcRouteFailure" + TNaviSearchListenerSuffix;
    //endregion
    //endregion

    public static final String[] MethodIdsForMap = new String[]{
            Method_Map_tempTest,
            Method_Map_mapLoad,
            Method_Map_requestRoute,
            Method_Map_startNavi,
            Method_Map_stopNavi,
            Method_Map_setViewUI,
            Method_Map_setDayNightMode,
            Method_Map_addMarker,
            Method_Map_clearMarker,
            Method_Map_setOnlineCarHailingType,
            Method_Map_setNaviAttribute,
            Method_Map_changeEndPoint,
            Method_Map_changeWayPoints
    };
}
