/*
 * Converts between the stored UserRatingEntity and the domain UserRating, copying points and
 * isShow directly and sending each of the three levels through a LevelMapper.
 */
package mobi.garlavel.achievements.model.mappers

import mobi.garlavel.achievements.model.entities.Level
import mobi.garlavel.achievements.model.entities.LevelEntity
import mobi.garlavel.achievements.model.entities.UserRating
import mobi.garlavel.achievements.model.entities.UserRatingEntity
import mobi.garlavel.domain.mappers.Mapper

class UserRatingMapper : Mapper<UserRatingEntity, UserRating> {

    private val levelMapper = LevelMapper()

    /**
     * A null entity gives null, but a non-null entity whose currentLevel, nextLevel or maxLevel is
     * null throws NullPointerException at the !! assertion.
     */
    override fun map(from: UserRatingEntity?): UserRating? {
        return from?.run {
            UserRating(
                points,
                levelMapper.map(currentLevel)!!,
                levelMapper.map(nextLevel)!!,
                levelMapper.map(maxLevel)!!,
                isShow
            )
        }
    }

    /**
     * No id is passed, so each call builds an entity with a fresh random UUID.
     */
    override fun mapBack(from: UserRating?): UserRatingEntity? {
        return from?.run {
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
