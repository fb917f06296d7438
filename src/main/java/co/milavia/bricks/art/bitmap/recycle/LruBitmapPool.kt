/*
 * Forwards every BitmapPool call to Glide's LruBitmapPool of the given maximum byte size, which
 * keeps bitmaps that are put back and evicts the least recently used ones past that size.
 */
package co.`milavia`.bricks.art.bitmap.recycle

import android.graphics.Bitmap

class LruBitmapPool(maxSize: Long): BitmapPool {
    private val glidePool = com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool(maxSize)

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return glidePool[width, height, config]
    }

    override fun clearMemory() = glidePool.clearMemory()

    /**
     * Glide's getDirty does not clear the pixels, so callers must overwrite the whole bitmap.
     */
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return glidePool.getDirty(width, height, config)
    }

    override fun put(bitmap: Bitmap) {
        glidePool.put(bitmap)
    }

    override fun trimMemory(level: Int) {
        glidePool.trimMemory(level)
    }
}
