/*
 * Chooses the settings fragment class and builds its arguments, depending on whether
 * SettingsMviArchCriterion reports the MVI architecture as enabled.
 */
package mobi.garlavel.profile.settings.common

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlin.reflect.KClass
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2
import mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment
import mobi.garlavel.rest.content.User

class SettingsFragmentParametersProvider @Inject constructor(
    private val criterion: SettingsMviArchCriterion,
) {
    fun provideSettingsFragmentParameters(
        profile: User?,
        focusedItem: String?,
        openingFrom: String?,
    ): Pair<KClass<out Fragment>, Bundle> {
        // The MVI fragment gets the raw nullable values in a bundle under its own keys, while the
        // other fragment goes through its newArguments factory with null focusedItem and
        // openingFrom replaced by empty strings.
        return if (criterion.isSettingsMviArchEnabled) {
            ProfileSettingsFragment2::class to bundleOf(
                "profile" to profile,
                "highlighted_item" to focusedItem,
                "opened_from" to openingFrom
            )
        } else {
            ProfileSettingsFragment::class to ProfileSettingsFragment.newArguments(
                profile,
                focusedItem.orEmpty(),
                openingFrom.orEmpty()
            )
        }
    }
}
