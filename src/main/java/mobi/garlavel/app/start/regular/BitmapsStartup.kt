/*
 * Creates the shared LRU bitmap pool once feature settings are loaded. The pool is sized with
 * Glide's MemorySizeCalculator, using the bitmap pool parameters read from FeatureConfig.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import app.common.actions.SuspendAction
import app.bitmap.pool.BitmapPoolHolder
import app.bitmap.pool.LruBitmapPool
import app.experiments3.FeatureConfig
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import mobi.garlavel.app.features.params.BitmapPoolParams
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask

public class BitmapsStartup(
        context: Context,
        init: () -> Init,
) : LazyMainProcessOnlyStartup(context, init) {

    override fun dependencies(): List<Class<out StartupTask>> = listOf(FeaturesStartup::class.java)

    public class Init(
            private val context: Context,
            private val bitmapPoolProvider: BitmapPoolHolder,
            private val appFeaturesHelper: FeatureConfig,
    ) : SuspendAction {

        private fun computeBitmapPoolSize(bitmapPoolParams: BitmapPoolParams): Int {
            // The array pool and memory cache are set to zero, so the whole budget goes to the
            // bitmap pool. The pool size is bitmapPoolScreens screen-sized ARGB_8888 bitmaps,
            // capped at the memory class times the multiplier. For example, a 1080x1920 screen
            // takes 8,294,400 bytes, so 4 screens give 33,177,600 bytes unless the cap is lower.
            return MemorySizeCalculator.Builder(context)
                    .setArrayPoolSize(0)
                    .setMemoryCacheScreens(0F)
                    .setBitmapPoolScreens(bitmapPoolParams.bitmapPoolScreens.toFloat())
                    .setMaxSizeMultiplier(bitmapPoolParams.maxSizeMultiplier.toFloat())
                    .build()
                    .bitmapPoolSize
        }

        override suspend fun run() {
            val poolSize = computeBitmapPoolSize(appFeaturesHelper.bitmapPoolParams)
            // Assigning here replaces whatever pool the holder had before.
            bitmapPoolProvider.pool = LruBitmapPool(poolSize.toLong())
        }
    }
}
