package com.bralador.tencent_flutter_map;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.bralador.tencent_flutter_navigation.u.Logs;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.lifecycle.FlutterLifecycleAdapter;

/**
 * Registers the map platform view and tracks the host activity's lifecycle for the views it
 * creates.
 */
public class TencentFlutterMapPlugin implements FlutterPlugin, ActivityAware {
    private static final String CLASS_NAME = "TencentFlutterMapPlugin";
    private static final String VIEW_TYPE = "com.tencent.flutter.map";

    private Lifecycle lifecycle;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        Logs.i(CLASS_NAME, "onAttachedToEngine==>");
        // The lambda reads the field on every call, so each view gets the current lifecycle.
        binding.getPlatformViewRegistry().registerViewFactory(VIEW_TYPE,
                new TencentMapPlatformViewFactory(binding.getBinaryMessenger(), () -> lifecycle));
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        Logs.i(CLASS_NAME, "onDetachedFromEngine==>");
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        Logs.i(CLASS_NAME, "onAttachedToActivity==>");
        lifecycle = FlutterLifecycleAdapter.getActivityLifecycle(binding);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        Logs.i(CLASS_NAME, "onDetachedFromActivity==>");
        // A view created while no activity is attached gets no lifecycle and is not made.
        lifecycle = null;
    }
}
