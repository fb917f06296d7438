// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served here): no GIF can be picked; the picker closes as dismissed.
package com.giphy.sdk.core.models.enums

enum class MediaType { gif, sticker, text, emoji, video }

enum class RatingType { g, pg, pg13, r, y, unrated, nsfw }

enum class RenditionType {
    original,
    originalStill,
    preview,
    looping,
    fixedHeight,
    fixedHeightStill,
    fixedHeightDownsampled,
    fixedHeightSmall,
    fixedHeightSmallStill,
    fixedWidth,
    fixedWidthStill,
    fixedWidthDownsampled,
    fixedWidthSmall,
    fixedWidthSmallStill,
    downsized,
    downsizedSmall,
    downsizedMedium,
    downsizedLarge,
    downsizedStill,
}
