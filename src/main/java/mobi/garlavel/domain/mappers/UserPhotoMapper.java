/*
 * Converts a user photo between the entity and REST forms. Background colour and URL are assigned
 * directly, and the thumbnail goes through an AvatarThumbMapper built on each call.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.UserPhoto;

public class UserPhotoMapper implements Mapper<UserPhoto, mobi.garlavel.rest.content.UserPhoto> {

    @Override
    public mobi.garlavel.rest.content.UserPhoto map(UserPhoto userPhoto) {
        if (userPhoto == null) {
            return null;
        }

        mobi.garlavel.rest.content.UserPhoto u = new mobi.garlavel.rest.content.UserPhoto();
        // The entity's backgroundColor pairs with the model's bg_color; mapBack reverses the same
        // pairing.
        u.bg_color = userPhoto.realmGet$backgroundColor();
        u.url = userPhoto.realmGet$url();
        // A fresh AvatarThumbMapper is constructed per call rather than held in a field like the
        // sub-mappers in UserMapper.
        u.thumb = new AvatarThumbMapper().map(userPhoto.realmGet$thumb());
        return u;
    }

    @Override
    public UserPhoto mapBack(mobi.garlavel.rest.content.UserPhoto u) {
        if (u == null) {
            return null;
        }
        UserPhoto userPhoto = new UserPhoto();
        userPhoto.realmSet$backgroundColor(u.bg_color);
        userPhoto.realmSet$url(u.url);
        userPhoto.realmSet$thumb(new AvatarThumbMapper().mapBack(u.thumb));
        return userPhoto;
    }
}
