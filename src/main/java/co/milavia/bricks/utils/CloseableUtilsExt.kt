/*
 * Closes a possibly null Closeable and logs a warning, instead of throwing, when close fails with
 * IOException.
 */
package co.`milavia`.bricks.utils

import android.util.Log
import java.io.Closeable
import java.io.IOException

object CloseableUtilsExt {

    @JvmStatic
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.w("CloseableUtilsExt", "Failed to close $closeable", e)
        }
    }
}
