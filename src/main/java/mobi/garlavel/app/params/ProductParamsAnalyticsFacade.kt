package mobi.garlavel.app.params

import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.analytics.answers.Event
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductParamsAnalyticsFacade
@Inject constructor() {

    companion object {
        const val FEATURES_TAG = "Features"
        const val EXPERIMENTS_TAG = "Experiments"
    }

    fun trackExperimentsSource(source: String) {
        // Locale.US keeps the lowercasing independent of the device locale. This yields
        // "experiments_params_swap_source".
        val eventName = String.format(
                "%s_params_swap_source",
                EXPERIMENTS_TAG.toLowerCase(Locale.US))
        AnalyticsWrapper.log(Event(eventName) {
            putString("source", source)
        })
    }

    fun trackFeaturesSource(source: String) {
        // This yields "features_params_swap_source".
        val eventName = String.format(
                "%s_params_swap_source",
                FEATURES_TAG.toLowerCase(Locale.US))
        AnalyticsWrapper.log(Event(eventName) {
            putString("source", source)
        })
    }

}
