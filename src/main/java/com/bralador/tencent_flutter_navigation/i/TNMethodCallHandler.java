/*
 * Handler contract: it declares the method IDs it serves, then answers each matching Flutter
 * MethodCall through its Result.
 */
package com.bralador.tencent_flutter_navigation.i;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface TNMethodCallHandler {
    String[] getRegisterMethodIdArray();

    void doMethodCall(MethodCall methodCall, MethodChannel.Result result);
}
