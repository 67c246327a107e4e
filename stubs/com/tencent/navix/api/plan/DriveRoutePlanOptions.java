// Stand-in for Tencent's navigation SDK (navix, not available): the options of a drive route request: the
// navigation scene and the id the planned route is to get (initialRouteID).
package com.tencent.navix.api.plan;

public class DriveRoutePlanOptions {
    public static final Companion Companion = new Companion();

    private final int naviScene;
    private final String initialRouteID;

    private DriveRoutePlanOptions(Builder builder) {
        naviScene = builder.naviScene;
        initialRouteID = builder.initialRouteID;
    }

    public int getNaviScene() {
        return naviScene;
    }

    public String getInitialRouteID() {
        return initialRouteID;
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder() {
            return new Builder();
        }
    }

    public static class Builder {
        private int naviScene;
        private String initialRouteID;

        public Builder naviScene(int scene) {
            naviScene = scene;
            return this;
        }

        public Builder initialRouteID(String routeId) {
            initialRouteID = routeId;
            return this;
        }

        public DriveRoutePlanOptions build() {
            return new DriveRoutePlanOptions(this);
        }
    }
}
