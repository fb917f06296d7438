package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * from() fills both nested objects, so properties, params and push are never null; only timeMs,
 * cause and imageUrl may be.
 */
@DontObfuscate
data class PushImageNotLoadedEvent(
    @field:c_2("properties")
    val properties: Properties
) : InnerStatEvent() {

    data class Properties(
        @field:c_2("image_load")
        val params: ImageLoadParams,
        @field:c_2("push")
        val push: Push
    )

    data class ImageLoadParams(
        @field:c_2("error")
        val error: Int,
        @field:c_2("time_ms")
        val timeMs: Long?
    )

    data class Push(
        @field:c_2("cause")
        val cause: String?,
        @field:c_2("image_url")
        val imageUrl: String?
    )

    companion object {
        /**
         * thumbnailUrl is stored as Push.imageUrl, and errorType as ImageLoadParams.error.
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
