/*
 * Enum of eleven map object kinds; ordinals follow declaration order, so Unknown is 0 and Geodesic
 * is 10.
 */
package com.bralador.tencent_flutter_navigation.e;

public enum MapObjectClearType {
    Unknown,
    DefMarker,
    LollyPop,
    CircleMarker,
    MoveMarker,
    PolyLine,
    CircleGon,
    Polygon,
    TileOver,

    WhiteBoard,
    Geodesic
}
