package app.shortcut

import app.experiments.ExperimentsHelper

class ShortcutExperimentCriterion(private val experimentsHelper: ExperimentsHelper) {
    /**
     * The experiment is read again on every access.
     */
    val isExperimentEnabled get() = experimentsHelper.getShortcutExperiment().isEnabled()
}
