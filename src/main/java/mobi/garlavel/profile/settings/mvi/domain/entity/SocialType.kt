/*
 * Lists six social network kinds, one constant for each network.
 */
package mobi.garlavel.profile.settings.mvi.domain.entity

enum class SocialType {
    FACEBOOK,
    ODNOKLASSNIKI,
    VKONTAKTE,
    TWITTER,
    GOOGLE,
    APPLE
}
