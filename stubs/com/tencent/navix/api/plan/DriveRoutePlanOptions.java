// Stand-in for Tencent's navigation SDK (navix, not available): the options of a drive route request: the
// id the planned route is to get (initialRouteID); the navigation scene is taken but nothing reads it.
package com.tencent.navix.api.plan;

public class DriveRoutePlanOptions {
    public static final Companion Companion = new Companion();

    private final String initialRouteID;

    private DriveRoutePlanOptions(Builder builder) {
        initialRouteID = builder.initialRouteID;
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
        private String initialRouteID;

        public Builder naviScene(int scene) {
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
