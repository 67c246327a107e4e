package com.tencent.navix.api.config;

import java.io.File;

/**
 * Immutable simulator settings. Build them through the Builder to get the default type, speed and
 * file.
 */
public class SimulatorConfig {
    public enum Type {
        /** 沿路线模拟行驶 */
        SIMULATE_LOCATIONS_ALONG_ROUTE,
        /** 从文件中读取回放定位点 */
        REPLAY_LOCATIONS_FROM_FILE,
        /** 永远选取主路线进行模拟行驶 */
        SIMULATE_LOCATIONS_ALWAYS_ALONG_MAIN_ROUTE

    }

    /**
     * 构造
     *
     * @param type 模拟器类型
     * @return the simulator config builder
     */
    public static Builder builder(Type type) {
        return new Builder(type);
    }

    /**
     * 构造
     *
     * @param config 配置
     * @return the simulator config builder
     */
    public static Builder builder(SimulatorConfig config) {
        return new Builder(config);
    }

    public static class Builder {
        /** 类型 */
        private Type type;
        /** 速度 */
        private int speedKmPerHour;
        /** 文件 */
        private File file;

        /**
         * Defaults are SIMULATE_LOCATIONS_ALONG_ROUTE, 55 km/h and a File made from an empty path,
         * so file is non-null unless set otherwise. A non-null config overrides all three.
         */
        public Builder(SimulatorConfig config) {
            type = Type.SIMULATE_LOCATIONS_ALONG_ROUTE;
            speedKmPerHour = 55;
            file = new File("");
            if (config != null) {
                this.type = config.type;
                this.speedKmPerHour = config.speedKmPerHour;
                this.file = config.file;
            }
        }


        /**
         * type is stored without a check. A null here gives a config whose getType returns null.
         */
        public Builder(Type type) {
            speedKmPerHour = 55;
            file = new File("");
            this.type = type;
        }

        /**
         * 构造
         *
         * @return the simulator config
         */
        public SimulatorConfig build() {
            return new SimulatorConfig(type, speedKmPerHour, file);
        }

        /**
         * 回放文件。
         * @param file 回放文件
         * @return the builder
         */
        public Builder setReplayFile(File file) {
            // Null is stored as given, and getReplayFile then returns null.
            this.file = file;
            return SimulatorConfig.Builder.this;
        }

        /**
         * 设置模拟速度
         * @param speedKmPerHour 单位千米每小时
         * @return the builder
         */
        public Builder setSimulateSpeed(int speedKmPerHour) {
            // No range check; zero or negative speeds are kept as given.
            this.speedKmPerHour = speedKmPerHour;
            return SimulatorConfig.Builder.this;
        }

        /**
         * 设置模拟器类型
         *
         * @param type 模拟器类型
         * @return the builder
         */
        public Builder setType(Type type) {
            this.type = type;
            return SimulatorConfig.Builder.this;
        }


    }


    /** 类型 */
    private final Type type;
    /** 汽车速度，单位千米每小时。 */
    private final int speedKmPerHour;
    /** 回放文件。 */
    private final File file;

    private SimulatorConfig(Type type, int speedKmPerHour, File file) {
        this.type = type;
        this.speedKmPerHour = speedKmPerHour;
        this.file = file;
    }

    public File getReplayFile() {
        return file;
    }

    public int getSimulateSpeed() {
        return speedKmPerHour;
    }

    public Type getType() {
        return type;
    }
}
