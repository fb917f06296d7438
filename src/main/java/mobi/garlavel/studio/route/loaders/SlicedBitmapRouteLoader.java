/*
 * Same pattern as the bitmap loader, but for SlicedBitmap. An HTTP GET with sliced load options is
 * kept in request for cancellation, and its result is returned from Fetcher.safeGetFromCache.
 */
package mobi.garlavel.studio.route.loaders;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.nets.client.BricksHttpClient;
import co.milavia.bricks.nets.client.HttpCallOptions;
import co.milavia.bricks.nets.fetch.Fetcher;

public abstract class SlicedBitmapRouteLoader<D> extends CacheRouteLoader<D, SlicedBitmap> {

    public SlicedBitmap loadSlicedBitmap(BitmapLoadMeta meta) {
        request = BricksHttpClient.get(meta.getUrl(), HttpCallOptions.loadSlicedOptions(meta));
        return Fetcher.safeGetFromCache(request);
    }
}
