/*
 * Maps social account links between SocialLink and UserSocial in both directions.
 */
package app.mapper

import app.convert.Converter
import app.entity.SocialLink
import mobi.garlavel.rest.content.UserSocial

class UserSocialMapper: Converter<SocialLink, UserSocial?> {
    /**
     * visible is written to is_hidden as is, not negated, and reverse copies is_hidden straight
     * back to visible. name pairs with nick, accountId with id, and link with link.
     */
    override fun convert(from: SocialLink?): UserSocial? {
        return if (from == null) {
            null
        } else UserSocial().also { social ->
            social.is_hidden = from.visible
            social.nick = from.name
            social.id = from.accountId
            social.link = from.link
        }
    }

    override fun reverse(from: UserSocial?): SocialLink? {
        return from?.let { social ->
            SocialLink().also {
                it.visible = social.is_hidden
                it.name = social.nick
                it.accountId = social.id
                it.link = social.link
            }
        }
    }
}
