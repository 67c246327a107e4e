// Stand-in for the Flutter engine: answers the Dart side's platform view requests on the channel
// "flutter/platform_views". "create" {id, viewType, params} decodes params (bytes) with the
// factory's codec, creates the view and shows it full size in the activity; it replies whether a
// view was made. "dispose" {id} disposes the view and takes it off the screen.
package io.flutter.plugin.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewsController implements PlatformViewRegistry {
    public static final String CHANNEL = "flutter/platform_views";

    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Map<Integer, PlatformView> views = new HashMap<>();
    private Context context;
    private ViewGroup container;

    public PlatformViewsController(BinaryMessenger messenger) {
        new MethodChannel(messenger, CHANNEL).setMethodCallHandler((call, result) -> {
            Map<?, ?> args = (Map<?, ?>) call.arguments;
            int id = ((Number) args.get("id")).intValue();
            if ("create".equals(call.method)) {
                String viewType = (String) args.get("viewType");
                PlatformViewFactory factory = factories.get(viewType);
                if (factory == null || context == null || views.containsKey(id)) {
                    result.error("error", "Can't create a view of type " + viewType + " with id " + id, null);
                    return;
                }
                byte[] params = (byte[]) args.get("params");
                Object creationParams = params == null ? null
                        : factory.getCreateArgsCodec().decodeMessage(ByteBuffer.wrap(params));
                PlatformView view = factory.create(context, id, creationParams);
                if (view != null) {
                    views.put(id, view);
                    container.addView(view.getView(), new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                result.success(view != null);
            } else if ("dispose".equals(call.method)) {
                dispose(id);
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

    @Override
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }

    /** The activity's context and the layout that shows the views. */
    public void attach(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public View getViewById(int id) {
        PlatformView view = views.get(id);
        return view == null ? null : view.getView();
    }

    public void disposeAll() {
        for (Integer id : new ArrayList<>(views.keySet())) {
            dispose(id);
        }
    }

    private void dispose(int id) {
        PlatformView view = views.remove(id);
        if (view != null) {
            container.removeView(view.getView());
            view.dispose();
        }
    }
}
