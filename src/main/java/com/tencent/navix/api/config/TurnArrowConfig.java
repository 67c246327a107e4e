package com.tencent.navix.api.config;

/**
 * Immutable turn-arrow appearance. Only the Builder applies the defaults listed in its setter
 * docs.
 */
public class TurnArrowConfig {

    /**
     * 构造
     *
     * @return the turn arrow config builder
     */
    public static Builder builder() {
        return new Builder(null);
    }

    /**
     * 构造
     *
     * @param config 配置
     * @return the turn arrow config builder
     */
    public static Builder builder(TurnArrowConfig config) {
        return new Builder(config);
    }

    public static class Builder {

        /** 箭头颜色 */
        private int arrowColor;
        /** 边框颜色 */
        private int borderColor;
        /** 阴影颜色 */
        private int shadowColor;
        /** 是否3D箭头 */
        private boolean is3D;
        /** 箭头宽度系数 */
        private float widthScale;


        /**
         * The defaults are written as signed ints: -1 is 0xffffffff (white, per setArrowColor),
         * -13477189 is 0xff325abb and -1301714583 is 0xb2696969, matching the setter docs. For
         * example, 0x100000000 - 0xff325abb = 13477189. A non-null config overrides all five
         * values.
         */
        public Builder(TurnArrowConfig config) {
            this.arrowColor = -1;
            this.borderColor = -13477189;
            this.shadowColor = -1301714583;
            this.is3D = true;
            this.widthScale = 1.0f;

            if(config!=null) {
                this.arrowColor = config.arrowColor;
                this.borderColor = config.borderColor;
                this.shadowColor = config.shadowColor;
                this.is3D = config.is3D;
                this.widthScale = config.widthScale;
            }

        }

        /**
         * 构造
         *
         * @return the turn arrow config
         */
        public TurnArrowConfig build() {
            // Each call returns a new config, so the builder can be reused.
            return new TurnArrowConfig(arrowColor, borderColor, shadowColor,is3D,widthScale);
        }

        /**
         * 箭头颜色。
         * 配置转弯箭头颜色，默认为0xffffffff，即白色。
         *
         * @param arrowColor 箭头颜色
         * @return the turn arrow config builder
         */
        public Builder setArrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return Builder.this;
        }

        /**
         * 边框颜色。
         * 配置转弯箭头的边框颜色，默认为0xff325abb，可以通过方法
         * {@link Builder#setIs3D(boolean)}
         * 设置转弯箭头的外观。
         *
         * @param borderColor 边框颜色
         * @return the turn arrow config builder
         */
        public Builder setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return Builder.this;
        }

        /**
         * 是否3D箭头。
         * 可以通过配置转弯箭头是否为3D，调整转弯箭头的外观。
         * 默认为true，配置为3D箭头。
         *
         * @param is3D 3D箭头
         * @return the turn arrow config builder
         */
        public Builder setIs3D(boolean is3D) {
            this.is3D = is3D;
            return Builder.this;
        }

        /**
         * 阴影颜色。
         * 可以配置转弯箭头阴影颜色，默认为0xb2696969。
         *
         * @param shadowColor 阴影颜色
         * @return the turn arrow config builder
         */
        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return Builder.this;
        }

        /**
         * 箭头宽度系数。
         * 可配置此系数调整转弯箭头的宽度，默认为1.0。
         *
         * @param widthScale 箭头宽度系数
         * @return the turn arrow config builder
         */
        public Builder setWidthScale(float widthScale) {
            // No check is made; a zero or negative scale is passed through as given.
            this.widthScale = widthScale;
            return Builder.this;
        }
    }

    /** 箭头颜色 */
    private final int arrowColor;

    /** 箭头边框颜色 */
    private final int borderColor;

    /** 箭头阴影颜色 */
    private final int shadowColor;

    private final boolean is3D;

    private final float widthScale;

    /**
     * Public constructor that skips the Builder defaults; every value is taken exactly as passed.
     */
    public TurnArrowConfig(int arrowColor, int borderColor, int shadowColor, boolean is3D, float widthScale) {
        this.arrowColor = arrowColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.is3D = is3D;
        this.widthScale = widthScale;
    }

    public int getArrowColor() {
        return arrowColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public float getWidthScale() {
        return widthScale;
    }

    public boolean isIs3D() {
        return is3D;
    }
}
