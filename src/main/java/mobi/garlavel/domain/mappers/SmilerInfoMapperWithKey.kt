/*
 * Converts between a stored SmilerInfoEntity and the User model, delegating the photo to
 * UserEntityPhotoMapper and carrying a caller-supplied key into the stored entity. Null input
 * returns null in both directions. Counters are copied into both the User fields and a nested
 * UserStat, and mapBack reads the subscription count back through getSubscriptionsCount.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.SmilerInfoEntity
import mobi.garlavel.data.entity_new.mapper.UserEntityPhotoMapper
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserStat

class SmilerInfoMapperWithKey : MapperWithKey<SmilerInfoEntity, User, String> {

    private val photoMapper = UserEntityPhotoMapper()

    override fun map(from: SmilerInfoEntity?): User? {
        if (from == null) {
            return null
        }

        return User().apply {
            id = from.uid
            nick = from.nick
            cover_url = from.coverUrl
            photo = photoMapper.map(from.photo)
            // The safe call skips the background color when the photo maps to null, so bgColor is
            // lost for users without a photo.
            photo?.bg_color = from.bgColor
            is_banned = from.isBanned
            is_deleted = from.isDeleted
            is_verified = from.isVerified
            is_in_subscriptions = from.isInSubscriptions
            is_in_subscribers = from.isInSubscribers
            total_posts = from.totalPosts
            total_smiles = from.totalSmiles
            // A new UserStat is built each time, repeating the post and smile totals already set
            // on User and adding the subscriptions count.
            num = UserStat().also { stat ->
                stat.subscriptions = from.subscriptionsCount
                stat.total_posts = from.totalPosts
                stat.total_smiles = from.totalSmiles
            }
            phone = from.phone
            is_moderator = from.isModerator
            is_garlavel_team_member = from.isGarlaVelTeamMember
            have_unnotified_bans = from.haveUnnotifiedBans
        }
    }

    override fun mapBack(from: User?, key: String): SmilerInfoEntity? {
        if (from == null) {
            return null
        }

        // Argument order must match the entity constructor exactly, with the key last; several
        // fields share types, so a swap would still compile.
        return SmilerInfoEntity(
            from.uid,
            from.nick,
            photoMapper.mapBack(from.photo),
            from.coverUrl,
            from.bgColor,
            from.isBanned,
            from.isDeleted,
            from.is_verified,
            from.is_in_subscriptions,
            from.is_in_subscribers,
            from.getSubscriptionsCount(),
            from.total_posts,
            from.total_smiles,
            from.phone,
            from.is_moderator,
            from.is_garlavel_team_member,
            from.have_unnotified_bans,
            key
        )
    }


}
