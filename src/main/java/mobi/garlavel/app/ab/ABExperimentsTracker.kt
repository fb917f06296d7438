/*
 * Forwards A/B experiment updates to the inner analytics events tracker. init registers a listener
 * on the experiments manager. Each update then reports the known models, converted to raw app
 * settings, followed by whatever the unknown-experiments manager returns.
 */
package mobi.garlavel.app.ab

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.ProductParamsUpdateListener
import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager

@Singleton
class ABExperimentsTracker @Inject constructor(
    innerAnalytic: InnerAnalytic,
    private val manager: ABExperimentsManager,
    private val unknownABExperimentsManager: UnknownABExperimentsManager
) {
    private val tracker: InnerEventsTracker = innerAnalytic.innerEvents()
    /**
     * Runs on every update; the unknown experiments are fetched and tracked even when params is
     * null.
     */
    private val listener = object : ProductParamsUpdateListener<ABExperiments> {
        override fun onUpdated(params: ABExperiments?) {
            if (params != null) {
                tracker.trackExperiments(params.models.values.map { it.toRawAppSetting() })
            }
            unknownABExperimentsManager.fetch()?.let { experiments ->
                tracker.trackExperiments(experiments)
            }
        }
    }

    fun init() {
        manager.addListener(listener)
    }
}
