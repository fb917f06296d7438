/*
 * Converts social links between SocialLinks and UserSocials with one UserSocialMapper call per
 * network, under fixed pairs: instagram with tw, vk with fb, twitter with ggl, youtube with vk,
 * facebook with apple, and tiktok with ok. reverse applies the same six pairs backwards through
 * toEntity, so a round trip returns every link to the field it came from. Null input gives null
 * either way.
 */
package app.mapper

import app.convert.Converter
import app.entity.SocialLinks
import mobi.garlavel.rest.content.UserSocials

class UserSocialsMapper : Converter<SocialLinks?, UserSocials?> {

    private val linkMapper = UserSocialMapper()

    override fun convert(from: SocialLinks?): UserSocials? = from?.let {
        UserSocials().apply {
            tw = linkMapper.toRest(from.instagram)
            fb = linkMapper.toRest(from.vk)
            ggl = linkMapper.toRest(from.twitter)
            vk = linkMapper.toRest(from.youtube)
            apple = linkMapper.toRest(from.facebook)
            ok = linkMapper.toRest(from.tiktok)
        }
    }

    override fun reverse(from: UserSocials?): SocialLinks? = from?.let {
        SocialLinks().apply {
            instagram = linkMapper.toEntity(from.tw)
            vk = linkMapper.toEntity(from.fb)
            twitter = linkMapper.toEntity(from.ggl)
            youtube = linkMapper.toEntity(from.vk)
            facebook = linkMapper.toEntity(from.apple)
            tiktok = linkMapper.toEntity(from.ok)
        }
    }
}
