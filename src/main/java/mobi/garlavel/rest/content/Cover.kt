package mobi.garlavel.rest.content

import qt.c_2
import thumbnails.ContentThumbnailSource

data class Cover(
        val url: String,
        @c_2("thumb_url")
        val thumbUrl: String?,
        val hash: String
) : ContentThumbnailSource {

    /**
     * The same thumbUrl is returned whatever the large flag is.
     */
    override fun getThumbUrl(large: Boolean): String? = thumbUrl

    /**
     * Both size values are always null, so a cover never reports dimensions.
     */
    override val contentSize: Nothing?
        get() = null

    override val proportionalThumbUrl: String?
        get() = thumbUrl

    override val proportionalThumbSize: Nothing?
        get() = null

    override val thumbPlaceholderColor: Int
        get() = 0
}
