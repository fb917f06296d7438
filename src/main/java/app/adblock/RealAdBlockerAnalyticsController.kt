/*
 * Reads the experiment's domain list, probes those hosts for blocking on the IO dispatcher, and
 * sends an analytics event naming any hosts found blocked. The launched job is kept so that cancel
 * can stop it.
 */
package app.adblock

import app.analytics.AnalyticsEventSender
import app.experiments3.Experiments2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class RealAdBlockerAnalyticsController(
    private val adBlockerAnalyticsRepository: AdBlockerAnalyticsRepository,
    private val experimentHelper: Experiments2,
    private val innerEvents: AnalyticsEventSender
) : AdBlockerAnalyticsController {

    private var job: Job? = null

    override fun start(scope: CoroutineScope) {
        // Splits on commas and keeps only entries that parse as HTTP or HTTPS URLs; an empty
        // parameter becomes one empty entry, which fails to parse, leaving no hosts.
        val hosts = experimentHelper.adBlockerAnalyticsExperiment.adNetworkDomains
            .split(",")
            .filter { it.toHttpUrlOrNull() != null }
        job = scope.launch(Dispatchers.IO) {
            // Passes the launched coroutine's own scope, so the probe jobs are children of this
            // job and stop when it is cancelled.
            val blockedHosts = adBlockerAnalyticsRepository.getBlockedHosts(hosts, this)
            // No event is sent when no host was blocked or when the probe results were discarded.
            if (blockedHosts.isNotEmpty()){
                innerEvents.trackAdBlocked(blockedHosts)
            }
        }
    }

    override fun cancel() {
        job?.cancel()
        // Clearing the reference makes a later cancel call do nothing.
        job = null
    }
}
