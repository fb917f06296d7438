/*
 * Stateless helpers that classify MIME strings by exact match or prefix.
 */
package media.mime

object MimeTypes {

    @JvmStatic
    fun toWildcardMimeType(mimeType: String): String {
        return when (mimeType) {
            "text",
            "image",
            "video" -> "$mimeType/*"

            else -> mimeType
        }
    }

    @JvmStatic
    fun isGif(mimeType: String): Boolean {
        return mimeType == "image/gif"
    }

    @JvmStatic
    fun isImage(mimeType: String): Boolean {
        return mimeType.startsWith("image")
    }

    @JvmStatic
    fun isVideo(mimeType: String): Boolean {
        return mimeType.startsWith("video")
    }

}
