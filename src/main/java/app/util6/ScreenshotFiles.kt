/*
 * Converts an optional path into a File, giving null for a null or empty path and for any
 * exception thrown.
 */
package app.util6

import android.text.TextUtils
import java.io.File

fun toFile(screenshotPath: String?): File? = try {
    if (TextUtils.isEmpty(screenshotPath)) {
        null
    } else {
        File(screenshotPath)
    }
} catch (ignored: Exception) {
    null
}
