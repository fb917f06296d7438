/*
 * Builds the Giphy picker settings: a dark waterfall grid offering GIFs and stickers as WEBP at PG
 * rating, three sticker columns and downsampled fixed-width renditions. A pick takes effect
 * without a confirmation screen.
 */
package mobi.garlavel.comments.giphy.impl

import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.drawables.ImageFormat
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType

/**
 * As a function type it can be passed straight to lazy(), which calls invoke once on first access.
 */
internal object GiphySettingsFactory : () -> GPHSettings {
    @Suppress("MagicNumber")
    override fun invoke(): GPHSettings = GPHSettings(
        gridType = GridType.waterfall,
        theme = GPHTheme.Dark,
        mediaTypeConfig = arrayOf(GPHContentType.gif, GPHContentType.sticker),
        imageFormat = ImageFormat.WEBP,
        showConfirmationScreen = false,
        showCheckeredBackground = false,
        stickerColumnCount = 3,
        ratingType = RatingType.pg,
        renditionType = RenditionType.fixedWidthDownsampled
    )
}
