package com.bralador.tencent_flutter_navigation;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.bralador.tencent_flutter_navigation.u.Logs;

import io.flutter.plugin.common.BinaryMessenger;

public class TencentNavigationOptionsBuilder {

    private static final String CLASS_NAME = "TencentNavigationOptionsBuilder";

    /**
     * The SDK is initialised with the key before padding, core and region are set. Any exception
     * is logged, a view already made is disposed, and null is returned instead of a view.
     */
    TencentNavigationPlatformView build(int id, JSONObject params, Context context, BinaryMessenger binaryMessenger) {
        TencentNavigationPlatformView platformView = null;
        try {

            platformView = new TencentNavigationPlatformView(id, context, binaryMessenger);
            //初始化Android sdk
            platformView.getTNaviController().initNaviSDK(context, params.getString("tnKey"));
            //设置view_ui_padding
            platformView.getTNaviController().setViewUIPadding(params.getString("view_ui_padding"));
            //初始化导航
            platformView.getTNaviController().initCore(context);
            //设置区域
            platformView.getTNaviController().setRegion(params.getDouble("latitude"), params.getDouble("longitude"));
            //showViewUI
            if (params.getInteger("showViewUI") == 1) {
                // Only a showViewUI value of exactly 1 turns the view UI on.
                platformView.getTNaviController().setViewUI(true);
            }

            return platformView;
        } catch (Exception e) {
            Logs.e(CLASS_NAME, "build", e);
            if (platformView != null) {
                platformView.dispose();
            }
        }
        return null;
    }
}
