/*
 * Classifies MIME strings by their top-level type and turns bare top-level types into wildcard
 * patterns, using the constants of the MimeType annotation.
 */
package co.`milavia`.bricks.extras.utils.mime

import kotlin.jvm.JvmStatic

object MimeTypeUtils {
    @JvmStatic
    fun isVideo(@MimeType mimeType: String) = mimeType.startsWith(MimeType.BASE_VIDEO)

    @JvmStatic
    fun isImage(@MimeType mimeType: String) = mimeType.startsWith(MimeType.BASE_IMAGE)

    @JvmStatic
    fun isText(@MimeType mimeType: String) = mimeType.startsWith(MimeType.BASE_TEXT)

    @JvmStatic
    fun generalize(@MimeType mimeType: String): String {
        return when (mimeType) {
            MimeType.BASE_VIDEO -> "${MimeType.BASE_VIDEO}/*"
            MimeType.BASE_IMAGE -> "${MimeType.BASE_IMAGE}/*"
            MimeType.BASE_TEXT  -> "${MimeType.BASE_TEXT}/*"
            else  -> mimeType
        }
    }

    @JvmStatic
    fun isGif(mimeType: String): Boolean {
        // Exact, case-sensitive comparison, so "image/GIF" returns false.
        return mimeType == MimeType.GIF
    }
}
