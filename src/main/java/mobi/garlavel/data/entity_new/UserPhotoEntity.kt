/*
 * Holds a user photo's URL, background colour and a prefixed, embedded thumbnail.
 */
package mobi.garlavel.data.entity_new

import androidx.room.Embedded

class UserPhotoEntity {
    var url: String? = null
    @Embedded(prefix = "user_thumb")
    var thumb: AvatarThumbEntity? = null
    var backgroundColor: String? = null
}
