/*
 * Models the analytics event for a push image that failed to load. Gson writes it as properties
 * holding an image_load block (an integer error code and an optional time in ms) and a push block
 * (an optional cause and image URL). The companion from builds this nested tree from four flat
 * arguments.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class PushImageNotLoadedEvent(
    @field:SerializedName("properties")
    val properties: Properties
) : InnerStatEvent() {

    data class Properties(
        @field:SerializedName("image_load")
        val params: ImageLoadParams,
        @field:SerializedName("push")
        val push: Push
    )

    data class ImageLoadParams(
        @field:SerializedName("error")
        val error: Int,
        @field:SerializedName("time_ms")
        val timeMs: Long?
    )

    data class Push(
        @field:SerializedName("cause")
        val cause: String?,
        @field:SerializedName("image_url")
        val imageUrl: String?
    )

    companion object {
        /**
         * thumbnailUrl is written under the image_url key.
         */
        @JvmStatic
        fun from(errorType: Int, timeMs: Long?, cause: String?, thumbnailUrl: String?) = PushImageNotLoadedEvent(
            Properties(
                ImageLoadParams(errorType, timeMs),
                Push(cause, thumbnailUrl)
            )
        )
    }
}
