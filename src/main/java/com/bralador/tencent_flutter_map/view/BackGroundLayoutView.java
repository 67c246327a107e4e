package com.bralador.tencent_flutter_map.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * A layout drawn as a rounded rectangle in one colour, behind its children. For example, a radius
 * of half the height gives pill ends.
 */
public class BackGroundLayoutView extends FrameLayout {
    public BackGroundLayoutView(Context context, int color, int radius) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(radius);
        setBackground(background);
    }
}
