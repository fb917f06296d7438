package mobi.garlavel.app.start.regular

import android.content.Context
import app.common.actions.SuspendAction
import app.bitmap.pool.BitmapPoolHolder
import app.bitmap.pool.LruBitmapPool
import app.experiments3.FeatureConfig
import il.i_2
import mobi.garlavel.app.features.params.BitmapPoolParams
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask

public class BitmapsStartup(
        context: Context,
        init: () -> Init,
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * Ordered after FeaturesStartup, which runs before bitmapPoolParams is read below.
     */
    public override val dependencies: List<Class<out StartupTask>> = listOf(FeaturesStartup::class.java)

    public class Init(
            private val context: Context,
            private val bitmapPoolProvider: BitmapPoolHolder,
            private val appFeaturesHelper: FeatureConfig,
    ) : SuspendAction {

        // The screen count and size multiplier from the feature params are passed as floats. The
        // other two inputs are fixed at zero.
        private fun computeBitmapPoolSize(bitmapPoolParams: BitmapPoolParams): Int {
            return i_2.a_2(context)
                    .b(0)
                    .e(0F)
                    .c(bitmapPoolParams.bitmapPoolScreens.toFloat())
                    .d(bitmapPoolParams.maxSizeMultiplier.toFloat())
                    .a()
                    .b()
        }

        override suspend fun performInit() {
            val poolSize = computeBitmapPoolSize(appFeaturesHelper.bitmapPoolParams)
            // Installs a new LruBitmapPool sized from the current feature params.
            bitmapPoolProvider.setPool(LruBitmapPool(poolSize))
        }
    }
}
