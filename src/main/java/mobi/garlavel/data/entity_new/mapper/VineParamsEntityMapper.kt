/*
 * Copies vine parameters, meaning the byte value and the screen URL, between VineParamsEntity and
 * GarlaVel.VineParams. screenUrl is renamed to screen_url and back. A null input in either
 * direction returns null, and every call creates a fresh object.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.VineParamsEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.GarlaVel

class VineParamsEntityMapper : Mapper<VineParamsEntity, GarlaVel.VineParams> {

    override fun map(vineParamsEntity: VineParamsEntity?): GarlaVel.VineParams? {
        return vineParamsEntity?.let {
            val vineParams = GarlaVel.VineParams()
            vineParams.bytes = it.bytes
            vineParams.screen_url = it.screenUrl
            vineParams
        }
    }

    override fun mapBack(garlaVelVineParams: GarlaVel.VineParams?): VineParamsEntity? {
        return garlaVelVineParams?.let {
            VineParamsEntity().apply {
                bytes = it.bytes
                screenUrl = it.screen_url
            }
        }
    }
}
