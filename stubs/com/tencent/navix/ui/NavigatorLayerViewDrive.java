// Stand-in for Tencent's navigation SDK (navix, not available): the layer of guidance panels over the drive
// navigation view; its UIComponentConfig says which panels show.
package com.tencent.navix.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.navix.ui.api.config.UIComponentConfig;

public class NavigatorLayerViewDrive extends FrameLayout {
    private UIComponentConfig config = UIComponentConfig.builder().build();

    public NavigatorLayerViewDrive(Context context) {
        super(context);
    }

    public void setUIComponentConfig(UIComponentConfig config) {
        this.config = config;
    }

    public UIComponentConfig getUIComponentConfig() {
        return config;
    }
}
