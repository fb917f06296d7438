/*
 * Copies meme-experience data between the app entity and the REST model in both directions, with
 * the badge size going through SizeMapper. A null input gives a null result.
 */
package app.mapper

import app.convert.Converter
import app.entity.MemeExperience
import mobi.garlavel.rest.content.UserMemeExperience

class MemeExperienceMapper : Converter<MemeExperience, UserMemeExperience> {

    private val badgeSizeMapper = SizeMapper()

    override fun convert(from: MemeExperience?): UserMemeExperience? {
        // The inner return exits convert from inside let, so the built object is the result; a
        // null from skips the block and yields null.
        return from?.let {
            return UserMemeExperience().apply {
                // Fields are paired by position, not by name: level with days, label with rank,
                // description with badgeUrl, memeData with badgeSize, and points with
                // nextMilestone; reverse uses the same pairs.
                days = from.level
                rank = from.label
                badgeUrl = from.description
                badgeSize = badgeSizeMapper.convert(from.memeData)
                nextMilestone = from.points
            }
        }
    }

    override fun reverse(from: UserMemeExperience?): MemeExperience? {
        return from?.let {
            return MemeExperience().apply {
                level = from.days
                label = from.rank
                description = from.badgeUrl
                memeData = badgeSizeMapper.reverse(from.badgeSize)
                points = from.nextMilestone
            }
        }
    }
}
