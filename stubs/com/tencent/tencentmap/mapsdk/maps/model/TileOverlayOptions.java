// Stand-in for Tencent's map SDK (not available): the source of a tile overlay.
package com.tencent.tencentmap.mapsdk.maps.model;

public class TileOverlayOptions {
    private TileProvider tileProvider;

    public TileOverlayOptions tileProvider(TileProvider provider) {
        tileProvider = provider;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }
}
