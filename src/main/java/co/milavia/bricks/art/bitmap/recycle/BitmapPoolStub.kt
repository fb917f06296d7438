/*
 * Pool that keeps nothing: get and getDirty allocate a fresh bitmap, put recycles the bitmap at
 * once, and clear and trim do nothing. HARDWARE config is refused on API 26 and up with
 * IllegalArgumentException, which the byte-array decode path catches and then retries without a
 * reused bitmap.
 */
package co.`milavia`.bricks.art.bitmap.recycle

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build

class BitmapPoolStub : BitmapPool {
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        checkConfig(config)
        return Bitmap.createBitmap(width, height, config)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun checkConfig(config: Bitmap.Config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE) {
            throw IllegalArgumentException("Cannot create a mutable Bitmap with config: $config")
        }
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return get(width, height, config)
    }

    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun clearMemory() {

    }

    override fun trimMemory(level: Int) {

    }
}
