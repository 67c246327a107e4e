/*
 * Helpers for the location plugin. getCloseBroadcastIntent and getCloseServiceFilter share one
 * action, so a CloseServiceReceiver registered with that filter stops its service when the intent
 * is broadcast. getLocationStr turns a TencentLocation result into Chinese text and calls
 * formatUTC for its timestamps. Both methods are static synchronized, so they share the class lock
 * that guards the single cached SimpleDateFormat. The remaining methods build explicit service
 * intents, write files under external storage and query or enable Wi-Fi.
 */
package com.bralador.tencent_flutter_location.u;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.tencent.map.geolocation.TencentLocation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class Utils {

    public static final int MSG_LOCATION_FINISH = 1;

    public static final int MSG_LOCATION_START = 0;

    public static final int MSG_LOCATION_STOP = 2;

    public static final String KEY_URL = "URL";

    public static final String URL_H5LOCATION = "file:///android_asset/location.html";



    /**
     * The intent and the filter both read this field, so a broadcast built from one always matches
     * the other.
     */
    private static String CLOSE_BROADCAST_INTENT_ACTION_NAME = "com.bralador.tencent_flutter_location.CloseService";

    public static Intent getCloseBroadcastIntent() {
        return new Intent(CLOSE_BROADCAST_INTENT_ACTION_NAME);
    }

    public static IntentFilter getCloseServiceFilter() {
        return new IntentFilter(CLOSE_BROADCAST_INTENT_ACTION_NAME);
    }

    /**
     * Holds the service to stop and calls its stopSelf on any matching broadcast. A null service
     * makes the receiver do nothing.
     */
    public static class CloseServiceReceiver extends BroadcastReceiver {
        Service mService;

        public CloseServiceReceiver(Service service) {
            mService = service;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mService == null) return;
            mService.stopSelf();
        }
    }


    /**
     * 获取定位之后的信息
     *
     * @param location : 定位信息
     */
    public static synchronized String getLocationStr(TencentLocation location, int error, String reason) {
        // A null location returns null even when error is nonzero, so the reason text is lost.
        if (null == location) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        // Only error code 0 counts as success; any other code produces the failure text with the
        // code and reason.
        if (error == 0) {
            // 定位成功回调信息，设置相关消息
            sb.append("定位成功\n");
            sb.append("定位类型：" + location.getCoordinateType() + "\n");
            sb.append("定位经度：" + location.getLongitude() + "\n");
            sb.append("定位纬度：" + location.getLatitude() + "\n");
            sb.append("定位精度：" + location.getAccuracy() + "米\n");
            sb.append("定位提供：" + location.getProvider() + "\n");
            sb.append("定位海拔：" + location.getAltitude() + "米\n");
            sb.append("定位速度：" + location.getSpeed() + "米/秒\n");
            sb.append("定位角度：" + location.getBearing() + "\n");
            // The case-insensitive match means "GPS" or "gps" both add the satellite-count line.
            if (location.getProvider().equalsIgnoreCase(
                    "gps")) {
                sb.append("定位星数：" + location.getGPSRssi() + "\n");
            }
            sb.append("定位国家：" + location.getNation() + "\n");
            sb.append("定位省会：" + location.getProvince() + "\n");
            sb.append("定位市区：" + location.getCity() + "\n");
            sb.append("城市编码：" + location.getCityCode() + "\n");
            sb.append("定位区县：" + location.getDistrict() + "\n");
            sb.append("区域编码：" + location.getCityPhoneCode() + "\n");
            sb.append("定位地址：" + location.getAddress() + "\n");
            sb.append("定位时间: " + formatUTC(location.getTime(), "yyyy-MM-dd HH:mm:ss")
                    + "\n");
        } else {
            // 定位失败
            sb.append("定位失败\n");
            sb.append("错误码:" + error + "\n");
            sb.append("错误信息:" + reason + "\n");
        }
        // Both branches end with the current clock time, not the location's own time.
        sb.append("回调时间: " + formatUTC(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "\n");
        return sb.toString();
    }

    /**
     * Created by the first formatUTC call with that call's pattern and reused afterward.
     * SimpleDateFormat holds mutable state, which is why every access sits inside the synchronized
     * methods.
     */
    private static SimpleDateFormat sdf = null;

    /**
     * 格式化时间
     *
     * @param l      要格式化的时间 可以从location.getTime()获取
     * @param format 格式化字符串，如 yyyy-MM-dd HH:mm:ss
     * @return 格式化后的字符串
     */
    public static synchronized String formatUTC(long l, String format) {
        // A null or empty format falls back to the default pattern.
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // If construction throws, for example on an invalid pattern, sdf stays null, the call
        // returns "NULL", and the next call tries to construct it again.
        if (sdf == null) {
            try {
                sdf = new SimpleDateFormat(format, Locale.CHINA);
            } catch (Throwable e) {

            }
        } else {
            // Re-patterning the shared instance keeps the Locale.CHINA chosen at creation. An
            // invalid pattern here throws IllegalArgumentException to the caller.
            sdf.applyPattern(format);
        }
        return sdf == null ? "NULL" : sdf.format(l);
    }

    /**
     * 获取更安全的service intent的方法。
     * <p>
     * 防止从android L后启动服务或停止服务产生的问题。
     *
     * @param context
     * @param serviceIntent
     */
    public static Intent getExplicitIntent(Context context, Intent serviceIntent) {
        // Apps targeting releases before Lollipop get the implicit intent back unchanged.
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.LOLLIPOP) {

            return serviceIntent;
        }
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentServices(serviceIntent, 0);

        // Zero or several matching services yield null, so callers must check the result before
        // starting or stopping a service.
        if (resolveInfos == null || resolveInfos.size() != 1) {
            return null;
        }
        ResolveInfo serviceInfo = resolveInfos.get(0);

        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;

        ComponentName component = new ComponentName(packageName, className);

        // The copy keeps the original action and extras, and the component pins the intent to the
        // single resolved service.
        Intent explicitIntent = new Intent(serviceIntent);
        explicitIntent.setComponent(component);

        return explicitIntent;
    }


    /**
     * filePath is relative to the external storage root, so "location/a.txt" becomes root +
     * "/location/a.txt". Missing parent directories are created first. append=false overwrites the
     * file. I/O errors are printed and swallowed, so the caller gets no signal of failure.
     */
    public static void saveFile(String content, String filePath, boolean append) {

        try {
            String abFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File(abFilePath + "/" + filePath);
            if (!file.exists()) {
                File dir = new File(file.getParent());
                dir.mkdirs();
                file.createNewFile();
            }
            try (FileOutputStream fos = new FileOutputStream(file, append)) {
                fos.write(content.getBytes());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Enables Wi-Fi and then asks it to reconnect to a network.
     */
    public static void startWifi(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(true);
        wm.reconnect();
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wm.isWifiEnabled();
    }

    public static String getManufacture(Context context) {
        return Build.MANUFACTURER;
    }
}
