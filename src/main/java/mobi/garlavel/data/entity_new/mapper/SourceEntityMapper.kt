/*
 * Converts a post's source between the stored entity and GarlaVel.Source, copying the id and
 * passing the creator through UserEntityMapper. A null input gives null.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.SourceEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.GarlaVel

class SourceEntityMapper : Mapper<SourceEntity, GarlaVel.Source> {

    /**
     * This mapper owns its own UserEntityMapper, which returns null for a null creator, so a
     * source without a creator maps cleanly in both directions.
     */
    private val userMapper = UserEntityMapper()

    override fun map(from: SourceEntity?): GarlaVel.Source? {
        return from?.let {
            GarlaVel.Source().apply {
                creator = userMapper.map(it.creator)
                id = it.id
            }
        }
    }

    override fun mapBack(from: GarlaVel.Source?): SourceEntity? {
        return from?.let {
            SourceEntity().apply {
                creator = userMapper.mapBack(it.creator)
                id = it.id
            }
        }
    }
}
