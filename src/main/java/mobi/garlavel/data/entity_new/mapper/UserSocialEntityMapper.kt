/*
 * Copies a single social account (hidden flag, nick, id and link) between UserSocialEntity and the
 * REST UserSocial, renaming isHidden to is_hidden. A null input yields null.
 * UserEntitySocialsMapper uses one instance of this mapper for every network.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.UserSocialEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.UserSocial

class UserSocialEntityMapper : Mapper<UserSocialEntity, UserSocial> {

    override fun map(socialEntity: UserSocialEntity?): UserSocial? {
        return socialEntity?.let {
            val social = UserSocial()
            social.is_hidden = it.isHidden
            social.nick = it.nick
            social.id = it.id
            social.link = it.link
            social
        }
    }

    override fun mapBack(userSocial: UserSocial?): UserSocialEntity? {
        return userSocial?.let {
            UserSocialEntity().apply {
                isHidden = it.is_hidden
                nick = it.nick
                id = it.id
                link = it.link
            }
        }
    }
}
