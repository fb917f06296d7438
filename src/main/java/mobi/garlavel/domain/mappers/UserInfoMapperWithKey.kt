/*
 * Converts between the stored user record (UserInfoEntity) and the REST User model in both
 * directions, delegating the nested photo to a UserEntityPhotoMapper in each direction. The entity
 * carries an extra String key that User has no field for, so map drops it and mapBack takes it as
 * a parameter. Either direction returns null when given null.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.UserInfoEntity
import mobi.garlavel.data.entity_new.mapper.UserEntityPhotoMapper
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserStat

class UserInfoMapperWithKey : MapperWithKey<UserInfoEntity, User, String> {
    private val photoMapper = UserEntityPhotoMapper()

    /**
     * Builds a fresh User from the entity. Post and smile totals are written twice, on the user
     * itself and inside the num UserStat, while the subscription count goes only into num.
     */
    override fun map(from: UserInfoEntity?): User? =
            from?.let {
                User().apply {
                    id = from.uid
                    nick = from.nick
                    cover_url = from.coverUrl
                    photo = photoMapper.map(from.photo)
                    // The background colour is stored beside the photo in the entity but lives on
                    // the photo object in User, so if the photo maps to null the colour is
                    // dropped.
                    photo?.bg_color = from.bgColor
                    is_banned = from.isBanned
                    is_deleted = from.isDeleted
                    is_verified = from.isVerified
                    is_in_subscriptions = from.isInSubscriptions
                    is_in_subscribers = from.isInSubscribers
                    total_posts = from.totalPosts
                    total_smiles = from.totalSmiles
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

    /**
     * The key comes from the caller and is passed as the last constructor argument. Everything
     * else is read from the User, with the photo converted back through photoMapper.
     */
    override fun mapBack(from: User?, key: String): UserInfoEntity? =
            from?.let {
                UserInfoEntity(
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
                        from.subscriptionsCount,
                        from.total_posts,
                        from.total_smiles,
                        from.phone,
                        from.is_moderator,
                        from.is_garlavel_team_member,
                        from.have_unnotified_bans,
                        key)
            }
}
