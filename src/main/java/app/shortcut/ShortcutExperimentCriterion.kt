/*
 * Re-reads the helper's shortcut-disabled flag on each access; true means the experiment is
 * enabled.
 */
package app.shortcut

import app.experiments3.Experiments2

class ShortcutExperimentCriterion(private val experimentsHelper: Experiments2) {
    val isExperimentEnabled get() = experimentsHelper.shortcutDisabled.isShortcutDisabled()
}
