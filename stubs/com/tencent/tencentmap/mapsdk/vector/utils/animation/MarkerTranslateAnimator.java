// Stand-in for Tencent's map SDK (not available): moves a marker along points over a duration,
// frame by frame on the main looper, at an even speed over the distance; with rotate the marker
// turns to the bearing of the part it is on. It stops at the last point, or when the marker is
// removed.
package com.tencent.tencentmap.mapsdk.vector.utils.animation;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MarkerTranslateAnimator {
    private static final long FRAME_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Marker marker;
    private final long duration;
    private final LatLng[] points;
    private final boolean rotate;
    private final float[] lengths;
    private final float[] bearings;
    private float total;
    private long start;

    public MarkerTranslateAnimator(Marker marker, long duration, LatLng[] points, boolean rotate) {
        this.marker = marker;
        this.duration = duration;
        this.points = points;
        this.rotate = rotate;
        lengths = new float[Math.max(0, points.length - 1)];
        bearings = new float[lengths.length];
        float[] result = new float[2];
        for (int i = 0; i < lengths.length; i++) {
            Location.distanceBetween(points[i].latitude, points[i].longitude,
                    points[i + 1].latitude, points[i + 1].longitude, result);
            lengths[i] = result[0];
            bearings[i] = result[1];
            total += result[0];
        }
    }

    public void startAnimation() {
        start = SystemClock.uptimeMillis();
        frame();
    }

    private void frame() {
        if (marker.isRemoved() || points.length == 0) {
            return;
        }
        long passed = SystemClock.uptimeMillis() - start;
        float along = passed >= duration ? total : total * passed / duration;
        int i = 0;
        while (i < lengths.length - 1 && along > lengths[i]) {
            along -= lengths[i++];
        }
        if (lengths.length == 0) {
            marker.setPosition(new LatLng(points[0]));
        } else {
            float part = lengths[i] == 0 ? 1 : Math.min(1, along / lengths[i]);
            marker.setPosition(new LatLng(points[i].latitude + (points[i + 1].latitude - points[i].latitude) * part,
                    points[i].longitude + (points[i + 1].longitude - points[i].longitude) * part));
            if (rotate) {
                marker.setRotation(bearings[i]);
            }
        }
        if (passed < duration) {
            handler.postDelayed(this::frame, FRAME_MS);
        }
    }
}
