/*
 * Draws outlined text by painting the same text twice: first fake-bold with a stroke width of 6 in
 * the outline color, then with zero stroke and normal weight in the text color on top, so the
 * outline shows only around the glyph edges.
 */
package com.bralador.tencent_flutter_map.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {
	private int tColor;
	private int stColor;
	public StrokeTextView(Context context, int textColor, int strokeColor) {
		super(context);
		tColor = textColor;
		stColor = strokeColor;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		setTextColor(stColor);
		TextPaint tp = getPaint();
		tp.setStrokeWidth(6.0F);
		tp.setStyle(Paint.Style.FILL_AND_STROKE);
		tp.setFakeBoldText(true);
		super.onDraw(canvas);

		setTextColor(tColor);
		tp = getPaint();
		tp.setStrokeWidth(0.000000F);
		tp.setStyle(Paint.Style.FILL_AND_STROKE);
		tp.setFakeBoldText(false);
		super.onDraw(canvas);
	}
}
