package app.bitmap.pool

import android.graphics.Bitmap
import androidx.annotation.NonNull

// Source of bitmaps that callers can draw on, and sink for bitmaps they no longer need.
interface BitmapPool {
    fun clearMemory()
    fun trimMemory(level: Int)
    fun put(bitmap: Bitmap)

    @NonNull
    @Throws(IllegalArgumentException::class)
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap

    /**
     * Delegates to get() with ARGB_8888, so the same IllegalArgumentException rules apply.
     */
    @NonNull
    @Throws(IllegalArgumentException::class)
    fun getWithDefaultConfig(width: Int, height: Int): Bitmap = get(width, height, defaultConfig)

    companion object {
        @JvmStatic
        val defaultConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
    }
}
