/*
 * Holds the drawing settings for navigation routes: four immutable RouteStyle sets (main route and
 * backup route, each for day and night) plus an arrow spacing value. Each RouteStyle carries a
 * line width and, for six road-state categories, one fill int and one stroke int. Values start in
 * RouteStyle.Builder, either from a preset or copied from an existing style, and pass through
 * build() into RouteStyleConfig.Builder, whose build() hands them to the public constructor.
 * RouteStyleConfig.Builder starts from the four presets and a spacing of 0, or from an existing
 * config, and each of its setters replaces one whole value.
 */
package com.tencent.navix.api.config;

public class RouteStyleConfig {

    /**
     * 路线风格配置
     */
    public static final class RouteStyle {

        /**
         * 备选路线的白天模式
         */
        public static RouteStyle.Builder ofBackupDay() {
            // Sets all twelve fill and stroke values but not the line width, so a style built
            // straight from this preset keeps the Builder default of 10. The erase pair here is
            // the same one the other three presets use.
            return new Builder()
                    .setSmooth(0xffAFDBC7)
                    .setSlow(0xffFBEE99)
                    .setVerySlow(0xffFBB6BB)
                    .setUnknown(0xffBFD6FF)  //未知
                    .setJam(0xffD6A8A9)
                    .setErase(0xffC2CBD6)
                    .setSmoothStroke(0xff8BB8A3)
                    .setSlowStroke(0xffE1D29C)
                    .setVerySlowStroke(0xffE3AAAE)
                    .setUnknownStroke(0xffABBDE0)
                    .setJamStroke(0xffC8A1A2)
                    .setEraseStroke(0xff93A0B0);
        }

        /**
         * 出行的备选路线的黑夜模式
         */
        public static RouteStyle.Builder ofBackupNight() {
            // Same shape as ofBackupDay: twelve colors are set, the line width is left at 10, and
            // the erase and eraseStroke values are shared with the day presets.
            return new Builder()
                    .setSmooth(0xff3A6050)
                    .setSlow(0xff817C53)
                    .setVerySlow(0xff6B4043)
                    .setUnknown(0xff223D6F)
                    .setJam(0xff4D2B2C)
                    .setErase(0xffC2CBD6)
                    .setSmoothStroke(0xff438268)
                    .setSlowStroke(0xffA59E5A)
                    .setVerySlowStroke(0xffA25A5F)
                    .setUnknownStroke(0xff315597)
                    .setJamStroke(0xff804C4E)
                    .setEraseStroke(0xff93A0B0);
        }

        /**
         * 主路线的白天模式
         */
        public static RouteStyle.Builder ofMainDay() {
            // Callers usually call build() on the returned builder directly, as
            // RouteStyleConfig.Builder does for its default main day style. The builder can also
            // be changed before building.
            return new Builder()
                    .setSmooth(0xff00CC66) //# 普通路段
                    .setSlow(0xffF5CC00)   //# 慢速路段
                    .setVerySlow(0xffF24854) //# 严重拥堵
                    .setUnknown(0xff4E8CFF) //# 未知
                    .setJam(0xff992529)    //# 拥堵
                    .setErase(0xffC2CBD6) //# 过去
                    .setSmoothStroke(0xff009449)
                    .setSlowStroke(0xffCF9D08)
                    .setVerySlowStroke(0xffCC2934)
                    .setUnknownStroke(0xff3D6FCC)
                    .setJamStroke(0xff751316)
                    .setEraseStroke(0xff93A0B0);
        }

        /**
         * 黑夜模式
         */
        public static RouteStyle.Builder ofMainNight() {
            // Sets exactly the same twelve values as ofMainDay, so a night main style differs from
            // the day one only if a caller overrides it.
            return new Builder()
                   .setSmooth(0xff00CC66) //# 普通路段
                   .setSlow(0xffF5CC00)   //# 慢速路段
                   .setVerySlow(0xffF24854) //# 严重拥堵
                   .setUnknown(0xff4E8CFF) //# 未知
                   .setJam(0xff992529)    //# 拥堵
                   .setErase(0xffC2CBD6) //# 过去
                   .setSmoothStroke(0xff009449)
                   .setSlowStroke(0xffCF9D08)
                   .setVerySlowStroke(0xffCC2934)
                   .setUnknownStroke(0xff3D6FCC)
                   .setJamStroke(0xff751316)
                   .setEraseStroke(0xff93A0B0);
          }


        /** 线宽 */
        private final int lineWidth;
        /**路段的填充*/
        /** 畅通路段 */
        private final int smooth;
        /** 缓慢路段 */
        private final int slow;

        /**
         * Fill for severely congested sections, set through setVerySlow.
         */
        private final int verySlow;
        /** 未知路段 */
        private final int unknown;
        /** 拥堵路段 */
        private final int jam;
        /** 已走过的路段 */
        private final int erase;

        /**路段的轮廓*/
        private final int smoothStroke;
        /**
         * Stroke counterparts of the fills above, one per road-state category, each read by the
         * matching get...Stroke method.
         */
        private final int slowStroke;
        private final int verySlowStroke;
        private final int unknownStroke;
        private final int jamStroke;
        private final int eraseStroke;



        /**
         * Reachable only through Builder.build(). It copies every builder field, so later setter
         * calls on the same builder do not alter a style that was already built.
         */
        private RouteStyle(Builder builder) {
            this.lineWidth = builder.lineWidth;
            this.smooth = builder.smooth;
            this.slow = builder.slow;
            this.verySlow = builder.verySlow;
            this.unknown= builder.unknown;
            this.jam = builder.jam;
            this.erase = builder.erase;
            this.smoothStroke = builder.smoothStroke;
            this.slowStroke =builder.slowStroke;
            this.verySlowStroke = builder.verySlowStroke;
            this.unknownStroke = builder.unknownStroke;
            this.jamStroke = builder.jamStroke;
            this.eraseStroke = builder.eraseStroke;
        }

        /**
         * A non-null argument is copied field by field and the backup day preset is ignored
         * entirely; only null falls back to the preset. The four overloads therefore return
         * identical builders for the same non-null style.
         */
        public static Builder ofBackupDay(RouteStyle routeStyle) {
            if (routeStyle != null) {
                return new Builder(routeStyle);
            }
            return ofBackupDay();
        }

        /**
         * Same rule as above: copies the style when it is non-null and uses the backup night
         * preset when it is null.
         */
        public static Builder ofBackupNight(RouteStyle routeStyle) {
            if (routeStyle != null) {
                return new Builder(routeStyle);
            }
            return ofBackupNight();
        }

        /**
         * Copies the style when it is non-null and uses the main day preset when it is null. For
         * example, passing a style with line width 6 yields a builder with width 6 rather than the
         * preset's 10.
         */
        public static Builder ofMainDay(RouteStyle routeStyle) {
            if (routeStyle != null) {
                return new Builder(routeStyle);
            }
            return ofMainDay();
        }

        /**
         * Copies the style when it is non-null and uses the main night preset when it is null.
         */
        public static Builder ofMainNight(RouteStyle routeStyle) {
            if (routeStyle != null) {
                return new Builder(routeStyle);
            }
            return ofMainNight();
        }

        public int getErase() {
            return erase;
        }

        public int getEraseStroke() {
            return eraseStroke;
        }

        public int getJam() {
            return jam;
        }

        public int getJamStroke() {
            return jamStroke;
        }

        /**
         * Returns 10 unless setLineWidth was called on the builder or the width was copied from
         * another style.
         */
        public int getLineWidth() {
            return lineWidth;
        }

        public int getSlow() {
            return slow;
        }

        public int getSlowStroke() {
            return slowStroke;
        }

        public int getSmooth() {
            return smooth;
        }

        public int getSmoothStroke() {
            return smoothStroke;
        }

        public int getUnknown() {
            return unknown;
        }

        public int getUnknownStroke() {
            return unknownStroke;
        }

        public int getVerySlow() {
            return verySlow;
        }

        public int getVerySlowStroke() {
            return verySlowStroke;
        }

        /**
         * A mutable, reusable holder. Each setter returns this for chaining, and build() snapshots
         * the current values into a new RouteStyle. Fields left unset stay at 0, except lineWidth,
         * which starts at 10.
         */
        public static class Builder {

            /**线的宽度*/
            private int lineWidth = 10;
            /** 畅通 */
            private int smooth;
            /** 缓慢 */
            private int slow;
            /** 严重拥堵 */
            private int verySlow;
            /** 未知 */
            private int unknown;
            /** 拥堵 */
            private int jam;
            /** 已经走过的 */
            private  int erase;

            /**
             * Stroke counterparts of the fills above; each stays 0 until it is set or copied.
             */
            private int smoothStroke;
            private int slowStroke;
            private int verySlowStroke;
            private int unknownStroke;
            private int jamStroke;
            private int eraseStroke;




            /**线的宽度*/
            public Builder setLineWidth(int lineWidth) {
                this.lineWidth = lineWidth;
                return this;
            }

            /** 畅通 */
            public Builder setSmooth(int smooth) {
                this.smooth = smooth;
                return this;
            }

            /** 缓慢 */
            public Builder setSlow(int slow) {
                this.slow = slow;
                return this;
            }

            /** 严重拥堵 */
            public Builder setVerySlow(int verySlow) {
                this.verySlow = verySlow;
                return this;
            }

            /** 未知 */
            public Builder setUnknown(int unknown) {
                this.unknown = unknown;
                return this;
            }

            /** 拥堵 */
            public Builder setJam(int jam) {
                this.jam = jam;
                return this;
            }

            public Builder setErase(int erase) {
                this.erase = erase;
                return this;
            }

            public Builder setSmoothStroke(int smoothStroke) {
                this.smoothStroke = smoothStroke;
                return this;
            }

            public Builder setSlowStroke(int slowStroke) {
                this.slowStroke = slowStroke;
                return this;
            }

            public Builder setVerySlowStroke(int verySlowStroke) {
                this.verySlowStroke = verySlowStroke;
                return this;
            }

            public Builder setUnknownStroke(int unknownStroke) {
                this.unknownStroke = unknownStroke;
                return this;
            }

            public Builder setJamStroke(int jamStroke) {
                this.jamStroke = jamStroke;
                return this;
            }

            public Builder setEraseStroke(int eraseStroke) {
                this.eraseStroke = eraseStroke;
                return this;
            }


            /**
             * Private, so outside code starts from one of the four preset factories or from a
             * copy, not from an empty builder.
             */
            private Builder() {
            }

            /**
             * Copies all thirteen fields from an existing style.
             */
            private Builder(RouteStyle routeStyle) {
                // The public overloads already send null to a preset. This guard means a null here
                // leaves the defaults in place: width 10 and every color 0.
                if (routeStyle != null) {
                    this.lineWidth = routeStyle.lineWidth;
                    this.smooth = routeStyle.smooth;
                    this.slow = routeStyle.slow;
                    this.verySlow = routeStyle.verySlow;
                    this.unknown= routeStyle.unknown;
                    this.jam = routeStyle.jam;
                    this.erase = routeStyle.erase;
                    this.smoothStroke = routeStyle.smoothStroke;
                    this.slowStroke =routeStyle.slowStroke;
                    this.verySlowStroke = routeStyle.verySlowStroke;
                    this.unknownStroke = routeStyle.unknownStroke;
                    this.jamStroke = routeStyle.jamStroke;
                    this.eraseStroke = routeStyle.eraseStroke;
                }
            }

            /**
             * Can be called repeatedly; each call returns a new RouteStyle holding the values at
             * that moment.
             */
            public RouteStyle build() {
                return new RouteStyle(this);
            }

        }



    }




    /**
     * 构造
     *
     * @return the route style config builder
     */
    public static Builder builder() {
        // Passing null makes the builder keep its four preset styles and an arrow spacing of 0.
        return new Builder(null);
    }

    /**
     * 构造
     *
     * @param config 配置
     * @return the route style config builder
     */
    public static Builder builder(RouteStyleConfig config) {
        // A null config behaves like builder(); otherwise the builder starts from that config's
        // five values.
        return new Builder(config);
    }

    /**
     * Field initializers run before the constructor body, so the four presets are always built
     * first and are then overwritten when a config is given.
     */
    public static class Builder {
        /** 主路线 */
        private RouteStyle dayMainRouteStyle = RouteStyle.ofMainDay().build();
        /** 黑夜模式的主路线 */
        private RouteStyle nightMainRouteStyle = RouteStyle.ofMainNight().build();

        /**
         * Default backup route style for day mode, taken from the ofBackupDay preset with width
         * 10.
         */
        private RouteStyle dayBackupRouteStyle = RouteStyle.ofBackupDay().build();

        /**
         * Default backup route style for night mode, taken from the ofBackupNight preset.
         */
        private RouteStyle nightBackupRouteStyle = RouteStyle.ofBackupNight().build();

        private int arrowSpace = 0;//箭头间距

        public Builder(RouteStyleConfig config) {
            // Copies the style references as they are, including any null stored in the given
            // config. Since RouteStyle has only final fields, sharing the same objects does not
            // let one config change the other.
            if(config!=null)
            {
                this.dayMainRouteStyle = config.dayMainRouteStyle;
                this.nightMainRouteStyle = config.nightMainRouteStyle;
                this.dayBackupRouteStyle = config.dayBackupRouteStyle;
                this.nightBackupRouteStyle = config.nightBackupRouteStyle;
                this.arrowSpace = config.arrowSpace;
            }
        }

        /**
         * 构造
         *
         * @return the route style config
         */
        public RouteStyleConfig build() {
            // The argument order must match the constructor: day main, night main, day backup,
            // night backup, then spacing.
            return new RouteStyleConfig(this.dayMainRouteStyle,this.nightMainRouteStyle,
                    this.dayBackupRouteStyle,this.nightBackupRouteStyle,this.arrowSpace);
        }


        /**
         * Stores the value with no range check. RouteStyleConfig.Builder.this is the same object
         * as this, so calls can be chained.
         */
        public Builder setArrowSpace(int arrowSpace) {
            this.arrowSpace = arrowSpace;
            return RouteStyleConfig.Builder.this;
        }

        /**
         * Replaces the whole style. A null is accepted and passed on to build() unchanged.
         */
        public Builder setDayBackupRouteStyle(RouteStyle dayBackupRouteStyle) {
            this.dayBackupRouteStyle = dayBackupRouteStyle;
            return RouteStyleConfig.Builder.this;
        }

        public Builder setDayMainRouteStyle(RouteStyle dayMainRouteStyle) {
            this.dayMainRouteStyle = dayMainRouteStyle;
            return RouteStyleConfig.Builder.this;
        }

        public Builder setNightBackupRouteStyle(RouteStyle nightBackupRouteStyle) {
            this.nightBackupRouteStyle = nightBackupRouteStyle;
            return RouteStyleConfig.Builder.this;
        }

        public Builder setNightMainRouteStyle(RouteStyle nightMainRouteStyle) {
            this.nightMainRouteStyle = nightMainRouteStyle;
            return RouteStyleConfig.Builder.this;
        }
    }



    /** 白昼模式下主路段风格 */
    private final RouteStyle dayMainRouteStyle;
    /** 黑夜模式下主路段风格 */
    private final RouteStyle nightMainRouteStyle;
    /** 白昼模式下备选路段 */
    private final RouteStyle dayBackupRouteStyle;
    /** 黑夜模式下备选路段 */
    private final RouteStyle nightBackupRouteStyle;
    /** 箭头间距 */
    private final int arrowSpace;

    /**
     * Public, so a config can also be made without the builder. No argument is checked or
     * defaulted here, unlike the builder path, which starts from the presets.
     */
    public RouteStyleConfig(RouteStyle dayMainRouteStyle,RouteStyle nightMainRouteStyle, RouteStyle dayBackupRouteStyle,RouteStyle nightBackupRouteStyle,int arrowSpace) {
        this.dayMainRouteStyle = dayMainRouteStyle;
        this.nightMainRouteStyle = nightMainRouteStyle;
        this.dayBackupRouteStyle = dayBackupRouteStyle;
        this.nightBackupRouteStyle = nightBackupRouteStyle;
        this.arrowSpace = arrowSpace;

    }

    /**
     * Returns 0 unless a spacing was set through the builder or passed to the constructor.
     */
    public int getArrowSpace() {
        return arrowSpace;
    }

    /**
     * Returns the stored reference, which may be null if null was passed in.
     */
    public RouteStyle getDayBackupRouteStyle() {
        return dayBackupRouteStyle;
    }

    public RouteStyle getDayMainRouteStyle() {
        return dayMainRouteStyle;
    }

    public RouteStyle getNightBackupRouteStyle() {
        return nightBackupRouteStyle;
    }

    public RouteStyle getNightMainRouteStyle() {
        return nightMainRouteStyle;
    }
}
