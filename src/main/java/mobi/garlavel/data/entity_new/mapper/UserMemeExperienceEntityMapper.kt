/*
 * Converts a user's meme experience between entity and REST forms. Days, rank, badge URL and next
 * milestone are copied as they are, and the badge size is handed to SizeEntityMapper. A null input
 * yields null in either direction.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.UserMemeExperienceEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.UserMemeExperience

class UserMemeExperienceEntityMapper : Mapper<UserMemeExperienceEntity, UserMemeExperience> {

    override fun map(memeExperienceEntity: UserMemeExperienceEntity?): UserMemeExperience? {
        return memeExperienceEntity?.let {
            UserMemeExperience().apply {
                days = it.days
                rank = it.rank
                badgeUrl = it.badgeUrl
                badgeSize = sizeMapper.map(it.badgeSize)
                nextMilestone = it.nextMilestone
            }
        }
    }

    override fun mapBack(memeExperience: UserMemeExperience?): UserMemeExperienceEntity? {
        return memeExperience?.let {
            UserMemeExperienceEntity().apply {
                days = it.days
                rank = it.rank
                badgeUrl = it.badgeUrl
                badgeSize = sizeMapper.mapBack(it.badgeSize)
                nextMilestone = it.nextMilestone
            }
        }
    }

    /**
     * Created at construction, before either method can use it, even though it is declared after
     * them.
     */
    private val sizeMapper = SizeEntityMapper()
}
