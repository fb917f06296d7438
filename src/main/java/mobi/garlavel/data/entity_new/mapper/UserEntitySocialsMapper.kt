/*
 * Converts the set of per-network social accounts between its entity and REST forms, field by
 * field. Entity names such as twitter, facebook, vkontakte and odnoklassniki pair with the short
 * REST keys tw, fb, vk and ok. Every network goes through the same UserSocialEntityMapper, so an
 * absent account on one side stays null on the other. A null container returns null.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.UserSocialsEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.UserSocials

class UserEntitySocialsMapper : Mapper<UserSocialsEntity, UserSocials> {

    override fun map(socialsEntity: UserSocialsEntity?): UserSocials? {
        return socialsEntity?.let {
            val socials = UserSocials()
            socials.tw = socialMapper.map(it.twitter)
            socials.fb = socialMapper.map(it.facebook)
            socials.ggl = socialMapper.map(it.ggl)
            socials.vk = socialMapper.map(it.vkontakte)
            socials.apple = socialMapper.map(it.apple)
            socials.ok = socialMapper.map(it.odnoklassniki)
            socials
        }
    }

    override fun mapBack(userSocials: UserSocials?): UserSocialsEntity? {
        return userSocials?.let {
            UserSocialsEntity().apply {
                twitter = socialMapper.mapBack(it.tw)
                facebook = socialMapper.mapBack(it.fb)
                ggl = socialMapper.mapBack(it.ggl)
                vkontakte = socialMapper.mapBack(it.vk)
                apple = socialMapper.mapBack(it.apple)
                odnoklassniki = socialMapper.mapBack(it.ok)
            }
        }
    }

    /**
     * One instance serves all six networks; UserSocialEntityMapper keeps no fields, so sharing it
     * between calls carries no state across them.
     */
    private val socialMapper = UserSocialEntityMapper()
}
