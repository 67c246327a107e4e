/*
 * Creates map platform views for Flutter. It wraps the Dart creation arguments in a JSON object,
 * delegates construction and configuration to TencentMapOptionsBuilder, then attaches the new view
 * to the host lifecycle. The lifecycle is also stored on the view so its teardown can detach
 * itself. Failures are rethrown so Dart sees them.
 */
package com.bralador.tencent_flutter_map;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.bralador.tencent_flutter_map.i.LifecycleProvider;
import com.bralador.tencent_flutter_navigation.u.Logs;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class TencentMapPlatformViewFactory extends PlatformViewFactory {
    private static final String CLASS_NAME = "TencentMapPlatformViewFactory";
    private final BinaryMessenger binaryMessenger;
    private final LifecycleProvider lifecycleProvider;
    /**
     * Holds only the most recently created view; each create call overwrites it.
     */
    private TencentMapPlatformView view;

    TencentMapPlatformViewFactory(BinaryMessenger binaryMessenger, LifecycleProvider lifecycleProvider) {
        super(StandardMessageCodec.INSTANCE);
        this.binaryMessenger = binaryMessenger;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override // io.flutter.plugin.platform.PlatformViewFactory
    public PlatformView create(Context context, int viewId, Object args) {
        try {
            // The Dart arguments arrive as a Map through StandardMessageCodec, and wrapping it
            // gives the builder typed getters.
            JSONObject params = new JSONObject((Map) args);
            this.view = new TencentMapOptionsBuilder().build(viewId, params, context, this.binaryMessenger);
            if (this.view == null) {
                throw new IllegalStateException("the builder made no view");
            }
            this.lifecycleProvider.getLifecycle().addObserver(this.view);
            // The builder returns null on any failure, so the null check above is the only signal
            // that a view could not be made.
            this.view.lifecycle = this.lifecycleProvider.getLifecycle();
            return this.view;
        } catch (Exception e) {
            Logs.e(CLASS_NAME, "create", e);
            // Flutter can't mount a missing view, so the failure goes back to Dart's create call.
            throw new IllegalStateException("Can't create map view " + viewId + ": " + e.getMessage(), e);
        }
    }
}
