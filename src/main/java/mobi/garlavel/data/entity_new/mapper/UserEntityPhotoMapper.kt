/*
 * Converts between the stored photo entity and the REST UserPhoto in both directions. Background
 * color and URL are copied directly, and the thumbnail is handed to a nested
 * AvatarThumbEntityMapper. A null input yields null, and each call builds a new object.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.UserPhotoEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.UserPhoto

class UserEntityPhotoMapper : Mapper<UserPhotoEntity, UserPhoto> {

    override fun map(userPhotoEntity: UserPhotoEntity?): UserPhoto? {
        return userPhotoEntity?.let {
            UserPhoto().apply {
                bg_color = it.backgroundColor
                url = it.url
                thumb = avatarThumbMapper.map(it.thumb)
            }
        }
    }

    override fun mapBack(garlaVelUserPhoto: UserPhoto?): UserPhotoEntity? {
        return garlaVelUserPhoto?.let {
            UserPhotoEntity().apply {
                backgroundColor = it.bg_color
                url = it.url
                thumb = avatarThumbMapper.mapBack(it.thumb)
            }
        }
    }

    /**
     * Created when the mapper is constructed, so it exists before either method can run, even
     * though it is declared below them.
     */
    private val avatarThumbMapper = AvatarThumbEntityMapper()
}
