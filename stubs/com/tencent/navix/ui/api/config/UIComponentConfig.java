// Stand-in for Tencent's navigation SDK (navix, not available): which guidance panels of the navigation view
// show. All show unless set otherwise; getConfig() is the live map of each panel's visibility.
package com.tencent.navix.ui.api.config;

import java.util.EnumMap;
import java.util.Map;

public class UIComponentConfig {
    public enum UIComponent {
        INFO_VIEW, SPEED_VIEW_VIEW, TRAFFIC_BAR_VIEW, ENLARGE_INFO_VIEW, GUIDE_LANE_VIEW, ROUTE_EXPLAIN_VIEW,
        SERVICE_AREA_VIEW
    }

    private final Map<UIComponent, Boolean> config;

    private UIComponentConfig(Map<UIComponent, Boolean> config) {
        this.config = config;
    }

    public static Builder builder() {
        Builder builder = new Builder();
        return builder.setAllComponentVisibility(true);
    }

    public static Builder builder(UIComponentConfig from) {
        Builder builder = new Builder();
        builder.config.putAll(from.config);
        return builder;
    }

    public Map<UIComponent, Boolean> getConfig() {
        return config;
    }

    public static class Builder {
        private final Map<UIComponent, Boolean> config = new EnumMap<>(UIComponent.class);

        public Builder setAllComponentVisibility(boolean visible) {
            for (UIComponent component : UIComponent.values()) {
                config.put(component, visible);
            }
            return this;
        }

        public UIComponentConfig build() {
            return new UIComponentConfig(new EnumMap<>(config));
        }
    }
}
