/*
 * Fetches a Bitmap for the given load meta with an HTTP GET. The pending call is kept in the
 * shared request field so that cancel() can abort it.
 */
package mobi.garlavel.studio.route.loaders;

import android.graphics.Bitmap;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.nets.client.BricksHttpClient;
import co.milavia.bricks.nets.client.HttpCallOptions;
import co.milavia.bricks.nets.fetch.Fetcher;

public abstract class BitmapRouteLoader<D> extends CacheRouteLoader<D, Bitmap> {

    public Bitmap loadBitmap(BitmapLoadMeta meta) {
        // Stored before the result is read so that cancel() can reach the call in flight. Each
        // load replaces the call kept from the previous one.
        request = BricksHttpClient.get(meta.getUrl(), HttpCallOptions.loadOptions(meta));
        return Fetcher.safeGetFromCache(request);
    }
}
