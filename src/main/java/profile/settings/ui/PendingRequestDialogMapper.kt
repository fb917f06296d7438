/*
 * Decides which confirmation dialog, if any, the settings screen should show for the feature's
 * pending request, taking every text from string resources. A null or unrecognised request yields
 * null, so the caller shows no dialog.
 */
package profile.settings.ui

import com.americasbestpics.R
import profile.settings.store.ProfileSettingsFeature
import mobi.garlavel.core.resources.ResourcesProvider
import settings.mvi.SettingsContract

class PendingRequestDialogMapper(
    private val resourcesProvider: ResourcesProvider,
) : Function1<ProfileSettingsFeature.State.PendingRequest?, SettingsContract.SettingsCommand?> {

    /**
     * This when has no subject and uses is-checks, so a null request fails both checks and reaches
     * the else branch.
     */
    override fun invoke(pendingRequest: ProfileSettingsFeature.State.PendingRequest?) = when {
        pendingRequest is ProfileSettingsFeature.State.PendingRequest.DetachSocialNetwork -> {
            // Detaching a social network asks for confirmation with no title and plain yes/no
            // buttons.
            SettingsContract.SettingsCommand.ShowDetachConfirmationDialog(
                title = null,
                message = resourcesProvider.getString(R.string.profile_settings_socnet_disconnect_confirmation),
                positiveButtonTitle = resourcesProvider.getString(R.string.general_yes),
                negativeButtonTitle = resourcesProvider.getString(R.string.general_no)
            )
        }

        pendingRequest is ProfileSettingsFeature.State.PendingRequest.ResetPassword -> {
            // Password reset uses the same dialog command but adds a title and its own button
            // labels. Its negative button borrows a messenger cancel string.
            SettingsContract.SettingsCommand.ShowDetachConfirmationDialog(
                title = resourcesProvider.getString(R.string.profile_settings_reset_password_dialog_title),
                message = resourcesProvider.getString(R.string.profile_settings_reset_password_dialog_description),
                positiveButtonTitle = resourcesProvider.getString(R.string.profile_settings_reset_password_btn),
                negativeButtonTitle = resourcesProvider.getString(R.string.messenger_confirm_image_cancel_button)
            )
        }

        else -> null
    }
}
