/*
 * Turns the store's pending request, which may be null, into a confirmation dialog command with
 * all its strings resolved from resources. Both handled request kinds use the same
 * ShowDetachConfirmationDialog command and differ only in the texts they supply. A null or
 * unmatched request gives null.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

class PendingRequestToCommandTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider
) : (SettingsStore.State.PendingRequest?) -> ProfileSettingsView.Command? {
    override fun invoke(pendingRequest: SettingsStore.State.PendingRequest?): ProfileSettingsView.Command? {
        return when (pendingRequest) {
            is SettingsStore.State.PendingRequest.DetachSocialNetwork -> {
                // Detaching a social network shows no title, only the confirmation message with
                // general yes and no buttons.
                ProfileSettingsView.Command.ShowDetachConfirmationDialog(
                    title = null,
                    message = resourcesProvider.getString(R.string.profile_settings_socnet_disconnect_confirmation),
                    positiveText = resourcesProvider.getString(R.string.general_yes),
                    negativeText = resourcesProvider.getString(R.string.general_no)
                )
            }
            is SettingsStore.State.PendingRequest.ResetPassword -> {
                // The password reset reuses the detach dialog command, but with a title, a
                // description and its own button texts.
                ProfileSettingsView.Command.ShowDetachConfirmationDialog(
                    title = resourcesProvider.getString(R.string.profile_settings_reset_password_dialog_title),
                    message = resourcesProvider.getString(R.string.profile_settings_reset_password_dialog_description),
                    positiveText = resourcesProvider.getString(R.string.profile_settings_reset_password_btn),
                    negativeText = resourcesProvider.getString(R.string.messenger_confirm_image_cancel_button)
                )
            }
            else -> {
                // Null covers both no pending request and any request type not matched above.
                null
            }
        }
    }
}
