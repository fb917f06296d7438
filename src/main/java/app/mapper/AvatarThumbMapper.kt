/*
 * Copies the three image URLs between ImageUrls and AvatarThumb in both directions, pairing large,
 * medium and small with large_url, medium_url and small_url.
 */
package app.mapper

import app.convert.Converter
import app.entity.ImageUrls
import mobi.garlavel.rest.content.AvatarThumb

class AvatarThumbMapper: Converter<ImageUrls, AvatarThumb?> {
    override fun convert(from: ImageUrls?): AvatarThumb? {
        return if (from == null) {
            null
        } else AvatarThumb().also { thumb ->
            thumb.large_url = from.large
            thumb.medium_url = from.medium
            thumb.small_url = from.small
        }
    }

    /**
     * A null thumb yields null; otherwise a new ImageUrls is filled and the input is left as it
     * was.
     */
    override fun reverse(from: AvatarThumb?): ImageUrls? {
        return from?.let { thumb ->
            ImageUrls().also {
                it.large = thumb.large_url
                it.medium = thumb.medium_url
                it.small = thumb.small_url
            }
        }
    }
}
