/*
 * Converts app parameters between the stored AppParamsEntity and GarlaVel.AppParams, copying only
 * the url and the scroll-allowed flag in each direction. Each method returns null for a null
 * input, so absent app params stay absent rather than turning into empty objects.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.AppParamsEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.GarlaVel

class AppParamsEntityMapper : Mapper<AppParamsEntity, GarlaVel.AppParams> {

    override fun map(from: AppParamsEntity?): GarlaVel.AppParams? {
        if (from != null) {
            val appParams = GarlaVel.AppParams()
            appParams.url = from.url
            appParams.isScrollAllowed = from.isScrollAllowed
            return appParams
        }
        return null
    }

    override fun mapBack(from: GarlaVel.AppParams?): AppParamsEntity? {
        return if (from != null) {
            val appParamsEntity = AppParamsEntity()
            appParamsEntity.isScrollAllowed = from.isScrollAllowed
            appParamsEntity.url = from.url
            appParamsEntity
        } else {
            null
        }
    }
}
