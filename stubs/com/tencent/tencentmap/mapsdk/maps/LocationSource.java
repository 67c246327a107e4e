// Stand-in for Tencent's map SDK (not available): where the map gets the user's location from
// while it is shown: activate starts the fixes, which go to the listener, and deactivate ends them.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
