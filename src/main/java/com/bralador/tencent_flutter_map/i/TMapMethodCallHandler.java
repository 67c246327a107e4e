/*
 * Contract for a Flutter method-channel handler: it returns the method ids it registers and
 * answers each MethodCall through the given Result.
 */
package com.bralador.tencent_flutter_map.i;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface TMapMethodCallHandler {
    String[] getRegisterMethodIdArray();

    void doMethodCall(MethodCall methodCall, MethodChannel.Result result);
}
