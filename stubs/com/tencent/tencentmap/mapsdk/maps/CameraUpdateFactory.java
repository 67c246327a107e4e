// Stand-in for Tencent's map SDK (not available): makes camera changes.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, width, height) -> position);
    }

    /**
     * The camera that shows the bounds as large as they fit in the view less the padding (pixels),
     * centred in what the padding leaves; the zoom is held to the map's range.
     */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate((current, width, height) -> {
            double[] southwest = TencentMap.toWorld(bounds.southwest, 0);
            double[] northeast = TencentMap.toWorld(bounds.northeast, 0);
            double fit = Math.min(Math.max(1, width - left - right) / (northeast[0] - southwest[0]),
                    Math.max(1, height - top - bottom) / (southwest[1] - northeast[1]));
            float zoom = (float) Math.max(TencentMap.MIN_ZOOM, Math.min(TencentMap.MAX_ZOOM, Math.log(fit) / Math.log(2)));
            double scale = Math.pow(2, zoom);
            return new CameraPosition(TencentMap.fromWorld((southwest[0] + northeast[0]) / 2 * scale + (right - left) / 2.0,
                    (southwest[1] + northeast[1]) / 2 * scale + (bottom - top) / 2.0, zoom), zoom, current.tilt, current.bearing);
        });
    }
}
