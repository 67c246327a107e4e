// Stand-in for Tencent's navigation SDK (navix, not available): how the vehicle's position is drawn. The night
// style, the compass and the line to the destination (gravity line) are taken but nothing reads them.
package com.tencent.navix.api.config;

public class LocatorStyleConfig {
    private final LocatorStyle dayLocatorStyle;

    private LocatorStyleConfig(Builder builder) {
        dayLocatorStyle = builder.dayLocatorStyle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public LocatorStyle getDayLocatorStyle() {
        return dayLocatorStyle;
    }

    public static class Builder {
        private LocatorStyle dayLocatorStyle;

        public Builder setDayLocatorStyle(LocatorStyle style) {
            dayLocatorStyle = style;
            return this;
        }

        public Builder setNightLocatorStyle(LocatorStyle style) {
            return this;
        }

        public Builder setCompassEnable(boolean enable) {
            return this;
        }

        public Builder setGravityLineEnable(boolean enable) {
            return this;
        }

        public LocatorStyleConfig build() {
            return new LocatorStyleConfig(this);
        }
    }

    /** The locator's image; the one for a weak GPS signal is taken but nothing reads it. */
    public static class LocatorStyle {
        private final BitmapCreator locator;

        private LocatorStyle(BitmapCreator locator) {
            this.locator = locator;
        }

        public static Builder builder() {
            return new Builder();
        }

        public BitmapCreator getLocator() {
            return locator;
        }

        public static class Builder {
            private BitmapCreator locator;

            public Builder setLocator(BitmapCreator creator) {
                locator = creator;
                return this;
            }

            public Builder setLocatorForWeakGps(BitmapCreator creator) {
                return this;
            }

            public LocatorStyle build() {
                return new LocatorStyle(locator);
            }
        }
    }
}
