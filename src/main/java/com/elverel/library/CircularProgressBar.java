/*
 * Draws a determinate progress bar as a ring: a light gray full circle, a blue arc for progress
 * over max that starts at the top and sweeps clockwise, and a black title centered inside. Each
 * title change triggers a redraw.
 */
package com.elverel.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressBar extends ProgressBar {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String title = "";

	public CircularProgressBar(Context context, AttributeSet attrs) {
		// Only the determinate (horizontal) style keeps the progress.
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
	}

	public void setTitle(String title) {
		this.title = title;
		invalidate();
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		float size = Math.min(getWidth(), getHeight());
		// Stroke and radius scale with the smaller side so the ring fits. For example, a 200-pixel
		// square gives stroke 11 and radius 89, so the outer edge reaches 94.5.
		float stroke = size / 20 + 1;
		float radius = size / 2 - stroke;
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(stroke);
		paint.setColor(Color.LTGRAY);
		canvas.drawCircle(cx, cy, radius, paint);
		paint.setColor(Color.BLUE);
		// A start angle of -90 is twelve o'clock, so progress 50 of max 100 sweeps 180 degrees.
		canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90, 360f * getProgress() / getMax(), false, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setTextSize(radius / 2);
		paint.setTextAlign(Paint.Align.CENTER);
		// The baseline sits radius/6 below center so the text looks vertically centered.
		canvas.drawText(title, cx, cy + radius / 6, paint);
	}
}
