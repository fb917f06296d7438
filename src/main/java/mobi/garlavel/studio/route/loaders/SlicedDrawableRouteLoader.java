/*
 * Turns the sliced bitmap fetched by the parent loader into a SlicedDrawable for the route
 * manager. When the fetch yields null, null is returned instead of a drawable.
 */
package mobi.garlavel.studio.route.loaders;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.drawable.SlicedDrawable;

public class SlicedDrawableRouteLoader extends SlicedBitmapRouteLoader<SlicedDrawable> {

    @Override
    public SlicedDrawable load(BitmapLoadMeta meta) {
        return getDrawable(loadSlicedBitmap(meta));
    }

    private SlicedDrawable getDrawable(SlicedBitmap slicedBitmap) {
        return slicedBitmap == null ? null :new SlicedDrawable(slicedBitmap);
    }
}
