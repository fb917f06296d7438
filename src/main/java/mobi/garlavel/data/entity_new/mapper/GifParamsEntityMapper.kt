/*
 * Converts GIF parameters between GifParamsEntity and GarlaVel.GifParams, copying the byte size,
 * caption text, screenshot URL, MP4 URL and MP4 byte size field for field between camelCase and
 * snake_case names. A null input returns null in each direction.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.GifParamsEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.GarlaVel

class GifParamsEntityMapper : Mapper<GifParamsEntity, GarlaVel.GifParams> {

    override fun map(from: GifParamsEntity?): GarlaVel.GifParams? {
        return if (from == null) {
            null
        } else {
            GarlaVel.GifParams().apply {
                bytes = from.bytes
                caption_text = from.captionText
                screen_url = from.screenUrl
                mp4_url = from.mp4Url
                // bytes and mp4_bytes are separate sizes, and both are copied so that neither is
                // lost in a round trip.
                mp4_bytes = from.mp4Bytes
            }
        }
    }

    override fun mapBack(from: GarlaVel.GifParams?): GifParamsEntity? {
        return if (from == null) {
            null
        } else {
            GifParamsEntity().apply {
                bytes = from.bytes
                captionText = from.caption_text
                screenUrl = from.screen_url
                mp4Url = from.mp4_url
                mp4Bytes = from.mp4_bytes
            }
        }
    }
}
