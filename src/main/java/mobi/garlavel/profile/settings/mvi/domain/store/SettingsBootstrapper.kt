/*
 * Starts the settings store by dispatching LoadProfile when no profile was passed in, or
 * SaveCachedProfile with the given profile, and then always subscribing to privacy state updates.
 */
package mobi.garlavel.profile.settings.mvi.domain.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import mobi.garlavel.rest.content.User

class SettingsBootstrapper(
    private val profile: User?
) : CoroutineBootstrapper<SettingsStore.Action>() {

    override fun invoke() {
        dispatch(
            if (profile == null) SettingsStore.Action.LoadProfile else SettingsStore.Action.SaveCachedProfile(profile)
        )
        dispatch(SettingsStore.Action.SubscribeToPrivacyStateUpdates)
    }
}
