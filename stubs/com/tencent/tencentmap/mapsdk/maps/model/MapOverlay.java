// Stand-in for Tencent's map SDK (not available): what each object on a map has, an id and
// remove(), which takes it off the map.
package com.tencent.tencentmap.mapsdk.maps.model;

public abstract class MapOverlay {
    private final String id;
    private final Runnable onRemove;
    private boolean removed;

    protected MapOverlay(String id, Runnable onRemove) {
        this.id = id;
        this.onRemove = onRemove;
    }

    public String getId() {
        return id;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.run();
        }
    }
}
