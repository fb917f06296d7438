/*
 * Converts a stored user rating to the UserRating model and back, passing each of its current,
 * next and max levels through one LevelEntityMapper; a null input yields null.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.achievements.model.entities.UserRating
import mobi.garlavel.data.entity_new.UserRatingEntity
import mobi.garlavel.domain.mappers.Mapper

class UserRatingEntityMapper : Mapper<UserRatingEntity, UserRating> {

    private val levelMapper = LevelEntityMapper()

    override fun map(from: UserRatingEntity?): UserRating? {
        return if (from == null) null
        else with(from) {
            UserRating(
                points,
                levelMapper.map(currentLevel)!!,
                levelMapper.map(nextLevel)!!,
                levelMapper.map(maxLevel)!!,
                isShow,
            )
        }
    }

    override fun mapBack(from: UserRating?): UserRatingEntity? {
        return if (from == null) null
        else with(from) {
            UserRatingEntity(
                points = points,
                currentLevel = levelMapper.mapBack(currentLevel),
                nextLevel = levelMapper.mapBack(nextLevel),
                maxLevel = levelMapper.mapBack(maxLevel),
                isShow = isShow
            )
        }
    }
}
