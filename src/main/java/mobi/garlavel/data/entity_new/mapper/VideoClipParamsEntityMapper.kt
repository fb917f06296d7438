/*
 * Converts video clip parameters between VideoClipParamsEntity and the nested
 * GarlaVel.VideoClipParams REST type. It copies bytes, logo URL, screen URL and source type, with
 * camelCase names on the entity side and snake_case names on the REST side. No nested mappers are
 * involved; a null input returns null, and each call creates a new object.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.VideoClipParamsEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.GarlaVel

class VideoClipParamsEntityMapper : Mapper<VideoClipParamsEntity, GarlaVel.VideoClipParams> {

    override fun map(videoClipParamsEntity: VideoClipParamsEntity?): GarlaVel.VideoClipParams? {
        return videoClipParamsEntity?.let {
            GarlaVel.VideoClipParams().apply {
                bytes = it.bytes
                logo_url = it.logoUrl
                screen_url = it.screenUrl
                source_type = it.sourceType
            }
        }
    }

    /**
     * Mirrors map field for field, so a clip converted one way and then back keeps all four
     * values.
     */
    override fun mapBack(garlaVelVideoClipParams: GarlaVel.VideoClipParams?): VideoClipParamsEntity? {
        return garlaVelVideoClipParams?.let {
            VideoClipParamsEntity().apply {
                bytes = it.bytes
                logoUrl = it.logo_url
                screenUrl = it.screen_url
                sourceType = it.source_type
            }
        }
    }
}
