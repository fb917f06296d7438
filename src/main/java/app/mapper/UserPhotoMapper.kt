/*
 * Converts photo data between UserPhoto2 and UserPhoto: originalUrl pairs with bg_color,
 * previewUrl with url, and image goes through AvatarThumbMapper as thumb. reverse uses the same
 * pairs, so a round trip keeps each value in its own field.
 */
package app.mapper

import app.convert.Converter
import app.entity.UserPhoto2
import mobi.garlavel.rest.content.UserPhoto

class UserPhotoMapper : Converter<UserPhoto2?, UserPhoto?> {

    private val thumbMapper = AvatarThumbMapper()

    override fun convert(from: UserPhoto2?): UserPhoto? = from?.let {
        UserPhoto().apply {
            bg_color = from.originalUrl
            url = from.previewUrl
            thumb = thumbMapper.convert(from.image)
        }
    }

    override fun reverse(from: UserPhoto?): UserPhoto2? = from?.let {
        UserPhoto2().apply {
            originalUrl = from.bg_color
            previewUrl = from.url
            image = thumbMapper.reverse(from.thumb)
        }
    }

}
