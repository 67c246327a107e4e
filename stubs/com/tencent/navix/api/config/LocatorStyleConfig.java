// Stand-in for Tencent's navigation SDK (navix, not available): how the vehicle's position is drawn by day and
// by night, with or without the compass and the line to the destination (gravity line).
package com.tencent.navix.api.config;

public class LocatorStyleConfig {
    private final LocatorStyle dayLocatorStyle;
    private final LocatorStyle nightLocatorStyle;
    private final boolean compassEnable;
    private final boolean gravityLineEnable;

    private LocatorStyleConfig(Builder builder) {
        dayLocatorStyle = builder.dayLocatorStyle;
        nightLocatorStyle = builder.nightLocatorStyle;
        compassEnable = builder.compassEnable;
        gravityLineEnable = builder.gravityLineEnable;
    }

    public static Builder builder() {
        return new Builder();
    }

    public LocatorStyle getDayLocatorStyle() {
        return dayLocatorStyle;
    }

    public LocatorStyle getNightLocatorStyle() {
        return nightLocatorStyle;
    }

    public boolean isCompassEnable() {
        return compassEnable;
    }

    public boolean isGravityLineEnable() {
        return gravityLineEnable;
    }

    public static class Builder {
        private LocatorStyle dayLocatorStyle;
        private LocatorStyle nightLocatorStyle;
        private boolean compassEnable = true;
        private boolean gravityLineEnable = true;

        public Builder setDayLocatorStyle(LocatorStyle style) {
            dayLocatorStyle = style;
            return this;
        }

        public Builder setNightLocatorStyle(LocatorStyle style) {
            nightLocatorStyle = style;
            return this;
        }

        public Builder setCompassEnable(boolean enable) {
            compassEnable = enable;
            return this;
        }

        public Builder setGravityLineEnable(boolean enable) {
            gravityLineEnable = enable;
            return this;
        }

        public LocatorStyleConfig build() {
            return new LocatorStyleConfig(this);
        }
    }

    /** The locator's image with a good and with a weak GPS signal. */
    public static class LocatorStyle {
        private final BitmapCreator locator;
        private final BitmapCreator locatorForWeakGps;

        private LocatorStyle(BitmapCreator locator, BitmapCreator locatorForWeakGps) {
            this.locator = locator;
            this.locatorForWeakGps = locatorForWeakGps;
        }

        public static Builder builder() {
            return new Builder();
        }

        public BitmapCreator getLocator() {
            return locator;
        }

        public BitmapCreator getLocatorForWeakGps() {
            return locatorForWeakGps;
        }

        public static class Builder {
            private BitmapCreator locator;
            private BitmapCreator locatorForWeakGps;

            public Builder setLocator(BitmapCreator creator) {
                locator = creator;
                return this;
            }

            public Builder setLocatorForWeakGps(BitmapCreator creator) {
                locatorForWeakGps = creator;
                return this;
            }

            public LocatorStyle build() {
                return new LocatorStyle(locator, locatorForWeakGps);
            }
        }
    }
}
