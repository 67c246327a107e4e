/*
 * Runs a background location service that reads its settings from the start intent, builds a
 * notification and hands it to applyNotificationKeepPriority, holds a partial wake lock, and
 * subscribes to two location sources at the same interval. Fixes from the navigation
 * GeoLocationObserver and from the TencentLocationManager listener are each turned into a map,
 * serialized with fastjson and broadcast to this app's own package under separate actions, while
 * failures from both share one fail action. Exceptions are broadcast as JSON error reports rather
 * than thrown. Only the TencentLocationManager callback feeds the wifi auto-close delegate, and
 * only after the delegate reported itself usable at start. onStartCommand sets the fields that
 * startLocation and notification read, and onDestroy undoes the notification, wake lock and
 * subscriptions.
 */
package com.bralador.tencent_flutter_location.s;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.PowerManager;

import com.alibaba.fastjson.JSON;
import com.bralador.tencent_flutter_location.R;
import com.bralador.tencent_flutter_location.WifiAutoCloseImpl;
import com.bralador.tencent_flutter_location.i.IWifiAutoCloseDelegate;
import com.bralador.tencent_flutter_location.u.Const;
import com.bralador.tencent_flutter_location.u.GlobalConstant;
import com.tencent.ai.tvs.util.LogUtil;
import com.bralador.tencent_flutter_location.u.NetUtil;
import com.bralador.tencent_flutter_location.u.OutError;
import com.bralador.tencent_flutter_location.u.PowerManagerUtil;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.location.GeoLocationObserver;
import com.tencent.navix.api.location.LocationApi;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 后台服务定位
 */
public class LocationServiceV6 extends NotificationService {

    /**
     * Tag for log lines and the class name recorded in every error report sent by outErrorInfo.
     */
    private static final String CLASS_NAME = "LocationServiceV6";
    /**
     * User-visible channel name; the channel id itself is the package name, set in notification().
     */
    private static final String NOTIFICATION_CHANNEL_NAME = "Background_Location_Notification";

    /**
     * Set on each startLocation; stopLocation only detaches the observer while this is non-null.
     */
    private LocationApi locationApi;
    /**
     * Kept so stopLocation removes the exact observer instance that startLocation registered.
     */
    private GeoLocationObserver geoLocationObserver;
    /**
     * Read from the "Interval" extra and passed both to the location request and, cast to int, to
     * addLocationObserver.
     */
    private long interval;
    private int timeOut;
    private String notificationTitle;
    private String notificationContent;
    /**
     * Used as the importance of the notification channel created on Android O and later.
     */
    private int notificationIntDef;
    /**
     * A value of 1 makes the notification tap send a broadcast; any other value opens the app's
     * launch activity.
     */
    private int notificationGotoViewType;

    /**
     * Created with the service; its callbacks run only when mIsWifiCloseable is true.
     */
    private IWifiAutoCloseDelegate mWifiAutoCloseDelegate = new WifiAutoCloseImpl();

    private boolean mIsWifiCloseable = false; //是否可开启wifi自动关闭

    //A notification that is shown when we are tracking the location of this
    //device in the background.
    private NotificationManager notificationManager = null;
    /**
     * Makes the channel get created once per service instance; onDestroy clears it again.
     */
    private boolean isCreateChannel = false;

    /**
     * A single listener instance, so removeUpdates in stopLocation unregisters the same object
     * that requestLocationUpdates registered.
     */
    private TencentLocationCallback tencentLocationCallback = new TencentLocationCallback();

    /**
     * Converts the throwable into a map via OutError, serializes it to JSON and broadcasts it;
     * setPackage keeps the broadcast inside this app.
     */
    private void outErrorInfo(String functionName, Throwable ex) {
        Map<String, Object> outError = OutError.toMap(CLASS_NAME, functionName, ex);
        Intent intent = new Intent(Const.LISTENER_EXCEPTION_INFO_ACTION);
        intent.setPackage(getPackageName());
        intent.putExtra(Const.Exception_Information_pek, JSON.toJSONString(outError));
        sendBroadcast(intent);
    }

    /**
     * @param isGeoLocationAdapter this function's location from geolocation then use it
     * @param action
     * @param location originLocation
     */
    private void sendLocationBroadcast(boolean isGeoLocationAdapter,final String action, final TencentLocation location) {
        // Numeric values are stored as strings, e.g. a latitude of 39.9 becomes "39.9", so the
        // receiver reads every number the same way.
        Map<String, Object> locationData = new HashMap<>();
        locationData.put("latitude", String.valueOf(location.getLatitude()));
        locationData.put("longitude", String.valueOf(location.getLongitude()));
        locationData.put("accuracy", String.valueOf(location.getAccuracy()));
        locationData.put("altitude", String.valueOf(location.getAltitude()));
        locationData.put("bearing", String.valueOf(location.getBearing()));
        locationData.put("speed", String.valueOf(location.getSpeed()));
        locationData.put("time", String.valueOf(location.getTime()));
        locationData.put("address", location.getAddress());
        locationData.put("citycode", location.getCityPhoneCode());
        locationData.put("adcode", location.getCityCode());
        locationData.put("poiName", location.getName());
        HashMap<String, Object> androidExtInfo = new HashMap<>();
        // Coordinate type 1 is labeled GCJ02; every other value is reported as WGS84.
        androidExtInfo.put("coordType", location.getCoordinateType() == 1 ? "GCJ02" : "WGS84");
        androidExtInfo.put("gpsAccuracyStatus", String.valueOf(location.getGPSRssi()));//enum int
        // Empty strings keep these keys present even though no value is filled in.
        androidExtInfo.put("locationQualityReport", "");
        androidExtInfo.put("locationType", location.getSourceProvider());
        androidExtInfo.put("provider", location.getProvider());
        androidExtInfo.put("trustedLevel", "");
        // The flag appears only for fixes from the geolocation observer, letting the receiver tell
        // the two sources apart.
        if (isGeoLocationAdapter) androidExtInfo.put("geoLocationAdapter", "1");
        locationData.put("androidExtInfo", androidExtInfo);
        locationData.put("globalThirdPartyMaps", "tencentMap");
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        intent.putExtra(Const.Location_Update_pek, JSON.toJSONString(locationData));
        sendBroadcast(intent);
    }

    private void startLocation() {
        LogUtil.d(CLASS_NAME, "==>>LocationService startLocation==>>");
        // Clearing earlier subscriptions first means a repeated onStartCommand does not leave a
        // second observer or listener registered.
        stopLocation();

        try {
            locationApi = NavigatorZygote.with(getApplicationContext()).locationApi();

            GeoLocationObserver geoLocationObserver = new GeoLocationObserver() {
                @Override
                public void onGeoLocationChanged(TencentGeoLocation geoLocation) {
                    // The super call runs before the null check, so it also sees null updates.
                    super.onGeoLocationChanged(geoLocation);
                    if (geoLocation == null) {
                        return;
                    }
                    try {
                        // Success needs status 0 and a location; otherwise the fail broadcast
                        // carries text such as "errorCode:2, reason:..." built from status and
                        // reason.
                        if (geoLocation.getStatus() == 0 && geoLocation.getLocation() != null) {
                            sendLocationBroadcast(true,Const.BACKGROUND_LOCATION_UPDATES_ADA_ACTION, geoLocation.getLocation());
                        } else {
                            Intent intent = new Intent(Const.BACKGROUND_LOCATION_UPDATES_FAIL_ACTION);
                            intent.setPackage(getPackageName());
                            intent.putExtra(Const.Location_Update_Fail_pek, "errorCode:" + geoLocation.getStatus() + ", reason:" + geoLocation.getReason());
                            sendBroadcast(intent);
                        }
                    } catch (Exception e) {
                        outErrorInfo("onGeoLocationChanged", e);
                    }
                }
            };
            // Stored in the field because the local variable shadows it and stopLocation needs
            // this instance.
            this.geoLocationObserver = geoLocationObserver;
            // The long interval is narrowed to int here, while the request below keeps the full
            // long value.
            locationApi.addLocationObserver(geoLocationObserver, (int) interval);
            // The location SDK's fixes go out under their own action and also reach the wifi
            // delegate.
            TencentLocationManager.getInstance(getApplicationContext())
                    .requestLocationUpdates(TencentLocationRequest.create().setInterval(interval), tencentLocationCallback);
        } catch (Exception e) {
            // Any exception from either subscription is logged and reported; the service keeps
            // running.
            LogUtil.d(CLASS_NAME, e.toString());
            outErrorInfo("startLocation", e);
        }
    }

    /**
     * Can run before any start: observer removal is skipped while locationApi is null.
     */
    private void stopLocation() {
        try {
            if (locationApi != null) {
                locationApi.removeLocationObserver(geoLocationObserver);
                geoLocationObserver = null;
            }
            // Runs even when locationApi is null, so the location listener is detached whenever
            // this method is reached.
            TencentLocationManager.getInstance(getApplicationContext()).removeUpdates(tencentLocationCallback);
        } catch (Exception e) {
            outErrorInfo("stopLocation", e);
        }
    }

    private Notification notification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String CHANNEL_ID = getApplicationContext().getPackageName();

            // Channel settings are applied only on first creation in this instance.
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, notificationIntDef);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }

            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        PendingIntent pendingIntent;
        // Request code 0 and FLAG_IMMUTABLE are used on both paths.
        if (notificationGotoViewType == 1) {
            //Start a broadcast pending intent
            Intent intent = new Intent(Const.NOTIFICATION_GOTO_VIEW_ACTION);
            pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            //Start an activity pending intent
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        }

        builder.setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(notificationTitle)
                .setContentText(notificationContent)
                .setSmallIcon(R.drawable.ic_logo)
                .setWhen(System.currentTimeMillis());
        return builder.build();
    }

    /**
     * Held from onStartCommand until onDestroy, keeping the CPU awake between location callbacks.
     */
    private PowerManager.WakeLock wakeLock = null;

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        try {
            // Only creates and acquires when no lock exists, so repeated starts do not stack
            // locks; acquire has no timeout.
            if (wakeLock == null) {
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                // PARTIAL_WAKE_LOCK keeps the CPU running with the screen off; the tag is this
                // class's canonical name.
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, this.getClass().getCanonicalName());
                if (wakeLock != null) {
                    wakeLock.acquire();
                }
            }
        } catch (Exception e) {
            outErrorInfo("acquireWakeLock", e);
        }
    }

    private void releaseWakeLock() {
        try {
            // Releases only a held lock and then drops it, so a later acquireWakeLock builds a new
            // one.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }
        } catch (Exception e) {
            outErrorInfo("releaseWakeLock", e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d(CLASS_NAME, "==>>LocationService onCreate==>>");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d(CLASS_NAME, "==>>LocationService onStartCommand==>>");
        try {
            // A null intent throws here; the catch below then reports the failure and stops the
            // service.
            this.interval = intent.getLongExtra("Interval", GlobalConstant.Interval);
            // Each missing extra falls back to its GlobalConstant default; title and content stay
            // null when absent.
            this.timeOut = intent.getIntExtra("Timeout", GlobalConstant.TimeOut);
            this.notificationTitle = intent.getStringExtra("NotificationTitle");
            this.notificationContent = intent.getStringExtra("NotificationContent");
            this.notificationIntDef = intent.getIntExtra("NotificationIntDef", GlobalConstant.NotificationIntDef);
            this.notificationGotoViewType = intent.getIntExtra("NotificationGotoViewType", GlobalConstant.NotificationGotoViewType);

            // Built after the extras are read because title, content, importance and tap behavior
            // come from them.
            applyNotificationKeepPriority(notification());

            //WifiAutoClose
            if (mWifiAutoCloseDelegate.isUseful(getApplicationContext())) {
                mIsWifiCloseable = true;
                mWifiAutoCloseDelegate.initOnServiceStarted(getApplicationContext());
            }

            // 获取wake lock，保障CPU在后台周期执行，形成工作循环
            acquireWakeLock();

            // 开始定位
            startLocation();
        } catch (Exception e) {
            LogUtil.d(CLASS_NAME, e.toString());
            outErrorInfo("onStartCommand", e);
            // A failed start reports the error and stops the service instead of running
            // half-configured.
            stopSelf();
        }
        // Asks the system to restart the service and redeliver the last intent, so the same
        // settings are read again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        LogUtil.d(CLASS_NAME, "==>>LocationService onDestroy==>>");
        try {
            // Teardown errors are swallowed so super.onDestroy always runs.
            unApplyNotificationKeepPriority();
            releaseWakeLock();
            stopLocation();
            // Lets a new instance's first notification() call create the channel again.
            isCreateChannel = false;
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * Receives location manager fixes; unlike the observer it also drives the wifi auto-close
     * delegate.
     */
    private class TencentLocationCallback implements TencentLocationListener {

        @SuppressLint("LongLogTag")
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            try {
                LogUtil.d(CLASS_NAME, "==>>onLocationChanged==>");
                // Error 0 with a non-null location is broadcast as an update; anything else
                // becomes a fail broadcast with code and reason.
                if (error == 0 && tencentLocation != null) {
                    sendLocationBroadcast(false,Const.BACKGROUND_LOCATION_UPDATES_ACTION, tencentLocation);
                } else {
                    //发送失败广播
                    Intent intent = new Intent(Const.BACKGROUND_LOCATION_UPDATES_FAIL_ACTION);
                    intent.setPackage(getPackageName());
                    intent.putExtra(Const.Location_Update_Fail_pek, "errorCode:" + error + ", reason:" + reason);
                    sendBroadcast(intent);
                }

                // The broadcast above is sent even when the wifi delegate is off; only the
                // delegate calls are skipped.
                if (!mIsWifiCloseable) {
                    return;
                }

                // The delegate's choice rests on the error code alone; success passes mobile data
                // availability, failure passes whether wifi is connected.
                if (error == 0) {
                    mWifiAutoCloseDelegate.onLocateSuccess(getApplicationContext(),
                            PowerManagerUtil.getInstance().isScreenOn(getApplicationContext()),
                            NetUtil.getInstance().isMobileAva(getApplicationContext()));
                } else {
                    mWifiAutoCloseDelegate.onLocateFail(getApplicationContext(), error,
                            PowerManagerUtil.getInstance().isScreenOn(getApplicationContext()),
                            NetUtil.getInstance().isWifiCon(getApplicationContext()));
                }

            } catch (Exception e) {
                outErrorInfo("onLocationChanged", e);
            }
        }

        /**
         * Status, GNSS and NMEA callbacks are required by the interface but do nothing here.
         */
        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }

        @Override
        public void onGnssInfoChanged(Object gnssInfo) {
        }

        @Override
        public void onNmeaMsgChanged(String nmea) {
        }
    }

}
