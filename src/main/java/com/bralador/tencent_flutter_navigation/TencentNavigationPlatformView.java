/*
 * Wraps a navigation controller as a Flutter platform view. Each instance opens its own method
 * channel, routes Dart calls to the controller by method name, and forwards host lifecycle events
 * to the controller's car navigation view. The factory registers the instance as a lifecycle
 * observer and stores that Lifecycle here. Dispose later unregisters it, clears the channel
 * handler and destroys the controller, and the isDestroy flag then stops further lifecycle
 * forwards and repeated teardown.
 */
package com.bralador.tencent_flutter_navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bralador.tencent_flutter_navigation.base.TencentNavigationControllerV6;
import com.bralador.tencent_flutter_navigation.i.TNMethodCallHandler;
import com.bralador.tencent_flutter_navigation.u.Const;
import com.bralador.tencent_flutter_navigation.u.Logs;
import com.bralador.tencent_flutter_navigation.u.OutError;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.Map;

public class TencentNavigationPlatformView implements DefaultLifecycleObserver, ActivityPluginBinding.OnSaveInstanceStateListener, MethodChannel.MethodCallHandler, PlatformView {
    private static final String CLASS_NAME = "TencentNavigationPlatformView";

    private final MethodChannel methodChannel;
    private TencentNavigationControllerV6 tencentNavigationController;
    private final Map<String, TNMethodCallHandler> tnMethodCallHandlerMap;
    /**
     * Becomes true only after destroyRes finishes; if doDestroy throws, it stays false and a later
     * dispose runs the teardown again.
     */
    private boolean isDestroy = false;
    /** The host lifecycle the factory registered this view on; teardown unregisters it. */
    Lifecycle lifecycle;

    /**
     * The channel is bound to this instance before the controller exists. If controller
     * construction fails, the controller field stays null and the exception is sent to Dart
     * through the error-out method instead of being thrown.
     */
    TencentNavigationPlatformView(int id, Context context, BinaryMessenger binaryMessenger) {
        methodChannel = new MethodChannel(binaryMessenger, Const.MethodChannelPrefix + id);
        methodChannel.setMethodCallHandler(this);
        tnMethodCallHandlerMap = new HashMap<>();
        try {
            tencentNavigationController = new TencentNavigationControllerV6(context, methodChannel);
            initTNMethodCallHandlerMap();
        } catch (Exception e) {
            Logs.e(CLASS_NAME, CLASS_NAME, e);
            methodChannel.invokeMethod(Const.MethodChannelErrorOutInfo, OutError.toMap(CLASS_NAME, CLASS_NAME, e));
        }
    }

    /**
     * Maps every id the controller reports to the controller itself, so one object handles all
     * calls; a null or empty id array leaves the map empty, and every call then answers
     * notImplemented.
     */
    private void initTNMethodCallHandlerMap() {
        String[] methodIdArray = tencentNavigationController.getRegisterMethodIdArray();
        if (methodIdArray != null && methodIdArray.length > 0) {
            for (String methodId : methodIdArray) {
                tnMethodCallHandlerMap.put(methodId, tencentNavigationController);
            }
        }
    }

    private void destroyRes() {
        // The handler is cleared and the observer removed before the controller is destroyed, so
        // neither Dart calls nor lifecycle events reach the controller once doDestroy has started.
        methodChannel.setMethodCallHandler(null);
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        tencentNavigationController.doDestroy();
        isDestroy = true;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
        Logs.i(CLASS_NAME, "onMethodCall==>" + methodCall.method + ", arguments==>" + methodCall.arguments);
        String methodId = methodCall.method;
        // Unknown names are answered with notImplemented, which completes the Dart-side call with
        // a MissingPluginException.
        if (tnMethodCallHandlerMap.containsKey(methodId)) {
            tnMethodCallHandlerMap.get(methodId).doMethodCall(methodCall, result);
        } else {
            Logs.w(CLASS_NAME, "onMethodCall, the methodId: " + methodCall.method + ", not implemented");
            result.notImplemented();
        }

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Logs.i(CLASS_NAME, "onCreate==>");
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Logs.i(CLASS_NAME, "onStart==>");
        try {
            // The navi view may be absent, so each forward checks it as well as the destroy flag;
            // exceptions are logged rather than propagated to the host lifecycle dispatch.
            if (!isDestroy && tencentNavigationController.getCarNaviView() != null) {
                tencentNavigationController.getCarNaviView().onStart();
            }
        } catch (Exception e) {
            Logs.e(CLASS_NAME, "onStart", e);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Logs.i(CLASS_NAME, "onResume==>");
        try {
            if (!isDestroy && tencentNavigationController.getCarNaviView() != null) {
                tencentNavigationController.getCarNaviView().onResume();
            }
        } catch (Exception e) {
            Logs.e(CLASS_NAME, "onResume", e);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        Logs.i(CLASS_NAME, "onPause==>");
        try {
            if (!isDestroy && tencentNavigationController.getCarNaviView() != null) {
                tencentNavigationController.getCarNaviView().onPause();
            }
        } catch (Throwable e) {
            Logs.e(CLASS_NAME, "onPause", e);
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Logs.i(CLASS_NAME, "onStop==>");
        try {
            if (!isDestroy && tencentNavigationController.getCarNaviView() != null) {
                tencentNavigationController.getCarNaviView().onStop();
            }
        } catch (Throwable e) {
            Logs.e(CLASS_NAME, "onStop", e);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Logs.i(CLASS_NAME, "onDestroy==>");
        try {
            if (!isDestroy && tencentNavigationController.getCarNaviView() != null) {
                // Only the navi view's own onDestroy runs here. The channel handler, observer and
                // controller are released by dispose, which still runs afterwards because
                // isDestroy is not set here.
                tencentNavigationController.getCarNaviView().onDestroy();
            }
        } catch (Throwable e) {
            Logs.e(CLASS_NAME, "onDestroy", e);
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Logs.i(CLASS_NAME, "onSaveInstanceState==>");
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        Logs.i(CLASS_NAME, "onRestoreInstanceState==>");
    }

    @NonNull
    @Override
    public View getView() {
        Logs.i(CLASS_NAME, "getView==>");
        // Flutter may call this more than once; each call returns the controller's existing main
        // view rather than creating one.
        return tencentNavigationController.getMainView();
    }

    @Override
    public void dispose() {
        Logs.i(CLASS_NAME, "dispose==>");
        try {
            // After a completed teardown, a repeated dispose does nothing; Throwable is caught so
            // teardown errors do not escape to Flutter.
            if (!isDestroy) {
                destroyRes();
            }
        } catch (Throwable e) {
            Logs.e(CLASS_NAME, "dispose", e);
        }
    }

    public TencentNavigationControllerV6 getTNaviController() {
        return tencentNavigationController;
    }
}
