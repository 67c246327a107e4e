/*
 * Registers a Flutter platform-view factory for the navigation view when attached to the engine,
 * and keeps the host activity's Lifecycle in a field that follows activity attachment. The factory
 * gets a lambda rather than the Lifecycle itself, so each view creation reads whatever lifecycle
 * is current at that moment, including one set after engine attachment. Configuration-change
 * detach and reattach reuse the ordinary detach and attach paths, so the field is null between
 * them.
 */
package com.bralador.tencent_flutter_navigation;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.bralador.tencent_flutter_navigation.u.Logs;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.lifecycle.FlutterLifecycleAdapter;

public class TencentFlutterNavigationPlugin implements FlutterPlugin, ActivityAware {
    private static final String CLASS_NAME = "TencentFlutterNavigationPlugin";

    private FlutterPlugin.FlutterPluginBinding pluginBinding;
    private Lifecycle lifecycle;

    private static final String VIEW_TYPE = "com.tencent.flutter.navigation";

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Logs.i(CLASS_NAME, "onAttachedToEngine==>");
        this.pluginBinding = flutterPluginBinding;
        // The view type string must match the one the Dart side requests; the messenger is shared
        // by every view's per-id method channel.
        pluginBinding.getPlatformViewRegistry().registerViewFactory(VIEW_TYPE, new TencentNavigationPlatformViewFactory(pluginBinding.getBinaryMessenger(), () -> lifecycle));
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        Logs.i(CLASS_NAME, "onDetachedFromEngine==>");
        this.pluginBinding = null;
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        Logs.i(CLASS_NAME, "onAttachedToActivity==>");
        // Replaced on every attach, including the reattach after a configuration change.
        lifecycle = FlutterLifecycleAdapter.getActivityLifecycle(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        Logs.i(CLASS_NAME, "onDetachedFromActivity==>");
        this.lifecycle = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding activityPluginBinding) {
        Logs.i(CLASS_NAME, "onReattachedToActivityForConfigChanges==>");
        onAttachedToActivity(activityPluginBinding);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        Logs.i(CLASS_NAME, "onDetachedFromActivityForConfigChanges==>");
        onDetachedFromActivity();
    }

}
