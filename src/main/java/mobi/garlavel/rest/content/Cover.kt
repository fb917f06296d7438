/*
 * Holds a cover image's URL, optional thumbnail URL and hash, and acts as a ThumbProvider that has
 * no size information and a placeholder color of 0.
 */
package mobi.garlavel.rest.content

import android.graphics.Point
import com.google.gson.annotations.SerializedName
import mobi.garlavel.gallery.ThumbProvider

data class Cover(
        val url: String,
        @SerializedName("thumb_url")
        val thumbUrl: String?,
        val hash: String
) : ThumbProvider {

    /**
     * The large flag is ignored, so both sizes get thumbUrl.
     */
    override fun getThumbUrl(large: Boolean): String? = thumbUrl

    override fun getContentSize(): Point? = null

    override fun getProportionalThumbUrl(): String? = thumbUrl

    override fun getProportionalThumbSize(): Point? = null

    override fun getThumbPlaceholderColor(): Int = 0
}
