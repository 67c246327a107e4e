// Stand-in for Tencent's map SDK (not available): what gives a tile overlay its images.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface TileProvider {
}
