/*
 * Defines a closed set of setting kinds grouped by screen section, so a when over SettingType can
 * be exhaustive; only Social carries data.
 */
package mobi.garlavel.profile.settings.mvi.ui.model

import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType

/**
 * The type of setting for screen
 */
sealed class SettingType {

    sealed class Account : SettingType() {
        object ResetPassword : Account()
        object ChangePhone : Account()
        object ChangeEmail : Account()
    }

    /**
     * As a data class, two Social values with the same socialType compare equal.
     */
    data class Social(
        val socialType: SocialType
    ) : SettingType()

    sealed class Preferences : SettingType() {
        object Privacy : Preferences()
        object PrivacyNotice : Preferences()
        object ActivityFilter : Preferences()
    }

    sealed class Notifications : SettingType() {
        object NotificationsFilter : Notifications()
    }
}
