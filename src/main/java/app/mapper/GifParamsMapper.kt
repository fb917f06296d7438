/*
 * Maps the five fields of a ContentSourceInfo onto GarlaVel.GifParams and back, one fixed pair per
 * field.
 */
package app.mapper

import app.convert.Converter
import app.entity.ContentSourceInfo
import mobi.garlavel.rest.content.GarlaVel

class GifParamsMapper: Converter<ContentSourceInfo, GarlaVel.GifParams?> {
    /**
     * The pairs are updateTime with bytes, sourceUrl with caption_text, sourceId with screen_url,
     * sourceName with mp4_url and duration with mp4_bytes. Reverse uses the same five pairs, so
     * editing one side needs the matching edit on the other.
     */
    override fun convert(from: ContentSourceInfo?): GarlaVel.GifParams? {
        return if (from == null) {
            null
        } else GarlaVel.GifParams().also { params ->
            params.bytes = from.updateTime
            params.caption_text = from.sourceUrl
            params.screen_url = from.sourceId
            params.mp4_url = from.sourceName
            params.mp4_bytes = from.duration
        }
    }

    override fun reverse(from: GarlaVel.GifParams?): ContentSourceInfo? {
        return from?.let { params ->
            ContentSourceInfo().also {
                it.updateTime = params.bytes
                it.sourceUrl = params.caption_text
                it.sourceId = params.screen_url
                it.sourceName = params.mp4_url
                it.duration = params.mp4_bytes
            }
        }
    }
}
