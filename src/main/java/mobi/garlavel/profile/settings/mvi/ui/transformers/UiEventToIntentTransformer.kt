/*
 * Maps screen UI events to store intents, returning null for events that lead to no intent. Clicks
 * are routed by setting type: social rows link or unlink their network, and among account rows
 * only reset password produces an intent. The dialog buttons and the country choice each map
 * straight to one intent.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers

import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore.Intent
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView.UiEvent

class UiEventToIntentTransformer @Inject constructor(

) : Function1<UiEvent, Intent?> {

    override fun invoke(uiEvent: UiEvent): Intent? {
        return when (uiEvent) {
            is UiEvent.SettingClicked -> uiEvent.settingClickedIntent()
            is UiEvent.PositiveClicked -> Intent.HandlePendingRequest
            is UiEvent.NegativeClicked -> Intent.CancelPendingRequest
            is UiEvent.CountryChosen -> Intent.HandleCountryChosen(uiEvent.country)
        }
    }

    private fun SettingType.Account.accountSettingIntent(): Intent? =
        when (this) {
            is SettingType.Account.ResetPassword -> Intent.ResetPassword
            else -> null
        }

    /**
     * Preference and notification settings fall through to else and yield null.
     */
    private fun UiEvent.SettingClicked.settingClickedIntent(): Intent? =
        when (this.settingType) {
            is SettingType.Social -> Intent.LinkOrUnlinkSocialNetwork(settingType.socialType)
            is SettingType.Account -> settingType.accountSettingIntent()
            else -> null
        }
}
