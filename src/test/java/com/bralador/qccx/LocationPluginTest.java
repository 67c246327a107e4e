/*
 * Tests the location plugin only through its channels, using DartSide. Each test starts a fresh
 * app that listens on the update and exception streams, then checks replies, logged events, and
 * the state of the service, its notification, its wake lock and wifi. Lines are matched by prefix
 * and substring, so the checks hold whatever other fields an event carries.
 */
package com.bralador.qccx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.bralador.tencent_flutter_location.s.LocationServiceV6;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LocationPluginTest {
    private static final String CHANNEL = "tencent_flutter_location";
    private static final String UPDATES = "tencent_flutter_location_stream_update";
    private static final String ERRORS = "tencent_flutter_location_stream_exception";

    private DartSide dart;

    @Before
    public void startApp() {
        dart = new DartSide();
        dart.listen(UPDATES);
        dart.listen(ERRORS);
        // The log is cleared after both listens, so each test starts with an empty log.
        dart.lines.clear();
    }

    private void initAndStart() {
        // A successful call replies [null]; both initSDK and startLocation must reply this, and
        // the log is cleared afterwards so that only later lines count.
        assertEquals(Collections.singletonList(null), dart.call(CHANNEL, "initSDK", Collections.singletonMap("key", "KEY")));
        Map<String, Object> args = new HashMap<>();
        // An interval of 1000 ms; eventsAreDroppedWhileNobodyListens waits this long before its
        // next location.
        args.put("Interval", 1000);
        args.put("NotificationTitle", "title");
        args.put("NotificationContent", "content");
        assertEquals(Collections.singletonList(null), dart.call(CHANNEL, "startLocation", args));
        dart.lines.clear();
    }

    private List<String> linesStartingWith(String prefix) {
        List<String> found = new java.util.ArrayList<>();
        for (String line : dart.lines) {
            if (line.startsWith(prefix)) {
                found.add(line);
            }
        }
        return found;
    }

    @Test
    public void startLocationRunsTheServiceInTheForegroundAndSendsEachFix() {
        initAndStart();
        LocationServiceV6 service = (LocationServiceV6) dart.service(LocationServiceV6.class);
        assertNotNull(service);
        // The foreground notification carries the title passed to startLocation, and the running
        // service holds a wake lock.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("title", shadowOf(notification).getContentTitle());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        dart.fix(39.9, 116.4, 5f, 2f, 90f);
        List<String> events = linesStartingWith("event " + UPDATES);
        // One device location yields two update events: the first has latitude as the string 39.9,
        // and exactly one of them is tagged geoLocationAdapter 1.
        assertEquals(2, events.size());
        assertTrue(events.get(0), events.get(0).contains("\"latitude\":\"39.9\""));
        assertEquals(1, events.stream().filter(event -> event.contains("\"geoLocationAdapter\":\"1\"")).count());
    }

    @Test
    public void stopLocationStopsServiceUpdatesAndWakeLockEachTime() {
        // Two rounds show that a start after a stop still works and that each stop releases what
        // its start took.
        for (int round = 0; round < 2; round++) {
            initAndStart();
            // The wake lock and the service are taken before stopping, because dart.service
            // returns null afterwards.
            PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
            LocationServiceV6 service = (LocationServiceV6) dart.service(LocationServiceV6.class);
            assertEquals(Collections.singletonList(null), dart.call(CHANNEL, "stopLocation", null));
            assertNull(dart.service(LocationServiceV6.class));
            assertFalse(wakeLock.isHeld());
            assertTrue(shadowOf(service).isForegroundStopped());
            dart.fix(39.9, 116.4, 5f, 2f, 90f);
            // Once stopped, a new location gives no event on either stream.
            assertTrue(linesStartingWith("event").isEmpty());
        }
    }

    @Test
    public void initSdkThenStartWithoutArgumentsReportsOnTheExceptionStreamAndToTheCall() {
        // Without arguments, both calls fail with the method's name as the error code, and each
        // also posts one exception event naming that method, in call order.
        assertEquals("initSDK", ((List<?>) dart.call(CHANNEL, "initSDK", null)).get(0));
        assertEquals("startLocation", ((List<?>) dart.call(CHANNEL, "startLocation", null)).get(0));
        List<String> errors = linesStartingWith("event " + ERRORS);
        assertEquals(2, errors.size());
        assertTrue(errors.get(0).contains("\"func\":\"initSDK\""));
        assertTrue(errors.get(1).contains("\"func\":\"startLocation\""));
    }

    @Test
    public void getDeviceLocationServiceRepliesWhetherGpsIsOn() {
        // The first answer is true because DartSide enables GPS when it starts the app.
        assertEquals(Collections.singletonList(true), dart.call(CHANNEL, "getDeviceLocationService", null));
        dart.setGpsEnabled(false);
        assertEquals(Collections.singletonList(false), dart.call(CHANNEL, "getDeviceLocationService", null));
    }

    @Test
    public void aNonMapArgumentGoesToTheExceptionStreamAndToTheCall() {
        // An argument that is not a map fails with the code onMethodCall, whatever the method is.
        assertEquals("onMethodCall", ((List<?>) dart.call(CHANNEL, "getDeviceLocationService", "not a map")).get(0));
        assertTrue(linesStartingWith("event " + ERRORS).get(0).contains("\"func\":\"onMethodCall\""));
    }

    @Test
    public void aFailedFixReachesTheExceptionStreamAndWithTheScreenOffTurnsWifiBackOn() {
        WifiManager wifi = (WifiManager) DartSide.application().getSystemService(Context.WIFI_SERVICE);
        // Wifi is on when the service starts. With wifi then turned off, the screen off and GPS
        // disabled, the failed location gives two exception events, and wifi ends up on again.
        wifi.setWifiEnabled(true);
        initAndStart();
        wifi.setWifiEnabled(false);
        shadowOf((PowerManager) DartSide.application().getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        dart.setGpsEnabled(false);
        List<String> errors = linesStartingWith("event " + ERRORS);
        assertEquals(2, errors.size());
        assertTrue(errors.get(0), errors.get(0).contains("\"func\":\"onLocationFail\""));
        assertTrue(errors.get(1), errors.get(1).contains("errorCode:1, reason:gps provider disabled"));
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void aRestartWithoutIntentIsReportedAndStopsTheService() {
        // The service is built directly rather than started, so onStartCommand gets no intent. It
        // still asks for redelivery, reports onStartCommand on the exception stream and stops
        // itself.
        LocationServiceV6 service = Robolectric.buildService(LocationServiceV6.class).create().get();
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(null, 0, 1));
        dart.settle();
        assertTrue(linesStartingWith("event " + ERRORS).get(0).contains("onStartCommand"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void eventsAreDroppedWhileNobodyListens() {
        initAndStart();
        // With the update stream cancelled, a new location reaches neither stream's log.
        dart.cancel(UPDATES);
        dart.fix(39.9, 116.4, 5f, 2f, 90f);
        assertTrue(linesStartingWith("event").isEmpty());
        dart.listen(UPDATES);
        // One interval passes before the next location at a new latitude, which again yields two
        // update events.
        dart.waitMs(1000);
        dart.fix(39.91, 116.4, 5f, 2f, 90f);
        assertEquals(2, linesStartingWith("event " + UPDATES).size());
    }
}
