package profile.settings.bindings

import settings.mvi.SettingsContract

// Shows the status dialog while an update is in progress and hides it otherwise.
class ProgressChangedLambda(
    private val contract: SettingsContract,
) {
    /**
     * Renders a command on every call, even if the flag has not changed.
     */
    suspend operator fun invoke(isInProgress: Boolean) {
        contract.render(
            if (isInProgress) SettingsContract.SettingsCommand.ShowStatusDialog
            else SettingsContract.SettingsCommand.HideStatusDialog
        )
    }
}
