/*
 * Logs an analytics event that records the source a feature or experiment parameter swap came
 * from. Each public track method passes its fixed tag to trackSwapSource. That method lowercases
 * the tag into the event name and puts the source string under the "source" key.
 */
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
        trackSwapSource(EXPERIMENTS_TAG, source)
    }

    fun trackFeaturesSource(source: String) {
        trackSwapSource(FEATURES_TAG, source)
    }

    /**
     * Locale.US keeps the lowercasing independent of the device locale: the "Experiments" tag
     * yields "experiments_params_swap_source", the "Features" tag "features_params_swap_source".
     */
    fun trackSwapSource(tag: String, source: String) {
        val eventName = String.format("%s_params_swap_source", tag.lowercase(Locale.US))
        AnalyticsWrapper.log(Event(eventName) {
            putString("source", source)
        })
    }

}
