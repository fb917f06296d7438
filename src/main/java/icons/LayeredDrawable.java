/*
 * Draws a two-layer background whose lower layer is recolored. draw paints the background
 * drawable, then fills with color using SRC_IN, which keeps only pixels already on the canvas and
 * gives them that color with their own alpha. It then paints the foreground drawable unchanged on
 * top. Bounds are forwarded to both layers, and padding comes from the background layer.
 */
package icons;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.map.LayoutIds;

class LayeredDrawable extends Drawable {
	private final Drawable backgroundDrawable;
	private final Drawable foregroundDrawable;
	private int color = 0xffffffff;

	public LayeredDrawable(final Resources resources) {
		backgroundDrawable = resources.getDrawable(LayoutIds.first);
		foregroundDrawable = resources.getDrawable(LayoutIds.second);
	}

	public void setColor(int color) {
		this.color = color;
	}

	@Override
	public void draw(final Canvas canvas) {
		backgroundDrawable.draw(canvas);
		// drawColor covers the whole clip area, so any pixel painted on the canvas before draw is
		// recolored as well.
		canvas.drawColor(color, PorterDuff.Mode.SRC_IN);
		foregroundDrawable.draw(canvas);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(final int alpha) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setColorFilter(final ColorFilter colorFilter) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean getPadding(final Rect padding) {
		return backgroundDrawable.getPadding(padding);
	}

	@Override
	public void setBounds(final int left, final int top, final int right, final int bottom) {
		backgroundDrawable.setBounds(left, top, right, bottom);
		foregroundDrawable.setBounds(left, top, right, bottom);
	}

	@Override
	public void setBounds(Rect bounds) {
		backgroundDrawable.setBounds(bounds);
		foregroundDrawable.setBounds(bounds);
	}
}
