// Stand-in for Tencent's map SDK (not available; the real one is a renderer): the view that shows
// a map. It follows the host's lifecycle calls; nothing is drawn. Its map loads once the view is
// laid out. Touches: one finger dragged past the touch slop pans the map, two fingers pinch its
// zoom, and a touch that does neither is a tap on the map.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMap map;
    private final int touchSlop;
    private String lifecycleState = "created";
    private float lastX;
    private float lastY;
    private float lastSpan;
    private boolean dragging;
    private boolean pinching;

    public MapView(Context context) {
        super(context);
        map = new TencentMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (right > left && bottom > top) {
            map.onLaidOut();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                dragging = false;
                pinching = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                pinching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    map.onGesture(0, 0, (float) (Math.log(span / lastSpan) / Math.log(2)));
                    lastSpan = span;
                } else if (!pinching && (dragging || Math.hypot(x - lastX, y - lastY) > touchSlop)) {
                    dragging = true;
                    map.onGesture(lastX - x, lastY - y, 0);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging || pinching) {
                    map.onGestureEnd();
                } else {
                    map.onTap(x, y);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    public TencentMap getMap() {
        return map;
    }

    /** The last lifecycle call: created, started, resumed, paused, stopped or destroyed. */
    public String getLifecycleState() {
        return lifecycleState;
    }

    public void onStart() {
        lifecycleState = "started";
    }

    public void onResume() {
        lifecycleState = "resumed";
    }

    public void onPause() {
        lifecycleState = "paused";
    }

    public void onStop() {
        lifecycleState = "stopped";
    }

    public void onDestroy() {
        lifecycleState = "destroyed";
    }
}
