// Stand-in for Tencent's navigation SDK (navix, not available): the navigator's simulator. Once enabled with a
// config (SimulatorConfig), the navigation moves along the route by itself at the config's speed.
package com.tencent.navix.api.navigator;

import com.tencent.navix.api.config.SimulatorConfig;

public class Simulator {
    private SimulatorConfig config = SimulatorConfig.builder(SimulatorConfig.Type.SIMULATE_LOCATIONS_ALONG_ROUTE).build();
    private boolean enabled;

    public Simulator setConfig(SimulatorConfig config) {
        this.config = config;
        return this;
    }

    public SimulatorConfig getConfig() {
        return config;
    }

    public void setEnable(boolean enable) {
        enabled = enable;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
