/*
 * Converts Coub parameters between CoubParamsEntity and GarlaVel.CoubParams, copying the byte size
 * and the screenshot URL between the camelCase and snake_case fields. Null on either side returns
 * null, and the two methods mirror each other, so a round trip keeps both values.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.CoubParamsEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.GarlaVel

class CoubParamsEntityMapper : Mapper<CoubParamsEntity, GarlaVel.CoubParams> {
    override fun map(from: CoubParamsEntity?): GarlaVel.CoubParams? {
        return if (from != null) {
            GarlaVel.CoubParams().apply {
                bytes = from.bytes
                screen_url = from.screenUrl
            }
        } else {
            null
        }
    }

    override fun mapBack(from: GarlaVel.CoubParams?): CoubParamsEntity? {
        return if (from != null) {
            CoubParamsEntity().apply {
                bytes = from.bytes
                screenUrl = from.screen_url
            }
        } else {
            null
        }
    }
}
