/*
 * Hands out and takes back bitmaps by size and config; the two-argument get fills in ARGB_8888.
 * Implementations can also drop or trim stored bitmaps on request.
 */
package co.`milavia`.bricks.art.bitmap.recycle

import android.graphics.Bitmap

interface BitmapPool {
    companion object {
        private val DEFAULT_CONFIG: Bitmap.Config = Bitmap.Config.ARGB_8888
    }

    @Throws(IllegalArgumentException::class)
    operator fun get(width: Int, height: Int): Bitmap {
        return get(width, height, DEFAULT_CONFIG)
    }

    @Throws(IllegalArgumentException::class)
    operator fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap

    @Throws(IllegalAccessException::class)
    fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun put(bitmap: Bitmap)

    fun clearMemory()

    fun trimMemory(level: Int)
}
