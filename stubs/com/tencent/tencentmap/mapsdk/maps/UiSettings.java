// Stand-in for Tencent's map SDK (not available): the map's controls and gestures; the
// rotate and tilt switches are taken but nothing reads them.
package com.tencent.tencentmap.mapsdk.maps;

public final class UiSettings {
    private boolean scaleViewEnabled = true;

    public void setScaleViewEnabled(boolean enabled) {
        scaleViewEnabled = enabled;
    }

    public boolean isScaleViewEnabled() {
        return scaleViewEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }
}
