/*
 * Maps store labels to one-off view commands: the two password reset outcomes and errors become
 * snackbars whose text is resolved here, and every other label yields null, so this is a filter as
 * well as a mapper.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView
import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer

class LabelToCommandTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val errorToStringTransformer: ErrorToStringTransformer
) : (SettingsStore.Label) -> ProfileSettingsView.Command? {

    override fun invoke(label: SettingsStore.Label): ProfileSettingsView.Command? = when (label) {
        is SettingsStore.Label.PasswordResetRequestSent -> ProfileSettingsView.Command.ShowSnackbar(
            resourcesProvider.getString(R.string.profile_settings_reset_password_notification)
        )
        is SettingsStore.Label.CantResetPassword -> ProfileSettingsView.Command.ShowSnackbar(
            resourcesProvider.getString(R.string.profile_settings_reset_password_no_email_error)
        )
        is SettingsStore.Label.ErrorOccurred -> {
            // The message comes from ErrorToStringTransformer applied to the label's error, not
            // from a fixed string resource.
            ProfileSettingsView.Command.ShowSnackbar(errorToStringTransformer.invoke(label.error))
        }
        else -> {
            // Any label not matched above produces no command.
            null
        }
    }
}
