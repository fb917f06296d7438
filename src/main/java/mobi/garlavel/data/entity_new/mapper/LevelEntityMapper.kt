/*
 * Converts between the stored LevelEntity and the Level model in both directions, copying id,
 * value and points field for field; a null input yields null in either direction.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.achievements.model.entities.Level
import mobi.garlavel.data.entity_new.LevelEntity
import mobi.garlavel.domain.mappers.Mapper

class LevelEntityMapper : Mapper<LevelEntity, Level> {
    override fun map(from: LevelEntity?): Level? {
        return if (from == null) null
        else Level(
            id = from.id,
            value = from.value,
            points = from.points
        )
    }

    override fun mapBack(from: Level?): LevelEntity? {
        return if (from == null) null
        else LevelEntity(
            id = from.id,
            value = from.value,
            points = from.points
        )
    }
}
