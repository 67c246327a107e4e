/*
 * Adds the location, navigation and map plugins to the engine in that order, each in its own try
 * block. A plugin whose constructor or registration throws is logged under TAG with its name, and
 * the ones after it are still added.
 */
package io.flutter.plugins;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Generated file. Registers each plugin of the app with the engine; FlutterActivity finds it by
 * reflection.
 */
@Keep
public final class GeneratedPluginRegistrant {
  private static final String TAG = "GeneratedPluginRegistrant";

  /**
   * Adding a plugin to the engine's registry attaches it to the engine, so for the map plugin this
   * is where its view factory is registered.
   */
  public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    try {
      flutterEngine.getPlugins().add(new com.bralador.tencent_flutter_location.TencentFlutterLocationPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin tencent_flutter_location, com.bralador.tencent_flutter_location.TencentFlutterLocationPlugin", e);
    }
    try {
      flutterEngine.getPlugins().add(new com.bralador.tencent_flutter_navigation.TencentFlutterNavigationPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin tencent_flutter_navigation, com.bralador.tencent_flutter_navigation.TencentFlutterNavigationPlugin", e);
    }
    try {
      flutterEngine.getPlugins().add(new com.bralador.tencent_flutter_map.TencentFlutterMapPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin tencent_flutter_map, com.bralador.tencent_flutter_map.TencentFlutterMapPlugin", e);
    }
  }
}
