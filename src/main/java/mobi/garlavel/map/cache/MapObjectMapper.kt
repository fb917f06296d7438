/*
 * Converts between the Realm entity and the Gson model, and passes the nested content and user to
 * GarlaVelMapper and UserMapper.
 */
package mobi.garlavel.map.cache

import mobi.garlavel.domain.mappers.GarlaVelMapper
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.domain.mappers.UserMapper
import mobi.garlavel.map.models.MapContentObject

class MapObjectMapper : Mapper<MapObjectEntity, MapContentObject> {

    val garlavelMapper = GarlaVelMapper()
    val userMapper = UserMapper()

    /**
     * A null entity gives null; a non-null one must carry type, lat and lng, or the !! assertions
     * throw NullPointerException.
     */
    override fun map(from: MapObjectEntity?): MapContentObject? {
        return if (from != null) {
            MapContentObject(
                    from.type!!,
                    garlavelMapper.map(from.content),
                    userMapper.map(from.user),
                    from.requestStatus,
                    from.clusterId,
                    from.lat!!,
                    from.lng!!,
                    from.count)
        } else null
    }

    /**
     * This direction has no null assertions, because the model's non-null type, lat and lng fit
     * the entity's nullable fields.
     */
    override fun mapBack(from: MapContentObject?): MapObjectEntity? {
        return if (from != null) {
            MapObjectEntity(
                    from.type,
                    garlavelMapper.mapBack(from.content),
                    userMapper.mapBack(from.user),
                    from.requestStatus,
                    from.clusterId,
                    from.lat,
                    from.lng,
                    from.count)
        } else null
    }

}
