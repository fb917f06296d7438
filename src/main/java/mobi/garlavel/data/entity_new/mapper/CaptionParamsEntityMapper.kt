/*
 * Converts caption parameters between CaptionParamsEntity and GarlaVel.CaptionParams, copying only
 * the caption text between captionText and caption_text. Either direction returns null for a null
 * input instead of an empty object.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.CaptionParamsEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.GarlaVel

class CaptionParamsEntityMapper : Mapper<CaptionParamsEntity, GarlaVel.CaptionParams> {
    override fun map(from: CaptionParamsEntity?): GarlaVel.CaptionParams? {
        return if (from != null) {
            GarlaVel.CaptionParams().apply {
                caption_text = from.captionText
            }
        } else null
    }

    override fun mapBack(from: GarlaVel.CaptionParams?): CaptionParamsEntity? {
        return if (from != null) {
            CaptionParamsEntity().apply {
                captionText = from.caption_text
            }
        } else null
    }
}
