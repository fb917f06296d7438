/*
 * Converts thumbnail links between ThumbEntity and Thumb under fixed pairs: gifUrl with url,
 * smallUrl with large_url, mediumUrl with large_webp_url, webpUrl with webp_url, largeUrl with
 * proportional_url, and hugeUrl with proportional_webp_url. reverse uses the same pairs, so a
 * round trip restores each link to its own field.
 */
package app.mapper

import app.convert.Converter
import app.entity.Dimensions
import app.entity.ThumbEntity
import mobi.garlavel.rest.content.Size
import mobi.garlavel.rest.content.Thumb

class ThumbMapper : Converter<ThumbEntity?, Thumb?> {

    override fun convert(from: ThumbEntity?): Thumb? = from?.let {
        Thumb().apply {
            url = from.gifUrl
            large_url = from.smallUrl
            large_webp_url = from.mediumUrl
            webp_url = from.webpUrl
            proportional_url = from.largeUrl
            proportional_webp_url = from.hugeUrl
            // A null size leaves proportional_size at the Thumb's default rather than setting it.
            // reverse treats a null proportional_size the same way for size.
            from.size?.let {
                proportional_size = Size().apply {
                    w = it.width
                    h = it.height
                }
            }
        }
    }

    override fun reverse(from: Thumb?): ThumbEntity? = from?.let {
        ThumbEntity().apply {
            gifUrl = from.url
            smallUrl = from.large_url
            mediumUrl = from.large_webp_url
            webpUrl = from.webp_url
            largeUrl = from.proportional_url
            hugeUrl = from.proportional_webp_url
            from.proportional_size?.let {
                size = Dimensions().apply {
                    width = it.w
                    height = it.h
                }
            }
        }
    }
}
