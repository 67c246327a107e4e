/*
 * Android activity that displays the Flutter UI entirely through inherited FlutterActivity
 * behavior.
 */
package com.bralador.qccx

import io.flutter.embedding.android.FlutterActivity

/**
 * No overrides, so FlutterActivity's default engine and plugin setup applies.
 */
class MainActivity: FlutterActivity()
