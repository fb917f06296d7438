/*
 * Copies id, value and points between the Realm LevelEntity and the domain Level in both
 * directions; a null input gives null.
 */
package mobi.garlavel.achievements.model.mappers

import mobi.garlavel.achievements.model.entities.Level
import mobi.garlavel.achievements.model.entities.LevelEntity
import mobi.garlavel.domain.mappers.Mapper

class LevelMapper : Mapper<LevelEntity, Level> {

    override fun map(from: LevelEntity?): Level? {
        return from?.run { Level(id, value, points) }
    }

    override fun mapBack(from: Level?): LevelEntity? {
        return from?.run { LevelEntity(id, value, points) }
    }
}
