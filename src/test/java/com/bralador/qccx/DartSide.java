/*
 * Stands in for Flutter's Dart side in tests. One MainActivity is built and resumed, and calls are
 * sent through its engine's messenger as if from Dart. Every message the app sends toward Dart
 * lands in fromApp, and every reply, event and call is appended to lines in the order it happens.
 * Each action that can make the app run code ends with settle, which drains the main looper and
 * starts or stops the services the app asked for until nothing changes.
 */
package com.bralador.qccx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformViewsController;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the Dart side of the app under Robolectric: starts MainActivity, calls methods on
 * channels, listens to event channels, creates platform views, reports device fixes and taps, and
 * records every reply, event and call from the app as one line each. It also starts and stops the
 * app's services as Android would.
 */
public class DartSide {
    /**
     * The log that tests and the example runner read; callers may clear it, and createView and
     * disposeView take back the line their call just added.
     */
    public final List<String> lines = new ArrayList<>();
    public final ActivityController<MainActivity> activity;
    private final DartExecutor messenger;
    private final PlatformViewsController platformViews;
    /**
     * Holds one controller per service class, from its first start until it stops itself; later
     * starts of the same class reuse it.
     */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * The channels with a listen in effect. A message from the app on one of these is logged as an
     * event, and on any other channel as a call to Dart.
     */
    private final Map<String, Boolean> listening = new HashMap<>();
    /**
     * Start ids given to onStartCommand, counting 1, 2, 3 across all services.
     */
    private int startId;

    public DartSide() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = activity.get().getFlutterEngine();
        messenger = engine.getDartExecutor();
        platformViews = engine.getPlatformViewsController();
        messenger.setDartMessageHandler(this::fromApp);
        // GPS starts out enabled, so the app sees location services on until setGpsEnabled turns
        // them off.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    public static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    private static LocationManager locationManager() {
        return (LocationManager) application().getSystemService(Context.LOCATION_SERVICE);
    }

    public static String json(Object value) {
        // Sorting map keys and keeping null entries makes the same value always print as the same
        // line.
        return JSON.toJSONString(value, SerializerFeature.MapSortField, SerializerFeature.WriteMapNullValue);
    }

    private void fromApp(String channel, ByteBuffer message, io.flutter.plugin.common.BinaryMessenger.BinaryReply reply) {
        List<?> decoded = (List<?>) StandardMessageCodec.INSTANCE.decodeMessage(message);
        // On a listened channel, the first element is the event; otherwise the first element is
        // the method name and the second its arguments.
        if (listening.containsKey(channel)) {
            lines.add("event " + channel + " " + json(decoded.get(0)));
        } else {
            lines.add("dart " + channel + " " + decoded.get(0) + " " + json(decoded.get(1)));
        }
        if (reply != null) {
            reply.reply(null);
        }
    }

    /** Calls method on channel and returns what it replied: a list [value], [code, message, details], or null. */
    public Object call(String channel, String method, Object arguments) {
        // Slot 0 holds the decoded reply and slot 1 records whether any reply came, because a null
        // reply (not implemented) must be told apart from no reply at all.
        Object[] answer = {null, false};
        messenger.handleMessageFromDart(channel,
                StandardMessageCodec.INSTANCE.encodeMessage(Arrays.asList(method, arguments)), reply -> {
                    answer[0] = StandardMessageCodec.INSTANCE.decodeMessage(reply);
                    answer[1] = true;
                    lines.add("reply " + channel + " " + method + " " + describe(answer[0]));
                });
        // Replies posted later to the main looper arrive during settle; a reply that still has not
        // come is logged as none.
        settle();
        if (!(Boolean) answer[1]) {
            lines.add("reply " + channel + " " + method + " none");
        }
        return answer[0];
    }

    /**
     * Turns a reply into its log form: for example, [5] gives 5, ["E", "msg", null] gives error
     * ["E","msg",null], and null gives notImplemented.
     */
    private static String describe(Object reply) {
        if (reply == null) {
            return "notImplemented";
        }
        List<?> envelope = (List<?>) reply;
        if (envelope.size() == 1) {
            return json(envelope.get(0));
        }
        return "error " + json(envelope);
    }

    public void listen(String channel) {
        // The channel is marked before the listen call, so events the app sends while handling
        // that call are already logged as events.
        listening.put(channel, true);
        call(channel, "listen", null);
    }

    public void cancel(String channel) {
        call(channel, "cancel", null);
        // The channel is unmarked only after the cancel call, so events sent during that call
        // still count as events.
        listening.remove(channel);
    }

    /** Creates a platform view as Flutter does; returns its View, or null when the factory made none or failed. */
    public View createView(String viewType, int id, Map<String, Object> params) {
        Map<String, Object> args = new LinkedHashMap<>();
        args.put("id", id);
        args.put("viewType", viewType);
        // Creation params are sent as bytes in the standard message encoding; when the encoding is
        // null, the params key is left out.
        ByteBuffer encoded = StandardMessageCodec.INSTANCE.encodeMessage(params);
        if (encoded != null) {
            byte[] bytes = new byte[encoded.remaining()];
            encoded.get(bytes);
            args.put("params", bytes);
        }
        Object reply = call(PlatformViewsController.CHANNEL, "create", args);
        // The reply line from call is replaced with one view line: created when the reply is
        // [true], error plus the message when the reply is a three-element error, and null
        // otherwise.
        lines.remove(lines.size() - 1);
        boolean created = reply instanceof List && Boolean.TRUE.equals(((List<?>) reply).get(0));
        boolean failed = reply instanceof List && ((List<?>) reply).size() == 3;
        lines.add("view " + viewType + " " + id + " " + (created ? "created" : failed ? "error " + ((List<?>) reply).get(1) : "null"));
        return created ? platformViews.getViewById(id) : null;
    }

    public void disposeView(int id) {
        Map<String, Object> args = new HashMap<>();
        args.put("id", id);
        call(PlatformViewsController.CHANNEL, "dispose", args);
        lines.remove(lines.size() - 1);
    }

    /** A GPS fix reported by the device. */
    public void fix(double lat, double lon, float accuracy, float speed, float bearing) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(accuracy);
        location.setSpeed(speed);
        location.setBearing(bearing);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The shadow LocationManager hands the location to the app's registered listeners, and
        // settle then runs the app's handling of it, events included.
        shadowOf(locationManager()).simulateLocation(location);
        settle();
    }

    public void setGpsEnabled(boolean enabled) {
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
        // settle lets the app react to the provider change, for example by reporting a failure
        // when GPS goes off.
        settle();
    }

    /** A tap at pixel x, y of a platform view: a real down and up touch event on its View. */
    public void tap(int viewId, float x, float y) {
        // Needs a view already created under this id; the events are dispatched straight to that
        // View.
        View view = platformViews.getViewById(viewId);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up comes 50 ms after down at the same point, so no movement lies between them.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle();
    }

    /**
     * Fingers put on a platform view at the points from (pixels, one {x, y} each), moved together
     * to the points to in four steps, then lifted: one finger drags, two pinch.
     */
    public void drag(int viewId, float[][] from, float[][] to) {
        View view = platformViews.getViewById(viewId);
        int fingers = from.length;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = from[i][0];
            coords[i].y = from[i][1];
        }
        long downTime = SystemClock.uptimeMillis();
        for (int i = 0; i < fingers; i++) {
            // Fingers go down one per event: the first with ACTION_DOWN, and each later one with
            // ACTION_POINTER_DOWN at its index. The count i + 1 includes only the fingers that are
            // down so far.
            touch(view, downTime, i == 0 ? MotionEvent.ACTION_DOWN : pointer(MotionEvent.ACTION_POINTER_DOWN, i), i + 1, properties, coords);
        }
        for (int step = 1; step <= 4; step++) {
            for (int i = 0; i < fingers; i++) {
                // The fingers move in linear steps: going from x 100 to 200 gives 125, 150, 175
                // and 200, ending exactly on the target point.
                coords[i].x = from[i][0] + (to[i][0] - from[i][0]) * step / 4;
                coords[i].y = from[i][1] + (to[i][1] - from[i][1]) * step / 4;
            }
            touch(view, downTime, MotionEvent.ACTION_MOVE, fingers, properties, coords);
        }
        // Fingers lift in reverse order, so the finger leaving is always the last of the i + 1
        // pointers in its event, and the first finger ends the gesture with ACTION_UP.
        for (int i = fingers - 1; i >= 0; i--) {
            touch(view, downTime, i == 0 ? MotionEvent.ACTION_UP : pointer(MotionEvent.ACTION_POINTER_UP, i), i + 1, properties, coords);
        }
        settle();
    }

    private static int pointer(int action, int index) {
        // Puts the pointer index above the action bits: for example, ACTION_POINTER_DOWN (5) with
        // index 1 gives 5 | 1 << 8 = 261.
        return action | index << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }

    private static void touch(View view, long downTime, int action, int count,
                              MotionEvent.PointerProperties[] properties, MotionEvent.PointerCoords[] coords) {
        // Every event shares the gesture's down time and carries the first count pointers from the
        // arrays.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Lets ms of the main looper pass. */
    public void waitMs(long ms) {
        // The wait passes in slices of at most 100 ms, and services are handled after each slice;
        // for example, 250 ms goes as 100, 100 and 50.
        long step = Math.min(ms, 100);
        for (long passed = 0; passed < ms; passed += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(step, ms - passed)));
            runServices();
        }
        settle();
    }

    /** Runs what is due on the main looper, and starts and stops services as asked. */
    public void settle() {
        // Runs at most 20 rounds of idling and service handling, and ends early once a round
        // starts or stops no service, so services that keep restarting cannot loop forever.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!runServices()) {
                break;
            }
        }
    }

    public Service service(Class<? extends Service> type) {
        ServiceController<? extends Service> controller = services.get(type);
        return controller == null ? null : controller.get();
    }

    @SuppressWarnings("unchecked")
    private boolean runServices() {
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(application()).getNextStartedService()) != null) {
            try {
                // The intent names its service class; that service is built and created on its
                // first start, and each start gets a fresh start id.
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                ServiceController<? extends Service> controller = services.get(type);
                if (controller == null) {
                    controller = Robolectric.buildService(type, intent).create();
                    services.put(type, controller);
                }
                controller.withIntent(intent).startCommand(0, ++startId);
                changed = true;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // Iterates over a copy because stopped services are removed from the map inside the loop;
        // a service that called stopSelf is destroyed, which runs its onDestroy.
        for (Map.Entry<Class<?>, ServiceController<? extends Service>> entry : new ArrayList<>(services.entrySet())) {
            if (shadowOf(entry.getValue().get()).isStoppedBySelf()) {
                entry.getValue().destroy();
                services.remove(entry.getKey());
                changed = true;
            }
        }
        // True when any service started or stopped, which tells settle to idle once more.
        return changed;
    }
}
