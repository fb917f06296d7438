/*
 * Translates settings-screen UI events into feature actions, returning null for events that need
 * no action. Setting clicks are narrowed first by setting category and then, for account settings,
 * by the specific setting.
 */
package profile.settings.ui

import profile.settings.store.ProfileSettingsFeature
import settings.mvi.SettingsContract
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
class UiEventToActionMapper : Function1<SettingsContract.SettingsEvent, ProfileSettingsFeature.Action?> {

    /**
     * This when has no else branch, so adding a SettingsEvent subtype will not compile until it is
     * mapped here. ConfirmClicked reloads, while CancelClicked closes.
     */
    override fun invoke(uiEvent: SettingsContract.SettingsEvent): ProfileSettingsFeature.Action? =
        when (uiEvent) {
            is SettingsContract.SettingsEvent.SettingClicked -> mapUiEvent(uiEvent)
            is SettingsContract.SettingsEvent.CancelClicked -> ProfileSettingsFeature.Action.Close
            is SettingsContract.SettingsEvent.ConfirmClicked -> ProfileSettingsFeature.Action.Load
            is SettingsContract.SettingsEvent.CountryChosen -> ProfileSettingsFeature.Action.HandleCountryChosen(
                uiEvent.country
            )
        }

    /**
     * Clicks on any setting that is neither a social network nor an account setting, such as
     * privacy or notifications, map to null.
     */
    private fun mapUiEvent(
        uiEvent: SettingsContract.SettingsEvent.SettingClicked
    ) = when (uiEvent.settingType) {
        is SettingType.SocialNetworkSetting -> ProfileSettingsFeature.Action.LinkOrUnlinkSocialNetwork(
            uiEvent.settingType.type
        )
        is SettingType.AccountSetting -> mapSettingType(uiEvent.settingType)
        else -> null
    }

    /**
     * Only reset password produces an action, Retry; email and phone clicks yield null.
     */
    private fun mapSettingType(settingType: SettingType.AccountSetting) =
        when (settingType) {
            is SettingType.AccountSetting.ResetPassword -> ProfileSettingsFeature.Action.Retry
            else -> null
        }
}
