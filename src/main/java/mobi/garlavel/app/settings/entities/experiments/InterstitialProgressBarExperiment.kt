/*
 * Reads a progress bar duration parameter that falls back to 8000L, and enables the feature for
 * every variant except A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class InterstitialProgressBarExperiment : GarlaVelExperiment(AdsExperimentNames.INTERSTITIAL_PROGRESS_BAR) {

    /**
     * The delegate is built once per instance from this key and default, and the public property
     * reads through it.
     */
    private val progressBarTimeDelegate =
        parameter(EXPERIMENT_PROGRESSBAR_TIME, DEFAULT_PROGRESSBAR_TIME)

    val interstitialProgressBarTime by progressBarTimeDelegate

    val isExperimentEnabled get() = !isVariantA

    companion object {
        const val DEFAULT_PROGRESSBAR_TIME = 8000L
        private const val EXPERIMENT_PROGRESSBAR_TIME = "interstitial_progress_bar_time"
    }
}
