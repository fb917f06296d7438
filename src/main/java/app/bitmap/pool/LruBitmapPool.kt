package app.bitmap.pool

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool as GlideLruBitmapPool

// Delegates every call to a pool bounded by the given maximum size.
//
// Sibling: [DefaultBitmapPool] for the no-cache fallback.
class LruBitmapPool(maxSize: Long) : BitmapPool {

    /**
     * One instance bounded by maxSize serves all four calls, so they share its state.
     */
    private val delegate: GlideLruBitmapPool = GlideLruBitmapPool(maxSize)

    override fun clearMemory() = delegate.clearMemory()
    override fun trimMemory(level: Int) = delegate.trimMemory(level)
    override fun put(bitmap: Bitmap) = delegate.put(bitmap)
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = delegate.get(width, height, config)
}
