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
    internal var apiKey: String? = null
        private set

    @JvmStatic
    fun configure(context: Context, apiKey: String, verificationMode: Boolean = false, frescoHandler: GiphyFrescoHandler? = null) {
        this.apiKey = apiKey
    }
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

data class GPHSettings(
    var gridType: GridType = GridType.waterfall,
    var theme: GPHTheme = GPHTheme.Automatic,
    var mediaTypeConfig: Array<GPHContentType> = arrayOf(GPHContentType.gif),
    var imageFormat: ImageFormat = ImageFormat.WEBP,
    var ratingType: RatingType = RatingType.pg13,
    var renditionType: RenditionType? = null,
    var showConfirmationScreen: Boolean = false,
    var showCheckeredBackground: Boolean = false,
    var stickerColumnCount: Int = 2,
)
