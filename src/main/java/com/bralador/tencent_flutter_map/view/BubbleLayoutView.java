package com.bralador.tencent_flutter_map.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * A layout drawn as a speech bubble in one colour, behind its children: a rounded rectangle, and
 * under it a pointer at the middle that fills the part of the bottom padding deeper than the top
 * padding. For example, paddings 15 and 35 give a 20 px pointer.
 */
public class BubbleLayoutView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float radius;

    public BubbleLayoutView(Context context, int color, int radius) {
        super(context);
        this.radius = radius;
        paint.setColor(color);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float pointer = Math.max(0, getPaddingBottom() - getPaddingTop());
        float body = getHeight() - pointer;
        path.reset();
        path.addRoundRect(new RectF(0, 0, width, body), radius, radius, Path.Direction.CW);
        path.moveTo(width / 2 - pointer, body);
        path.lineTo(width / 2, getHeight());
        path.lineTo(width / 2 + pointer, body);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
