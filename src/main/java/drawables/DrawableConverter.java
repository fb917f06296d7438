/*
 * Turns any Drawable into a BitmapDrawable by drawing drawables that are not bitmaps onto a bitmap
 * taken from the given BitmapPool.
 */
package drawables;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

public final class DrawableConverter {
    private DrawableConverter() {
    }

    public static BitmapDrawable toBitmapDrawable(BitmapPool bitmapPool, Resources resources, Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable is returned as it is, so the caller gets back the same instance it
            // passed in.
            return (BitmapDrawable) drawable;
        }
        // When there is no intrinsic size, the current bounds are used with a floor of 1, so a
        // drawable with no intrinsic size and empty bounds gives a 1x1 bitmap.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(1, drawable.getBounds().width());
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, drawable.getBounds().height());
        Bitmap bitmap = bitmapPool.get(width, height);
        Canvas canvas = new Canvas(bitmap);
        // This resets the passed drawable's bounds to the full bitmap size, and they stay changed
        // after the call returns.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(resources, bitmap);
    }
}
