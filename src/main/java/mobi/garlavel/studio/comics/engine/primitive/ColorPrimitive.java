/*
 * Fills the whole canvas with a single colour through drawPaint, so the primitive's own bounds
 * play no part in what it paints.
 */
package mobi.garlavel.studio.comics.engine.primitive;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import mobi.garlavel.util.ResourceHelper;

public final class ColorPrimitive extends Primitive {

	public ColorPrimitive(int color, ResourceHelper resourceHelper) {
		super(PrimitiveType.COLOR, resourceHelper);
		setColor(color);
		getPaint().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.DST));
	}

	@Override public void drawContent(Canvas canvas) {
		canvas.drawPaint(paint);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (!(obj instanceof ColorPrimitive)) return false;
		final ColorPrimitive other = (ColorPrimitive) obj;
		// Equality looks only at the colour, so two fills of the same colour always compare equal.
		return (this.getColor() == other.getColor());
	}
}
