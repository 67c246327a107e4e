/*
 * Hosts one map as a Flutter platform view and serves as the Dart side's method-channel endpoint
 * for that map. The constructor opens a per-map channel, creates the controller and maps each
 * method id the controller registers back to the controller; onMethodCall then routes incoming
 * calls through that map. Host lifecycle callbacks are passed on to the controller's map view
 * until teardown. Teardown can start from dispose or from the builder's failure path, and the
 * isDestroy flag makes it run at most once successfully.
 */
package com.bralador.tencent_flutter_map;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bralador.tencent_flutter_map.b.TencentMapControllerV6;
import com.bralador.tencent_flutter_map.i.TMapMethodCallHandler;
import com.bralador.tencent_flutter_navigation.u.Logs;
import com.bralador.tencent_flutter_map.u.Const;
import com.bralador.tencent_flutter_map.u.OutError;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.Map;

public class TencentMapPlatformView implements DefaultLifecycleObserver, ActivityPluginBinding.OnSaveInstanceStateListener, MethodChannel.MethodCallHandler, PlatformView {
    private static final String CLASS_NAME = "TencentMapPlatformView";
    /**
     * Set only at the end of destroyRes; once true, lifecycle forwarding and further dispose calls
     * do nothing.
     */
    private boolean isDestroy = false;
    /** The host lifecycle the factory registered this view on; teardown unregisters it. */
    Lifecycle lifecycle;
    private final MethodChannel methodChannel;
    private final Map<String, TMapMethodCallHandler> tnMethodCallHandlerMap;
    private TencentMapControllerV6 tencentMapController;

    TencentMapPlatformView(int mapId, Context context, BinaryMessenger binaryMessenger) {
        // The channel name ends with the map id, so each map instance gets its own channel, and
        // Dart must use the same prefix plus id.
        this.methodChannel = new MethodChannel(binaryMessenger, Const.MethodChannelPrefix + mapId);
        this.methodChannel.setMethodCallHandler(this);
        this.tnMethodCallHandlerMap = new HashMap<>();
        try {
            this.tencentMapController = new TencentMapControllerV6(context, this.methodChannel);
            initTNMethodCallHandlerMap();
        } catch (Exception e) {
            Logs.e(CLASS_NAME, CLASS_NAME, e);
            this.methodChannel.invokeMethod(Const.MethodChannelErrorOutInfo, OutError.toMap(CLASS_NAME, CLASS_NAME, e));
        }
    }

    /**
     * Every registered id points to the same controller, so a duplicate id just overwrites an
     * identical entry. A null or empty array leaves the map empty, and every call then gets
     * notImplemented.
     */
    private void initTNMethodCallHandlerMap() {
        String[] registerArr = this.tencentMapController.getRegisterMethodIdArray();
        if (registerArr != null && registerArr.length > 0) {
            for (String registerStr : registerArr) {
                this.tnMethodCallHandlerMap.put(registerStr, this.tencentMapController);
            }
        }
    }

    private void destroyRes() {
        // The handler is detached first so that no Dart call reaches a controller that is being
        // torn down.
        this.methodChannel.setMethodCallHandler(null);
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.tencentMapController.doDestroy();
        // Set last, so if doDestroy throws, the flag stays false and a later dispose tries the
        // whole teardown again.
        this.isDestroy = true;
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        Logs.i(CLASS_NAME, "onMethodCall==>" + methodCall.method + ", arguments==>" + methodCall.arguments);
        String methodId = methodCall.method;
        // Ids not registered by the controller fall through to notImplemented, which tells the
        // Dart caller that the method is missing.
        if (this.tnMethodCallHandlerMap.containsKey(methodId)) {
            this.tnMethodCallHandlerMap.get(methodId).doMethodCall(methodCall, result);
            return;
        }
        Logs.w(CLASS_NAME, "onMethodCall, the methodId: " + methodCall.method + ", not implemented");
        result.notImplemented();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner owner) {
        Logs.i(CLASS_NAME, "onCreate==>");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        Logs.i(CLASS_NAME, "onStart==>");
        try {
            if (!this.isDestroy && this.tencentMapController.getMapView() != null) {
                this.tencentMapController.getMapView().onStart();
            }
        } catch (Exception e) {
            Logs.e(CLASS_NAME, "onStart", e);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner owner) {
        Logs.i(CLASS_NAME, "onResume==>");
        try {
            if (!this.isDestroy && this.tencentMapController.getMapView() != null) {
                this.tencentMapController.getMapView().onResume();
            }
        } catch (Exception e) {
            Logs.e(CLASS_NAME, "onResume", e);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner owner) {
        Logs.i(CLASS_NAME, "onPause==>");
        try {
            if (!this.isDestroy && this.tencentMapController.getMapView() != null) {
                this.tencentMapController.getMapView().onPause();
            }
        } catch (Throwable e) {
            Logs.e(CLASS_NAME, "onPause", e);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner owner) {
        Logs.i(CLASS_NAME, "onStop==>");
        try {
            if (!this.isDestroy && this.tencentMapController.getMapView() != null) {
                this.tencentMapController.getMapView().onStop();
            }
        } catch (Throwable e) {
            Logs.e(CLASS_NAME, "onStop", e);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
        Logs.i(CLASS_NAME, "onDestroy==>");
        try {
            // This forwards onDestroy only to the map view; it neither sets isDestroy nor frees
            // the channel, so dispose is still needed for full teardown.
            if (!this.isDestroy && this.tencentMapController.getMapView() != null) {
                this.tencentMapController.getMapView().onDestroy();
            }
        } catch (Throwable e) {
            Logs.e(CLASS_NAME, "onDestroy", e);
        }
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding.OnSaveInstanceStateListener
    public void onSaveInstanceState(Bundle bundle) {
        Logs.i(CLASS_NAME, "onSaveInstanceState==>");
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding.OnSaveInstanceStateListener
    public void onRestoreInstanceState(Bundle bundle) {
        Logs.i(CLASS_NAME, "onRestoreInstanceState==>");
    }

    @Override // io.flutter.plugin.platform.PlatformView
    public View getView() {
        Logs.i(CLASS_NAME, "getView==>");
        // Flutter mounts the controller's main view, which is reached separately from the map view
        // used for lifecycle forwarding.
        return this.tencentMapController.getMainView();
    }

    @Override // io.flutter.plugin.platform.PlatformView
    public void dispose() {
        Logs.i(CLASS_NAME, "dispose==>");
        try {
            // The flag turns a repeat dispose into a no-op; exceptions are logged, not thrown, so
            // Flutter's disposal continues.
            if (!this.isDestroy) {
                destroyRes();
            }
        } catch (Throwable e) {
            Logs.e(CLASS_NAME, "dispose", e);
        }
    }

    public TencentMapControllerV6 getTMapController() {
        return this.tencentMapController;
    }
}
