/*
 * String constants shared across the plugin: broadcast action names, keys, call names and
 * directory names. Each value equals its constant's own name, except the Method_Map_ group, which
 * holds shorter call names, and the two directory constants. Code that sends and code that
 * receives should both refer to these fields, so that the two sides always compare the same text.
 */
package com.bralador.tencent_flutter_location.u;

public class Const {

    public static final String LISTENER_EXCEPTION_INFO_ACTION = "LISTENER_EXCEPTION_INFO_ACTION";
    public static final String Exception_Information_pek = "Exception_Information_pek";


    public static final String Location_Update_pek = "Location_Update_pek";
    public static final String Location_Update_Fail_pek = "Location_Update_Fail_pek";


    /**
     * These values are the bare call names, so incoming names must match these strings exactly.
     */
    public static final String Method_Map_initSDK = "initSDK";
    public static final String Method_Map_startLocation = "startLocation";
    public static final String Method_Map_stopLocation = "stopLocation";
    public static final String Method_Map_getDeviceLocationService = "getDeviceLocationService";


    public static final String NOTIFICATION_GOTO_VIEW_ACTION = "NOTIFICATION_GOTO_VIEW_ACTION";


    public static final String BACKGROUND_LOCATION_UPDATES_ACTION = "BACKGROUND_LOCATION_UPDATES_ACTION";
    public static final String BACKGROUND_LOCATION_UPDATES_ADA_ACTION = "BACKGROUND_LOCATION_UPDATES_ADA_ACTION";

    public static final String BACKGROUND_LOCATION_UPDATES_FAIL_ACTION = "BACKGROUND_LOCATION_UPDATES_FAIL_ACTION";


    /**
     * These are single directory names, not full paths, and need a base path before use.
     */
    public static final String Location_Log_Directory = "location";
    public static final String Location_Debug_Directory = "debug";

}
