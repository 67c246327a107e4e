/*
 * Bridges a Flutter app to a background location service built on Tencent's map and navigation
 * SDKs. Dart calls arrive on one method channel and are dispatched in onMethodCall to initSDK,
 * startLocation, stopLocation or getDeviceLocationService, each replying through its Result.
 * startLocation merges its arguments into static GlobalConstant fields and starts
 * LocationServiceV6 with them as extras. The service's output comes back as broadcasts, caught by
 * a receiver registered in initData and forwarded to two event channels, one for location updates
 * and one for errors. The sinks are set when Dart listens and cleared on cancel, so events sent
 * with no listener are dropped. onAttachedToEngine must run before any method call because it sets
 * application, and onDetachedFromEngine undoes its registrations.
 */
package com.bralador.tencent_flutter_location;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bralador.tencent_flutter_location.s.LocationServiceV6;
import com.bralador.tencent_flutter_location.u.Const;
import com.bralador.tencent_flutter_location.u.FileUtil;
import com.bralador.tencent_flutter_location.u.GlobalConstant;
import com.tencent.ai.tvs.util.LogUtil;
import com.bralador.tencent_flutter_location.u.OutError;
import com.bralador.tencent_flutter_location.u.Utils;
import com.tencent.navix.api.NavigatorConfig;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.io.File;
import java.util.Map;

/**
 * Holds the channels, the event sinks and the broadcast receiver for one engine attachment.
 */
public class TencentFlutterLocationPlugin implements FlutterPlugin, MethodCallHandler {
    private final static String CLASS_NAME = "TencentFlutterLocationPlugin";
    private Context context;
    /**
     * Set by casting the context given to initData, so that context must be an Application
     * instance or initData throws ClassCastException.
     */
    private Application application;

    private MethodChannel channel;
    private EventChannel eventChannelException;
    /**
     * Null while Dart has no listener on the exception stream; outErrorInfo then discards the
     * error.
     */
    private EventSink eventSinkException;
    private EventChannel eventChannelLocation;
    /**
     * Null while Dart has no listener on the update stream; the receiver then drops incoming
     * location updates.
     */
    private EventSink eventSinkLocation;


    private void initData(Context context) {
        this.context = context;
        // The filter names all five actions that the receiver below compares against.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Const.BACKGROUND_LOCATION_UPDATES_ACTION);
        intentFilter.addAction(Const.BACKGROUND_LOCATION_UPDATES_ADA_ACTION);
        intentFilter.addAction(Const.BACKGROUND_LOCATION_UPDATES_FAIL_ACTION);
        intentFilter.addAction(Const.NOTIFICATION_GOTO_VIEW_ACTION);
        intentFilter.addAction(Const.LISTENER_EXCEPTION_INFO_ACTION);
        application = ((Application) this.context);
        // RECEIVER_NOT_EXPORTED exists only from API 33, and with it other apps cannot deliver
        // these actions. Before it, senders must hold the app's signature permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(locationPluginBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // A null handler makes onReceive run on the main thread in both branches, which is
            // where the event sinks it calls may be used.
            application.registerReceiver(locationPluginBroadcastReceiver, intentFilter,
                    application.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    private void outErrorInfo(String methodName, Throwable throwable) {
        if (eventSinkException != null) {
            // The error is sent as an ordinary event, not an error event, so Dart receives the map
            // built by OutError as data.
            eventSinkException.success(OutError.toMap(CLASS_NAME, methodName, throwable));
        }
    }

    private void initSDK(JSONObject params, Result result) {
        try {
            // Privacy consent is recorded before the map SDK is started, and the navigation config
            // below declares it as well.
            TencentMapInitializer.setAgreePrivacy(context, true);
            TencentMapInitializer.start(context);

            NavigatorConfig navigatorConfig = NavigatorConfig.builder()
                    .setUserAgreedPrivacy(true)
                    .setDeveloperKey(params.getString("key"))
                    .build();
            NavigatorZygote.with(context).init(navigatorConfig);
            // The navigator is initialised with the config first and only then started.
            NavigatorZygote.with(context).start();
            result.success(null);
        } catch (Exception e) {
            outErrorInfo("initSDK", e);
            result.error("initSDK", e.toString(), null);
        }
    }


    private void startLocation(JSONObject params, Result result) {
        try {
            // Only keys present in the arguments overwrite the static values, so an absent key
            // keeps whatever an earlier call or the defaults left. For example, a first call with
            // Interval 5000 and a later call with only Timeout sends Interval 5000 again.
            if (params.getLong("Interval") != null) {
                GlobalConstant.Interval = params.getLong("Interval");
            }
            if (params.getInteger("Timeout") != null) {
                GlobalConstant.TimeOut = params.getIntValue("Timeout");
            }
            if (params.getString("NotificationTitle") != null) {
                GlobalConstant.NotificationTitle = params.getString("NotificationTitle");
            }
            if (params.getString("NotificationContent") != null) {
                GlobalConstant.NotificationContent = params.getString("NotificationContent");
            }
            if (params.getInteger("NotificationIntDef") != null) {
                GlobalConstant.NotificationIntDef = params.getInteger("NotificationIntDef");
            }
            if (params.getInteger("NotificationGotoViewType") != null) {
                GlobalConstant.NotificationGotoViewType = params.getInteger("NotificationGotoViewType");
            }
            LogUtil.d(CLASS_NAME, "==>> NotificationTitle: " + GlobalConstant.NotificationTitle + "; "
                    + "NotificationContent: " + GlobalConstant.NotificationContent + "; "
                    + "NotificationIntDef: " + GlobalConstant.NotificationIntDef + "; "
                    + "NotificationGotoViewType: " + GlobalConstant.NotificationGotoViewType
            );
            // The extras carry the merged static values, not just the keys passed in this call.
            Intent serviceIntent = new Intent(application.getApplicationContext(), LocationServiceV6.class);
            serviceIntent.putExtra("Interval", GlobalConstant.Interval);
            serviceIntent.putExtra("Timeout", GlobalConstant.TimeOut);
            serviceIntent.putExtra("NotificationTitle", GlobalConstant.NotificationTitle);
            serviceIntent.putExtra("NotificationContent", GlobalConstant.NotificationContent);
            serviceIntent.putExtra("NotificationIntDef", GlobalConstant.NotificationIntDef);
            serviceIntent.putExtra("NotificationGotoViewType", GlobalConstant.NotificationGotoViewType);
            application.startService(serviceIntent);

            LocationStatusManager.getInstance().resetToInit(application.getApplicationContext());

            // Marks the whole package enabled; DONT_KILL_APP keeps the running process alive while
            // the setting changes.
            application.getPackageManager().setApplicationEnabledSetting(application.getPackageName(),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
            );
            LogUtil.d(CLASS_NAME, "==>>" + "startLocation" + "==>>");
            result.success(null);
        } catch (Exception e) {
            outErrorInfo("startLocation", e);
            result.error("startLocation", e.toString(), null);
        }
    }

    private void stopLocation(Result result) {
        try {
            // Stopping is requested by broadcast rather than stopService, so it takes effect only
            // if the service side listens for that intent. The log files are removed afterwards.
            application.sendBroadcast(Utils.getCloseBroadcastIntent());
            delLocationLogFile();
            result.success(null);
        } catch (Exception e) {
            outErrorInfo("stopLocation", e);
            result.error("stopLocation", e.toString(), null);
        }
    }

    private void getDeviceLocationService(Result result) {
        try {
            LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider is checked, so a device with only network location on reports
            // false.
            Boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            result.success(isOpen);
        } catch (Exception e) {
            // If the lookup throws, the reply is true, so Dart treats the service as on.
            result.success(true);
        }
    }

    private void doReqIgnoreBattery() {
        // The system dialog is shown only when the app is not already exempt from battery
        // optimizations.
        if (!isIgnoringBatteryOptimizations()) {
            requestIgnoreBatteryOptimizations();
        }
    }

    private void delLocationLogFile() {
        // Both files sit in app-specific external directories named by Const. Deleting them clears
        // the location and debug logs when location stops.
        String logPath = application.getExternalFilesDir(Const.Location_Log_Directory) + File.separator + "locationLog.txt";
        FileUtil.deleteFile(new File(logPath));
        String testLogPath = application.getExternalFilesDir(Const.Location_Debug_Directory) + File.separator + "test.txt";
        FileUtil.deleteFile(new File(testLogPath));
    }

    private boolean isIgnoringBatteryOptimizations() {
        PowerManager pm = (PowerManager) application.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as not exempt, which leads doReqIgnoreBattery to ask.
        return pm != null && pm.isIgnoringBatteryOptimizations(application.getPackageName());
    }

    private void requestIgnoreBatteryOptimizations() {
        try {
            Intent batteryIntent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            batteryIntent.setData(Uri.parse("package:" + application.getPackageName()));
            // Needed because the activity is started from the application context rather than from
            // an activity.
            batteryIntent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(batteryIntent);
        } catch (Exception e) {
            // If no activity handles the request, the failure is only logged.
            LogUtil.e(CLASS_NAME, "requestIgnoreBatteryOptimizations", e);
        }
    }

    /**
     * Each if tests the action independently rather than as an else chain.
     */
    private BroadcastReceiver locationPluginBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Const.BACKGROUND_LOCATION_UPDATES_ACTION)
                    && eventSinkLocation != null
            ) {
                String strLocation = intent.getStringExtra(Const.Location_Update_pek);
                // The extra holds JSON text, which fastjson parses into Java objects before they
                // are sent to Dart.
                eventSinkLocation.success(JSON.parse(strLocation));
            }
            // This second update action is forwarded exactly like the first.
            if (action.equals(Const.BACKGROUND_LOCATION_UPDATES_ADA_ACTION)
                    && eventSinkLocation != null
            ) {
                String strLocation = intent.getStringExtra(Const.Location_Update_pek);
                eventSinkLocation.success(JSON.parse(strLocation));
            }
            // No sink check is made here because outErrorInfo checks the exception sink itself.
            if (action.equals(Const.BACKGROUND_LOCATION_UPDATES_FAIL_ACTION)
            ) {
                String strFailLocation = intent.getStringExtra(Const.Location_Update_Fail_pek);
                // The extra is appended to a fixed message and wrapped in an Exception, so it
                // travels the same error path as the plugin's own failures.
                outErrorInfo("onLocationFail", new Exception("定位失败，请检查手机定位是否开启，APP定位权限是否授权；" + strFailLocation));
            }
            if (action.equals(Const.NOTIFICATION_GOTO_VIEW_ACTION)) {
                // A tap on the notification is only logged.
                LogUtil.d(CLASS_NAME, "click notification bar");
            }
            if (action.equals(Const.LISTENER_EXCEPTION_INFO_ACTION)) {
                String exception = intent.getStringExtra(Const.Exception_Information_pek);
                // Exceptions reported by the service side reach Dart through the same stream as
                // the plugin's own errors.
                outErrorInfo("onReceive", new Exception(exception));
            }
        }
    };


    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        // The channel name must match the one used on the Dart side.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "tencent_flutter_location");
        channel.setMethodCallHandler(this);
        // The receiver is registered here, before Dart listens, so updates that arrive first are
        // dropped by the null sink checks.
        initData(flutterPluginBinding.getApplicationContext());

        {
            eventChannelException = new EventChannel(flutterPluginBinding.getBinaryMessenger(), "tencent_flutter_location_stream_exception");
            eventChannelException.setStreamHandler(new StreamHandler() {
                @Override
                public void onListen(Object arguments, EventSink events) {
                    // A new listen replaces any earlier sink.
                    eventSinkException = events;
                }

                @Override
                public void onCancel(Object arguments) {
                    eventSinkException = null;
                }
            });
        }

        {
            eventChannelLocation = new EventChannel(flutterPluginBinding.getBinaryMessenger(), "tencent_flutter_location_stream_update");
            eventChannelLocation.setStreamHandler(
                    new StreamHandler() {
                        @Override
                        public void onListen(Object arguments, EventSink events) {
                            eventSinkLocation = events;
                        }

                        @Override
                        public void onCancel(Object arguments) {
                            eventSinkLocation = null;
                        }
                    }
            );
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        eventChannelException.setStreamHandler(null);
        eventChannelLocation.setStreamHandler(null);
        // Unregisters the receiver registered in initData, so each detach must follow exactly one
        // attach.
        application.unregisterReceiver(locationPluginBroadcastReceiver);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
        // Logs the method name and raw arguments before any conversion.
        LogUtil.d(CLASS_NAME, "onMethodCall==>" + call.method + ", " + "arguments==>" + call.arguments);
        try {
            JSONObject params = null;
            if (call.arguments != null) {
                // Arguments must be a Map; anything else throws and is reported on the exception
                // stream and to result. params stays null when no arguments are given.
                params = new JSONObject((Map) call.arguments);
            }

            // Method names come from Const and must match the Dart side; any other name gets
            // notImplemented.
            switch (call.method) {

                case Const.Method_Map_initSDK:
                    initSDK(params, result);
                    break;
                case Const.Method_Map_startLocation:
                    startLocation(params, result);
                    break;
                case Const.Method_Map_stopLocation:
                    stopLocation(result);
                    break;
                case Const.Method_Map_getDeviceLocationService:
                    // Failures of the other methods go to the exception stream as well as to
                    // result; this one always replies with a value.
                    getDeviceLocationService(result);
                    break;
                default:
                    result.notImplemented();
                    break;
            }
        } catch (Exception e) {
            // Catches failures of the argument conversion; the dispatched methods catch their own
            // exceptions.
            outErrorInfo("onMethodCall", e);
            result.error("onMethodCall", e.toString(), null);
        }

    }


}
