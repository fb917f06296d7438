/*
 * Loads a bitmap through the parent's HTTP fetch and wraps it in a BitmapDrawable. If no bitmap
 * comes back, null is returned instead of a drawable.
 */
package mobi.garlavel.studio.route.loaders;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;

public class BitmapDrawableRouteLoader extends BitmapRouteLoader<BitmapDrawable> {

    @Override
    public BitmapDrawable load(BitmapLoadMeta meta) {
        return getDrawable(loadBitmap(meta));
    }

    private BitmapDrawable getDrawable(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(bitmap);
    }
}
