/*
 * Holds process-wide cache directories that stay unset until init runs, so reading either property
 * first throws. A null external cache fails the !! check and is caught, leaving the internal cache
 * in its place.
 */
package app.files

import android.content.Context
import android.os.Environment
import java.io.File

object CacheDirectories {
    @JvmStatic
    lateinit var internalCacheDir: File
        private set
    @JvmStatic
    lateinit var externalCacheDir: File
        private set

    fun init(context: Context) {
        internalCacheDir = context.cacheDir
        // falls back to the internal cache when external storage is not usable
        externalCacheDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            try {
                context.externalCacheDir!!
            } catch (e: Exception) {
                internalCacheDir
            }
        } else {
            internalCacheDir
        }
    }
}
