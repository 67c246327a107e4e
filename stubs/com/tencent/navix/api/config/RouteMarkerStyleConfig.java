// Stand-in for Tencent's navigation SDK (navix, not available): the images of a route's markers: the
// destination's marker, and a second image set with it.
package com.tencent.navix.api.config;

public class RouteMarkerStyleConfig {
    private final BitmapCreator destMarker;
    private final BitmapCreator destMarkerSecond;

    private RouteMarkerStyleConfig(Builder builder) {
        destMarker = builder.destMarker;
        destMarkerSecond = builder.destMarkerSecond;
    }

    public static Builder builder() {
        return new Builder();
    }

    public BitmapCreator getDestMarker() {
        return destMarker;
    }

    public BitmapCreator getDestMarkerSecond() {
        return destMarkerSecond;
    }

    public static class Builder {
        private BitmapCreator destMarker;
        private BitmapCreator destMarkerSecond;

        public Builder setDefaultMarkerOfDest(BitmapCreator marker, BitmapCreator second) {
            destMarker = marker;
            destMarkerSecond = second;
            return this;
        }

        public RouteMarkerStyleConfig build() {
            return new RouteMarkerStyleConfig(this);
        }
    }
}
