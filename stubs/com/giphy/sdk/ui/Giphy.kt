// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served here): no GIF can be picked; the picker closes as dismissed.
package com.giphy.sdk.ui

import android.content.Context
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.drawables.ImageFormat
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import okhttp3.OkHttpClient

object Giphy {
    /**
     * configure ignores every argument and sets nothing up, unlike the real SDK, which keeps the
     * API key for its requests.
     */
    @JvmStatic
    fun configure(context: Context, apiKey: String, verificationMode: Boolean = false, frescoHandler: GiphyFrescoHandler? = null) = Unit
}

interface GiphyFrescoHandler {
    fun handle(imagePipelineConfigBuilder: ImagePipelineConfig.Builder)

    fun handle(okHttpClientBuilder: OkHttpClient.Builder)
}

enum class GPHContentType(private val mediaType: MediaType) {
    gif(MediaType.gif),
    sticker(MediaType.sticker),
    text(MediaType.text),
    emoji(MediaType.emoji),
    recents(MediaType.gif);

    fun getMediaType(): MediaType = mediaType
}

class GPHSettings(
    gridType: GridType = GridType.waterfall,
    theme: GPHTheme = GPHTheme.Automatic,
    mediaTypeConfig: Array<GPHContentType> = arrayOf(GPHContentType.gif),
    imageFormat: ImageFormat = ImageFormat.WEBP,
    ratingType: RatingType = RatingType.pg13,
    renditionType: RenditionType? = null,
    showConfirmationScreen: Boolean = false,
    showCheckeredBackground: Boolean = false,
    stickerColumnCount: Int = 2,
)
