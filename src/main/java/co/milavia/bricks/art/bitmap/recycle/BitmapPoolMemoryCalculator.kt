/*
 * Asks Glide's MemorySizeCalculator for a bitmap pool size in bytes, with the array pool and
 * memory cache screens set to zero so only the pool is sized, scaled by the given screen count and
 * capped by the max size multiplier.
 */
package co.`milavia`.bricks.art.bitmap.recycle

import android.content.Context
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator

class BitmapPoolMemoryCalculator(
        private val context: Context,
        private val bitmapPoolScreens: Float,
        private val maxSizeMultiplier: Float
) : IBitmapPoolMemoryCalculator {
    override fun getBitmapPoolMemorySizeInBytes(): Int {
        return MemorySizeCalculator
                .Builder(context)
                .setArrayPoolSize(0)
                .setMemoryCacheScreens(.0f)
                .setBitmapPoolScreens(bitmapPoolScreens)
                .setMaxSizeMultiplier(maxSizeMultiplier)
                .build()
                .bitmapPoolSize
    }
}
