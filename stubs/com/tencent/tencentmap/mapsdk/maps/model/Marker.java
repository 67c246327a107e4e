// Stand-in for Tencent's map SDK (not available): a marker on a map, holding its options; remove()
// takes it off the map. The snippet and the info-window switch are taken but nothing reads them.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.os.SystemClock;

public class Marker extends MapOverlay {
    private final MarkerOptions options;
    private Animation animation;
    private long animationStart = -1;

    public Marker(String id, MarkerOptions options, Runnable onRemove) {
        super(id, onRemove);
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setTitle(String title) {
        options.title(title);
    }

    public void setSnippet(String snippet) {
    }

    public void setRotation(float rotation) {
        options.rotation(rotation);
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }

    public void setInfoWindowEnable(boolean enable) {
    }

    public boolean isClickable() {
        return options.isClickable();
    }

    public void setClickable(boolean clickable) {
        options.clickable(clickable);
    }

    /** The animation to run on startAnimation; null for none. */
    public void setAnimation(Animation animation) {
        this.animation = animation;
        animationStart = -1;
    }

    public Animation getAnimation() {
        return animation;
    }

    /** Starts the animation set, now on the main looper's clock; false when none is set. */
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        animationStart = SystemClock.uptimeMillis();
        return true;
    }

    /** Whether the animation set has started and not yet run its duration. */
    public boolean isAnimating() {
        return animation != null && animationStart >= 0
                && SystemClock.uptimeMillis() - animationStart < animation.getDuration();
    }
}
