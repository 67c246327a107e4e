/*
 * Manages a native RTK service through one shared instance from getInstance, and fetches
 * correction data for RmJni. switchRTK checks the device, engine type, navigation type, route mode
 * and a ban list, then calls startRtkService or closeRtkService. The start stores the device type
 * and id that later NTRIP requests send as headers. requestDgnssOffset posts a position string and
 * hands the summed offset to RmJni under "dgnss". requestNtripAsync wraps the auth with corsRsa
 * and a 16-byte key from fk.a(16), runs the reply through ev.a, fh.b with that same key and fb.b,
 * and hands the result to RmJni under "ntrip".
 */
package com.tencent.map.geolocation.routematch;

import c.t.m.ga.cy;
import c.t.m.ga.dn;
import c.t.m.ga.eg;
import c.t.m.ga.eh;
import c.t.m.ga.ev;
import c.t.m.ga.fa;
import c.t.m.ga.fb;
import c.t.m.ga.fh;
import c.t.m.ga.fk;
import c.t.m.ga.fq;
import c.t.m.ga.fs;
import c.t.m.ga.fv;
import c.t.m.ga.gm;
import c.t.m.ga.gn;
import c.t.m.ga.hp;
import c.t.m.ga.hs;
import c.t.m.ga.ht;
import c.t.m.ga.pe;

import com.tencent.map.geolocation.routematch.jni.RmJni;
import com.tencent.tencentmap.lbssdk.service.TencentRtkJni;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class TxRtkManager {

    public static final String NTRIP_USER_NAME = "ntripuser";
    private static final String NTRIP_RTCM32_URL = "https://rtk-service.example/RTCM32";
    private static final String NTRIP_DGNSS_URL = "https://rtk-service.example/dgnss";
    private static final String NTRIP_RTCM_PORT = "8002";
    public static final String NTRIP_DGNSS_AUTN = ev.a((NTRIP_USER_NAME + ": ").getBytes());

    private static final int MODE_AUTO = -1;
    private static final int MODE_SINGLE = 0;
    private static final int MODE_DGNSS = 1;
    private static final int MODE_RTK = 2;

    private static final String TAG = "TxRtkManager";

    /**
     * Minimum gap in milliseconds between two starts. closeRtkService leaves lastStartTime alone,
     * so a start within 5000 ms of the previous start is ignored even after a close.
     */
    private static final long RESTART_THRESHOLD = 5 * 1000;

    private static TxRtkManager mInstance;

    private int naviType = 0;
    /**
     * Stays -1 until setRouteMode is called, and switchRTK starts the service only when this is 0,
     * so without that call switchRTK never starts it.
     */
    private int routeMode = -1;

    /**
     * Set only by startRtkService and cleared only by closeRtkService, both synchronized on the
     * instance, so the native start and stop calls alternate.
     */
    private boolean isStart = false;
    private long lastStartTime = 0L;
    private String packName = "";

    private int isPhoneValid = -2;

    private static final int PHONE_VALID_UNKNOWN = -2;
    private static final int PHONE_VALID_WHITE = 1;
    private static final int PHONE_VALID_NONE = 0;
    private static final int PHONE_VALID_BLACK = -1;
    /**
     * Can stay null if the constructor's lookup yields nothing; requestNtripAsync repeats the
     * lookup before each use while it is null.
     */
    private eh corsRsa = null;

    /**
     * These defaults stay until startRtkService finds a non-empty device id and type.
     * requestNtripAsync sends whatever these hold at that moment, so a request made before any
     * start carries the defaults.
     */
    private String mDeviceId = "TencentMapDefId";
    private String mDeviceType = "TencentMapDefType";


    /**
     * Caches the first non-empty result of gm.l(); while that returns empty, each call asks again.
     */
    private String getPackName() {
        if (packName.isEmpty()) {
            packName = gm.l();
        }
        return packName;
    }

    /**
     * Takes effect on the next switchRTK call; setting it does not start or stop anything by
     * itself.
     */
    public void setRouteMode(int routeMode) {
        fv.b(TAG, "routeMode:" + routeMode);
        this.routeMode = routeMode;
    }


    /**
     * Private, so instances come only from getInstance. The lookup here may yield null, which
     * requestNtripAsync handles by retrying.
     */
    private TxRtkManager() {
        corsRsa = dn.b().a(eg.a.CORSSDK);
    }

    /**
     * Ignored when already started or when less than RESTART_THRESHOLD has passed since the last
     * start. For example, starting at 10000 ms, closing at 12000 ms and starting again at 14000 ms
     * does nothing, because 14000 - 10000 is below 5000.
     */
    public synchronized void startRtkService() {
        if (isStart || System.currentTimeMillis() - lastStartTime < RESTART_THRESHOLD) {
            fv.b(TAG, "already start");
            return;
        }
        isStart = true;
        lastStartTime = System.currentTimeMillis();
        // Empty values fall back to the defaults, so neither the native start nor the later NTRIP
        // headers get an empty device type or id.
        String deviceType = gm.k();
        String deviceId = hs.a(fa.a()).n().b();
        mDeviceType = deviceType.isEmpty() ? "TencentMapDefType" : deviceType;
        mDeviceId = deviceId.isEmpty() ? "TencentMapDefId" : deviceId;
        int startMode = MODE_AUTO;
        fv.b(TAG, "startRtk: " + mDeviceType + ", " + mDeviceId + ", " + startMode);
        hp.a("RTK", "start," + mDeviceType + ", " + mDeviceId + ", " + startMode);
        TencentRtkJni.startRtk(mDeviceType, mDeviceId, startMode);
    }

    /**
     * Starts the service only when pe.a() returns 3, naviType is non-zero, routeMode is 0 and the
     * device is not banned. Any other combination calls closeRtkService, which does nothing if the
     * service was not started. When ht.D() is false the method returns without closing, so a
     * running service keeps running. Exceptions from the checks or the calls are logged and not
     * rethrown.
     */
    public void switchRTK() {
        if (!ht.D()) {
            fv.b(TAG, "switchRTK fail: not arm64");
            return;
        }
        try {
            int engineType = pe.a();
            if (engineType == 3 && getNaviType() != 0 && getRouteMode() == 0 && !inBlackList()) {
                startRtkService();
            } else {
                closeRtkService();
            }
        } catch (Exception e) {
            fv.a(TAG, "switchRTK Exception", e);
        }
    }

    /**
     * True when the "set_ban_rtk" value is exactly "all", or when one of its comma-separated
     * entries equals gm.k(), the same value startRtkService uses as device type. For example,
     * "m1,m2" bans a device whose gm.k() is "m2", but an entry written " m2" with a leading space
     * does not match it.
     */
    private boolean inBlackList() {
        String banlist = cy.a().e("set_ban_rtk");
        if (Objects.equals(banlist, "all")) {
            return true;
        } else {
            for (String ban : banlist.split(",")) {
                if (gm.k().equals(ban)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fields 1 and 2 of both comma-separated strings are added pairwise. For example,
     * "a,30.0,120.0" plus "b,0.0000012,-0.0000034" gives 30.0000012 and 119.9999966. The result is
     * "response;oriPosStr;lat,lon;" with 7 decimals. If either input is null or empty, or has
     * fewer than 3 fields or a field that is no number, the response is returned unchanged.
     */
    private String processDgnssOffset(String oriPosStr, String response) {
        if (oriPosStr == null || response == null || oriPosStr.isEmpty() || response.isEmpty()) {
            fv.c(TAG, "oriPosStr or response is empty");
            return response;
        }
        String[] oriPos = oriPosStr.split(",");
        String[] respPos = response.split(",");
        if (oriPos.length < 3 || respPos.length < 3) {
            fv.c(TAG, "oriPosStr or response err");
            return response;
        }
        double oriLat = 0;
        double oriLon = 0;
        double respLat = 0;
        double respLon = 0;
        try {
            oriLat = Double.parseDouble(oriPos[1]);
            oriLon = Double.parseDouble(oriPos[2]);

            respLat = Double.parseDouble(respPos[1]);
            respLon = Double.parseDouble(respPos[2]);
        } catch (Exception e) {
            fv.a(TAG, "parse fail", e);
            return response;
        }
        double curLat = oriLat + respLat;
        double curLon = oriLon + respLon;
        return String.format(Locale.ENGLISH, "%s;%s;%.7f,%.7f;", response, oriPosStr, curLat, curLon);
    }

    /**
     * Does nothing for a null or empty auth or posStr. The auth goes into the Basic header exactly
     * as given, with encryptType "0", and the post itself runs inside the fs task passed to gn.a.
     */
    public void requestDgnssOffset(String auth, final String posStr) {
        if (auth == null || posStr == null || auth.isEmpty() || posStr.isEmpty()) {
            fv.c(TAG, "param not valid, auth:" + (auth == null ? null : "***") + ", posStr:" + posStr);
            return;
        }
        final HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Authorization", "Basic " + auth);
        extraHeaders.put("encryptType", "0");
        fv.b(TAG, "requestOffset, posStr:" + posStr);
        gn.a(new fs() {
            @Override
            public void runInner() {
                fq.a(NTRIP_DGNSS_URL, posStr.getBytes(StandardCharsets.UTF_8), extraHeaders, new fq.c_2() {
                    // A failed request only logs and makes no RmJni call.
                    @Override
                    public void onFailed(String desc) {
                        fv.c(TAG, "requestOffset fail, " + desc);
                    }

                    // The reply is combined with posStr by processDgnssOffset. When the reply
                    // cannot be parsed, it reaches RmJni under "dgnss" unchanged.
                    @Override
                    public void onSuccessed(String content) {
                        fv.b(TAG, "requestOffset succ, " + content);
                        String offsetStr = processDgnssOffset(posStr, content);
                        fv.b(TAG, "processDgnssOffset, " + offsetStr);
                        RmJni.setGlobalConfigStringValue("dgnss".getBytes(StandardCharsets.UTF_8),
                                offsetStr.getBytes(StandardCharsets.UTF_8));
                    }
                });
            }
        });
    }

    /**
     * A null or empty auth or gga sends nothing, as does a null from ev.a, a corsRsa still missing
     * after the retry, or an empty result from corsRsa. The auth is masked in the log.
     */
    public void requestNtripAsync(String auth, final String gga) {
        if (auth == null || gga == null || auth.isEmpty() || gga.isEmpty()) {
            fv.c(TAG, "param not valid, auth:" + (auth == null ? null : "***") + ", gga:" + gga);
            return;
        }
        byte[] authByte = ev.a(auth);
        if (authByte == null) {
            fv.c(TAG, "base64 decode fail");
            return;
        }
        // Repeats the lookup the constructor made, so a corsRsa that was unavailable then can
        // still be obtained here.
        if (corsRsa == null) {
            corsRsa = dn.b().a(eg.a.CORSSDK);
        }
        // The same key goes into corsRsa.a together with the auth bytes, and the callback captures
        // it, where fh.b receives it as both of its key arguments for the reply.
        final byte[] aesKey = fk.a(16);
        byte[] authParam = corsRsa == null ? null : corsRsa.a(authByte, aesKey);
        if (authParam == null || authParam.length == 0) {
            fv.c(TAG, "rsa enc fail");
            return;
        }
        String authEncStr = ev.a(authParam);
        // The headers carry the ev.a result of the wrapped auth as Basic credentials, encryptType
        // "4", and mDeviceId and mDeviceType as last set by startRtkService.
        final HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Authorization", "Basic " + authEncStr);
        extraHeaders.put("encryptType", "4");
        extraHeaders.put("coordType", NTRIP_RTCM_PORT);
        extraHeaders.put("deviceId", mDeviceId);
        extraHeaders.put("deviceType", mDeviceType);
        fv.b(TAG, "requestNtrip, gga:" + gga);
        gn.a(new fs() {
            @Override
            public void runInner() {
                fq.a(NTRIP_RTCM32_URL, gga.getBytes(StandardCharsets.UTF_8), extraHeaders, new fq.a() {

                    @Override
                    public void onFailed(String desc) {
                        fv.c(TAG, "requestNtrip failed ,desc=" + desc);
                    }

                    @Override
                    public void onSuccessed(byte[] array) {
                        fv.b(TAG, "ntrip recv, size: " + array.length);
                        // Replies of 128 bytes or less are treated as text and only logged. Longer
                        // ones pass through ev.a on their text, then fh.b with aesKey, then fb.b;
                        // processing stops at the first null or empty result, so only a non-empty
                        // unzip reaches RmJni under "ntrip".
                        if (array.length > 128) {
                            String respStr = new String(array);
                            byte[] aesParam = ev.a(respStr);
                            byte[] result = fh.b(aesParam, aesKey, aesKey);
                            if (result == null || result.length == 0) {
                                fv.c(TAG, "aes decode fail");
                                return;
                            }
                            byte[] unzip = fb.b(result);
                            if (unzip == null || unzip.length == 0) {
                                fv.c(TAG, "unzip fail");
                                return;
                            }
                            fv.b(TAG, "ntrip decode succ, size:" + unzip.length);
                            RmJni.setGlobalConfigStringValue("ntrip".getBytes(StandardCharsets.UTF_8), unzip);
                        } else {
                            fv.c(TAG, "ntrip error, " + new String(array));
                        }
                    }
                });
            }
        });
    }

    /**
     * Creates the single instance on first use; the static synchronization keeps two threads from
     * each building one.
     */
    public static synchronized TxRtkManager getInstance() {
        if (mInstance == null) {
            mInstance = new TxRtkManager();
        }
        return mInstance;
    }

    /**
     * Does nothing unless the service was started, and does not reset lastStartTime.
     */
    public synchronized void closeRtkService() {
        if (!isStart) {
            fv.b(TAG, "already close");
            return;
        }
        isStart = false;
        fv.b(TAG, "stopRTK");
        hp.a("RTK", "stop");
        TencentRtkJni.stopRtk();
    }

    /**
     * Stored for the next switchRTK call, which starts the service only when this value is
     * non-zero.
     */
    public void setNaviType(int naviType) {
        this.naviType = naviType;
        fv.b(TAG, "setNaviType:" + naviType);
    }

    public int getNaviType() {
        return naviType;
    }

    public int getRouteMode() {
        return routeMode;
    }
}
