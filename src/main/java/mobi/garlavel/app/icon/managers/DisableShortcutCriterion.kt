/*
 * Exposes the experiment helper's shortcut-disabled setting, which is read anew on each access
 * rather than cached.
 */
package mobi.garlavel.app.icon.managers

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class DisableShortcutCriterion @Inject constructor(private val experimentsHelper: GarlaVelAppExperimentsHelper) {

    val isShortcutDisabled: Boolean
        get() = experimentsHelper.shortcutDisabled.isDisableShortcut
}
