/*
 * Stops the backend time-to-start timer once both the features and the experiments facades have
 * sent their first static settings. requestStart takes one item from each facade and sets a flag,
 * and each flag change checks both flags, so the timer stops on whichever arrives second.
 */
package mobi.garlavel.app.controllers

import kotlin.properties.Delegates.observable

import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade

class FeaturesAndExperimentsTimerController(
    private val featuresManager: AppSettingsManagerFacade,
    private val experimentsManager: AppSettingsManagerFacade
) {

    /**
     * Observable delegates run stopTimerIfDone on every assignment, including repeated ones.
     */
    private var featuresDone by observable<Boolean>(false) { _, _, _ -> stopTimerIfDone() }
    private var experimentsDone by observable<Boolean>(false) { _, _, _ -> stopTimerIfDone() }

    private fun stopTimerIfDone() {
        if (experimentsDone && featuresDone)
            TimeToStartController.stopIfNeeded(TimeGapType.BACKEND)
    }

    fun requestStart() {
        featuresManager.staticAppSettings
            .take(1)
            .subscribe { featuresDone = true }

        experimentsManager.staticAppSettings
            .take(1)
            .subscribe { experimentsDone = true }
    }

}
