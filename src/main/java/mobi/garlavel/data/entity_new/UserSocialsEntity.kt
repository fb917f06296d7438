/*
 * Groups six social accounts, each embedded by Room under its own column prefix so that their
 * identical id, nick, link and hidden fields don't collide.
 */
package mobi.garlavel.data.entity_new

import androidx.room.Embedded

class UserSocialsEntity {
    @Embedded(prefix = "facebook")
    var facebook: UserSocialEntity? = null

    @Embedded(prefix = "ggl")
    var ggl: UserSocialEntity? = null

    @Embedded(prefix = "twitter")
    var twitter: UserSocialEntity? = null

    @Embedded(prefix = "vkontakte")
    var vkontakte: UserSocialEntity? = null

    @Embedded(prefix = "apple")
    var apple: UserSocialEntity? = null

    @Embedded(prefix = "odnoklassniki")
    var odnoklassniki: UserSocialEntity? = null
}
