/*
 * Shows a Drawable as a primitive whose size follows the drawable. Setting a drawable resizes the
 * primitive to the drawable's intrinsic size. Any later size change stretches the drawable's
 * bounds to the new size, truncated to whole pixels, and drawContent paints the drawable into
 * those bounds. A clone gets its own drawable object but keeps this primitive's current size.
 */
package mobi.garlavel.studio.comics.engine.primitive;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.drawable.SlicedDrawable;

import mobi.garlavel.util.ResourceHelper;

public class BitmapPrimitive extends Primitive {

	public Drawable drawable;

	@Override
	public Object clone() throws CloneNotSupportedException {
		BitmapPrimitive clone = (BitmapPrimitive) super.clone();
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			// The clone gets a new BitmapDrawable around the same Bitmap, so it has its own bounds
			// and drawable state.
			clone.setDrawable(new BitmapDrawable(bitmap));
		} else if (drawable instanceof SlicedDrawable){
			SlicedBitmap source = ((SlicedDrawable) drawable).getSlicedBitmap();
			SlicedBitmap target = new SlicedBitmap(source.width, source.height, source.pieces, source.isMutable);
			clone.setDrawable(new SlicedDrawable(target,true));
		} else {
			clone.setDrawable(drawable);
		}
		// setDrawable just reset the clone to the intrinsic size, so this puts back the current
		// size, which may be stretched.
		clone.setSize(width(), height());
		return clone;
	}

	@Override
	public void onSizeChanged(float oldWidth, float oldHeight, float width, float height) {
		super.onSizeChanged(oldWidth, oldHeight, width, height);
		drawable.setBounds(0, 0, (int) width, (int) height);
	}

	@Override
	public void destroy() {
		super.destroy();
		drawable = null;
	}

	@Override public void drawContent(Canvas canvas){
		drawable.draw(canvas);
	}

	public final void setDrawable(Drawable drawable) {
		this.drawable = drawable;
		// The field is assigned before setSize because onSizeChanged reads it. A drawable with no
		// intrinsic size reports -1 for each dimension.
		setSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
	}

	public Drawable getDrawable() {
		return drawable;
	}

	public BitmapPrimitive(ResourceHelper resourceHelper, Drawable drawable) {
		this(PrimitiveType.BITMAP, resourceHelper, drawable);
	}

	public BitmapPrimitive(PrimitiveType primitiveType, ResourceHelper resourceHelper, Drawable drawable) {
		super(primitiveType, resourceHelper);
		setDrawable(drawable);
	}
}
