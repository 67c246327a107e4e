/*
 * Fully qualified service class names, notification text and global settings. The non-final
 * statics can be changed at runtime by any caller, and every later reader sees the new value.
 */
package com.bralador.tencent_flutter_location.u;

public class GlobalConstant {
    /**
     * These are full class names, the form SystemUtil.isServiceWork compares against.
     */
    public static final String LOCATION_SERVICE_NAME = "com.bralador.tencent_flutter_location.s.LocationService";
    public static final String LOCATION_HELPER_SERVICE_NAME = "com.bralador.tencent_flutter_location.s.LocationHelperService";
    public static final String MEDIA_PLAYER_SERVICE_NAME = "com.bralador.tencent_flutter_location.s.MediaPlayerService";

    public static String NotificationTitle = "乘客端运行中";
    public static String NotificationContent = "请勿关闭应用，并开启定位，否则不能正常下单";

    /**
     * The leading dot makes this a short name relative to a package, not a full class name.
     */
    public static final String MAIN_ACTIVITY = ".MainActivity";

    public static int TimeOut = 15000;
    /**
     * 定位时间间隔
     */
    public static long Interval = 3000;

    public static int NotificationGotoViewType = 0;

    public static int NotificationIntDef = 2;

}
