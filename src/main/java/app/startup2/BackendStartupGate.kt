/*
 * Stops the BACKEND start timer once both the features settings and the experiments settings have
 * committed for the first time. observeReadiness must be called before anything is watched. Each
 * flag is set from its first commit only, and every assignment of a flag runs the readiness check
 * through its delegate.
 */
package app.startup2

import app.settings.manager.AppSettingsManager
import app.startup5.StartTimeType
import app.startup5.StartTimerRegistry
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BackendStartupGate(
    private val featuresManager: AppSettingsManager,
    private val experimentsManager: AppSettingsManager
) {

    private var experimentsDone by ExperimentsDoneObservable(false, this)
    private var featuresDone by FeaturesDoneObservable(false, this)

    private fun onBackendReady() {
        // Example: features commit first, so featuresDone is true but experimentsDone is false and
        // nothing stops; the later experiments commit makes both true and stops the timer.
        if (experimentsDone && featuresDone) {
            StartTimerRegistry.stopTimerIfRunning(StartTimeType.BACKEND)
        }
    }

    private fun onFeaturesLoaded(unit: Unit) {
        featuresDone = true
    }

    private fun onExperimentsLoaded(unit: Unit) {
        experimentsDone = true
    }

    fun observeReadiness() {
        featuresManager.getCommitSubject()
            .take(1L)
            .subscribe { onFeaturesLoaded(it) }

        experimentsManager.getCommitSubject()
            .take(1L)
            .subscribe { onExperimentsLoaded(it) }
    }

    private class ExperimentsDoneObservable(
        initialValue: Boolean,
        private val owner: BackendStartupGate
    ) : ObservableProperty<Boolean>(initialValue) {

        /**
         * Called on every assignment, so the check runs after each flag change.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            owner.onBackendReady()
        }
    }

    private class FeaturesDoneObservable(
        initialValue: Boolean,
        private val owner: BackendStartupGate
    ) : ObservableProperty<Boolean>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            owner.onBackendReady()
        }
    }
}
