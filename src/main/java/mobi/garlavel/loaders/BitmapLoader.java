/*
 * Base AsyncTaskLoader for SlicedBitmap results, where subclasses supply loadBitmap to run on the
 * background thread. When resultsCacheable is true, the last result is kept and delivered again on
 * the next start instead of loading anew.
 */
package mobi.garlavel.loaders;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import co.milavia.bricks.art.bitmap.SlicedBitmap;

public abstract class BitmapLoader extends AsyncTaskLoader<SlicedBitmap> {

    private final boolean resultsCacheable;
    private SlicedBitmap bitmapCache;

    public BitmapLoader(Context context, boolean resultsCacheable) {
        super(context);
        this.resultsCacheable = resultsCacheable;
    }

    @Override
    public SlicedBitmap loadInBackground() {
        SlicedBitmap bitmap = loadBitmap();
        if (resultsCacheable) {
            bitmapCache = bitmap;
        }
        return bitmap;
    }

    protected abstract SlicedBitmap loadBitmap();

    @Override
    protected void onStartLoading() {
        // A null result leaves the cache empty, so a failed load is tried again on every start.
        if (resultsCacheable && bitmapCache != null) {
            deliverResult(bitmapCache);
        } else {
            forceLoad();
        }
    }
}
