// Stand-in for Tencent's map SDK (not available): an animation of a marker, run for its duration.
package com.tencent.tencentmap.mapsdk.maps.model;

public abstract class Animation {
    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
