/*
 * Converts between the Giphy SDK's RenditionType and FunCorpGiphyFormat in both directions. The
 * SDK-to-app direction lists 19 rendition types, each with its own format. The app-to-SDK
 * direction covers all 21 formats, but hd and preview_gif have no SDK rendition: they go through
 * Assert.fail and then fall back to another type. Because of that, those two do not survive a
 * round trip. For example, hd maps to original, and original maps back to
 * FunCorpGiphyFormat.original.
 */
@file:JvmName("FunCorpGiphyFormatKt")

package mobi.garlavel.comments.giphy.model

import co.`milavia`.bricks.Assert

import com.giphy.sdk.core.models.enums.RenditionType

/**
 * RenditionType related logic.
 **/
fun RenditionType.mapToFunCorpGiphyFormat() = when (this) {
    // Each branch pairs an SDK camelCase name with the matching snake_case constant, so a new SDK
    // type needs a new constant and branches in both functions.
    RenditionType.original -> FunCorpGiphyFormat.original
    RenditionType.originalStill -> FunCorpGiphyFormat.original_still
    RenditionType.preview -> FunCorpGiphyFormat.preview
    RenditionType.looping -> FunCorpGiphyFormat.looping
    RenditionType.fixedHeight -> FunCorpGiphyFormat.fixed_height
    RenditionType.fixedHeightStill -> FunCorpGiphyFormat.fixed_height_still
    RenditionType.fixedHeightDownsampled -> FunCorpGiphyFormat.fixed_height_downsampled
    RenditionType.fixedHeightSmall -> FunCorpGiphyFormat.fixed_height_small
    RenditionType.fixedHeightSmallStill -> FunCorpGiphyFormat.fixed_height_small_still

    RenditionType.fixedWidth -> FunCorpGiphyFormat.fixed_width
    RenditionType.fixedWidthStill -> FunCorpGiphyFormat.fixed_width_still
    RenditionType.fixedWidthDownsampled -> FunCorpGiphyFormat.fixed_width_downsampled
    RenditionType.fixedWidthSmall -> FunCorpGiphyFormat.fixed_width_small
    RenditionType.fixedWidthSmallStill -> FunCorpGiphyFormat.fixed_width_small_still
    RenditionType.downsized -> FunCorpGiphyFormat.downsized
    RenditionType.downsizedSmall -> FunCorpGiphyFormat.downsized_small
    RenditionType.downsizedMedium -> FunCorpGiphyFormat.downsized_medium
    RenditionType.downsizedLarge -> FunCorpGiphyFormat.downsized_large
    RenditionType.downsizedStill -> FunCorpGiphyFormat.downsized_still
}

/**
 * This is the inverse of mapToFunCorpGiphyFormat for the 19 shared formats; only the two formats
 * that exist solely in the app's enum need fallbacks.
 */
fun FunCorpGiphyFormat.mapToRenditionType() = when (this) {
    FunCorpGiphyFormat.original -> RenditionType.original
    FunCorpGiphyFormat.original_still -> RenditionType.originalStill
    FunCorpGiphyFormat.looping -> RenditionType.looping
    FunCorpGiphyFormat.fixed_height -> RenditionType.fixedHeight
    FunCorpGiphyFormat.fixed_height_still -> RenditionType.fixedHeightStill
    FunCorpGiphyFormat.fixed_height_downsampled -> RenditionType.fixedHeightDownsampled
    FunCorpGiphyFormat.fixed_height_small -> RenditionType.fixedHeightSmall
    FunCorpGiphyFormat.fixed_height_small_still -> RenditionType.fixedHeightSmallStill
    FunCorpGiphyFormat.fixed_width -> RenditionType.fixedWidth
    FunCorpGiphyFormat.fixed_width_still -> RenditionType.fixedWidthStill
    FunCorpGiphyFormat.fixed_width_downsampled -> RenditionType.fixedWidthDownsampled
    FunCorpGiphyFormat.fixed_width_small -> RenditionType.fixedWidthSmall
    FunCorpGiphyFormat.fixed_width_small_still -> RenditionType.fixedWidthSmallStill
    FunCorpGiphyFormat.downsized -> RenditionType.downsized
    FunCorpGiphyFormat.downsized_still -> RenditionType.downsizedStill
    FunCorpGiphyFormat.downsized_large -> RenditionType.downsizedLarge
    FunCorpGiphyFormat.downsized_medium -> RenditionType.downsizedMedium
    FunCorpGiphyFormat.downsized_small -> RenditionType.downsizedSmall
    FunCorpGiphyFormat.preview -> RenditionType.preview
    // Reports the missing SDK match and then still returns preview, so callers always receive a
    // RenditionType.
    FunCorpGiphyFormat.preview_gif -> {
        Assert.fail("No such format in Giphy SDK. Format = $name")
        RenditionType.preview
    }
    // Same handling as preview_gif, with original as the fallback.
    FunCorpGiphyFormat.hd -> {
        Assert.fail("No such format in Giphy SDK. Format = $name")
        RenditionType.original
    }
}
