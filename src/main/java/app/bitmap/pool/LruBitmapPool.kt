package app.bitmap.pool

import android.graphics.Bitmap
import hl.j_2

// Delegates every call to a pool bounded by the given maximum size.
//
// Sibling: [DefaultBitmapPool] for the no-cache fallback.
class LruBitmapPool(maxSize: Long) : BitmapPool {

    /**
     * One instance bounded by maxSize serves all four calls, so they share its state.
     */
    private val delegate: j_2 = j_2(maxSize)

    override fun clearMemory() = delegate.a()
    override fun trimMemory(level: Int) = delegate.b(level)
    override fun put(bitmap: Bitmap) = delegate.c(bitmap)
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = delegate.d(width, height, config)
}
