/*
 * Creates one navigation platform view per Flutter request. The creation arguments are wrapped as
 * a JSON object and passed to the options builder for SDK and controller setup. The resulting view
 * is then subscribed to the host lifecycle obtained from the provider at creation time. Any
 * failure, including a builder that returns null, is logged and rethrown, so Flutter's create call
 * fails instead of receiving no view.
 */
package com.bralador.tencent_flutter_navigation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.bralador.tencent_flutter_navigation.i.LifecycleProvider;
import com.bralador.tencent_flutter_navigation.u.Logs;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class TencentNavigationPlatformViewFactory extends PlatformViewFactory {
    private static final String CLASS_NAME = "TencentNavigationPlatformViewFactory";

    private final BinaryMessenger binaryMessenger;
    private final LifecycleProvider lifecycleProvider;

    /**
     * Holds only the most recently created view; each create overwrites it.
     */
    private TencentNavigationPlatformView view;

    TencentNavigationPlatformViewFactory(BinaryMessenger binaryMessenger, LifecycleProvider lifecycleProvider) {
        super(StandardMessageCodec.INSTANCE);
        this.binaryMessenger = binaryMessenger;
        this.lifecycleProvider = lifecycleProvider;
    }

    @NonNull
    @Override
    public PlatformView create(Context context, int id, Object args) {
        try {
            view = new TencentNavigationOptionsBuilder().build(id, new JSONObject((Map<String, Object>) args), context, binaryMessenger);
            if (view == null) {
                throw new IllegalStateException("the builder made no view");
            }
            // The observer is added before the Lifecycle is stored on the view, so dispose later
            // removes it from the same lifecycle it was added to.
            lifecycleProvider.getLifecycle().addObserver(view);
            view.lifecycle = lifecycleProvider.getLifecycle();
            return view;
        } catch (Exception e) {
            Logs.e(CLASS_NAME, "create", e);
            // Flutter can't mount a missing view, so the failure goes back to Dart's create call.
            throw new IllegalStateException("Can't create navigation view " + id + ": " + e.getMessage(), e);
        }
    }

}
