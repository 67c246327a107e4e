/*
 * String labels for the two kinds of camera change, movement and zoom.
 */
package com.bralador.tencent_flutter_map.s;

public class CameraChangeEventType {
    public static String MOVE = "MOVE";
    public static String ZOOM = "ZOOM";
}
