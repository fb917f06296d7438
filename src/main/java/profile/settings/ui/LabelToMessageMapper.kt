/*
 * Converts one-off feature labels into snackbar commands for the settings screen. The text comes
 * from string resources or, for errors, from the error transformer. Labels that need no message
 * map to null, so the caller must skip null results rather than render them.
 */
package profile.settings.ui

import com.americasbestpics.R
import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer
import profile.settings.store.ProfileSettingsFeature
import mobi.garlavel.core.resources.ResourcesProvider
import settings.mvi.SettingsContract

class LabelToMessageMapper(
    private val resourcesProvider: ResourcesProvider,
    private val errorToStringTransformer: ErrorToStringTransformer,
) : Function1<ProfileSettingsFeature.Label, SettingsContract.SettingsCommand?> {

    /**
     * The Started label shows the reset-password no-email error text. Any label other than the
     * three listed falls through to null.
     */
    override fun invoke(label: ProfileSettingsFeature.Label) = when (label) {
        is ProfileSettingsFeature.Label.Started -> SettingsContract.SettingsCommand.ShowSnackbar(
            resourcesProvider.getString(R.string.profile_settings_reset_password_no_email_error)
        )

        is ProfileSettingsFeature.Label.ErrorOccurred -> SettingsContract.SettingsCommand.ShowSnackbar(
            errorToStringTransformer(label.error)
        )

        is ProfileSettingsFeature.Label.PasswordResetRequestSent -> SettingsContract.SettingsCommand.ShowSnackbar(
            resourcesProvider.getString(R.string.profile_settings_reset_password_notification)
        )

        else -> null
    }
}
