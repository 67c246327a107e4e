/*
 * Turns the creation parameters sent from Dart into a configured map view. It builds a
 * TencentMapPlatformView and sends the key, zoom, line width, user-image scale, start region and
 * optional location style to that view's controller, in that order. Any failure gives null instead
 * of a half-configured view.
 */
package com.bralador.tencent_flutter_map;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.bralador.tencent_flutter_navigation.u.Logs;

import io.flutter.plugin.common.BinaryMessenger;

public class TencentMapOptionsBuilder {
    private static final String CLASS_NAME = "TencentMapOptionsBuilder";

    /**
     * The parameters are read with fastjson getters, which return null for a missing key, so a
     * missing field ends in an exception and then the catch block.
     */
    TencentMapPlatformView build(int id, JSONObject params, Context context, BinaryMessenger binaryMessenger) {
        TencentMapPlatformView mapView = null;
        try {
            mapView = new TencentMapPlatformView(id, context, binaryMessenger);
            mapView.getTMapController().initMapSDK(context, params.getString("tnKey"));
            mapView.getTMapController().initCore(context);
            mapView.getTMapController().setZoomVal(params.getFloat("zoom"));
            mapView.getTMapController().setPolyLineWidth(params.getInteger("lineWidth"));
            mapView.getTMapController().setUserLocImgScale(params.getFloat("userImgScale"));
            mapView.getTMapController().setRegion(params.getDouble("latitude"), params.getDouble("longitude"));
            // Location styling is applied only when showUserLoc is exactly 1; any other number
            // leaves the default.
            if (params.getInteger("showUserLoc").intValue() == 1) {
                mapView.getTMapController().setLocStyle();
            }
            return mapView;
        } catch (Exception e) {
            // Any failure is logged, a view already made is disposed, and null is returned rather
            // than rethrown.
            Logs.e(CLASS_NAME, "build", e);
            if (mapView != null) {
                mapView.dispose();
            }
            return null;
        }
    }
}
