/*
 * Holds fixed tiling values, each returned by a getter with no stored state: tile size, the
 * invalidate throttle interval, the decoder choice and cache size, and the thread counts for
 * loading and recycling tiles.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import co.`milavia`.bricks.extras.threads.BricksExecutors
import co.`milavia`.bricks.utils.SdkUtil

object TiledImagesSettings {

    val tileWidth: Int
        get() = 0

    val tileHeight: Int
        get() = 200

    /**
     * TiledPosterImagePresenter passes this to ThrottledInvalidateCallback as a millisecond
     * interval.
     */
    val invalidateThrottleMillis: Long
        get() = 50L

    //<editor-fold desc="Decoders">
    fun shouldUseAndroidDecoder(): Boolean = SdkUtil.gePie()

    val decodersCacheSize: Int
        get() = 5
    //</editor-fold>

    //<editor-fold desc="Concurrency">
    val tileLoadingConcurrency: Int
        get() = BricksExecutors.MAX_POOL_SIZE

    val tileRecyclingConcurrency: Int
        get() = 1
    //</editor-fold>
}
