// Stand-in for Tencent's map SDK (not available): the data and style of a vector overlay.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface VectorOverlayProvider {
}
