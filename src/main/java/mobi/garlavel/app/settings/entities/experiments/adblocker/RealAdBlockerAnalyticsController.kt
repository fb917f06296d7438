/*
 * Reads the experiment's domain list, keeps the entries that parse as URLs, and probes them on the
 * IO dispatcher through the repository. It reports only a non-empty blocked list. The job is kept
 * so that cancel can stop it.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class RealAdBlockerAnalyticsController @Inject constructor(
    private val adBlockerAnalyticsRepository: AdBlockerAnalyticsRepository,
    private val experimentHelper: GarlaVelAppExperimentsHelper,
    private val innerEvents: InnerEventsTracker
) : AdBlockerAnalyticsController {

    private var job: Job? = null

    override fun start(scope: CoroutineScope) {
        val validatedDomains = experimentHelper.adBlockerAnalyticsExperiment.adNetworkDomains.split(",").mapNotNull { url ->
            val httpUrl = url.toHttpUrlOrNull()
            url.takeIf { httpUrl != null }
        }
        // The launched coroutine is passed as the scope, so the probes become its children and
        // cancelling the job cancels them too.
        job = scope.launch(Dispatchers.IO) {
            adBlockerAnalyticsRepository.getBlockedHosts(validatedDomains, this).takeIf {
                it.isNotEmpty()
            }?.also { blockedHosts ->
                innerEvents.trackAdBlocked(blockedHosts)
            }
        }
    }

    override fun cancel() {
        // Does nothing if no job is running.
        job?.run {
            cancel()
            job = null
        }
    }
}
