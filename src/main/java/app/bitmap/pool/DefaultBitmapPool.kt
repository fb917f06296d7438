package app.bitmap.pool

import android.graphics.Bitmap
import android.os.Build

// No pooling: every get() allocates a fresh bitmap, every put() recycles.
class DefaultBitmapPool : BitmapPool {

    override fun clearMemory() {
        // no-op
    }

    override fun trimMemory(level: Int) {
        // no-op
    }

    /**
     * A recycled bitmap can no longer be drawn, so callers must not use it after put().
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // Hardware bitmaps are immutable, so they can't be handed out for drawing.
        require(Build.VERSION.SDK_INT < Build.VERSION_CODES.O || config != Bitmap.Config.HARDWARE) {
            "Cannot create a mutable Bitmap with config: $config"
        }
        // Every call allocates a new bitmap; nothing put() earlier is ever reused.
        return Bitmap.createBitmap(width, height, config)
    }
}
