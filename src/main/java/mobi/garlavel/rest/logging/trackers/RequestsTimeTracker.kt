/*
 * Logs the total time of selected requests that did not fail and did not come from cache to the
 * "http" logger, as an event named after the endpoint. ignoreEvent decides which stats count, and
 * getName then builds the name, so both must agree on the geo, API and supported-path checks.
 */
package mobi.garlavel.rest.logging.trackers

import app.analytics4.Event
import logging.LogManager2
import mobi.garlavel.rest.domain.DomainProvider
import mobi.garlavel.rest.logging.OkHttpStatsCollector
import mobi.garlavel.rest.logging.OkHttpStatsCollector.HttpStat
import mobi.garlavel.rest.logging.isException
import mobi.garlavel.rest.logging.isHttpError

public class RequestsTimeTracker(private val domainProvider: DomainProvider) : OkHttpStatsCollector.Tracker {

    override fun track(stat: HttpStat) {
        if (ignoreEvent(stat)) return

        val event = Event(getName(stat))
        event.params.putLong("time", stat.totalTime)

        val log = LogManager2.instance.getLogger("http")
        log.log(event.toString())
    }

    private fun getName(stat: HttpStat): String {
        val domain = stat.urlDomain
        // The check asks whether the endpoint starts with the request's domain, so an empty domain
        // matches any endpoint.
        return if (domainProvider.geoEndpoint().startsWith(domain)) {
            "net_time_geoip"
        } else if (domainProvider.apiEndpoint().startsWith(domain)) {
            // first() finds a match here because ignoreEvent already dropped API requests whose
            // path matches no supported endpoint, e.g. "feeds/featured/5" becomes
            // "net_time_feeds_featured".
            val supportedPath = supportedApiEndpoints.first {
                stat.urlPath.startsWith(it)
            }
            "net_time_${supportedPath.replace("/", "_")}"
        } else {
            "net_time_${stat.urlDomain.replace(".", "_")}"
        }
    }

    private companion object {
        val supportedApiEndpoints = listOf(
            "app/settings",
            "app/privacy",
            "feeds/featured",
            "feeds/collective",
            "feeds/project_elements",
            "counters",
            "reads",
            "users/my/unread_messages"
        )
    }

    private fun ignoreEvent(stat: HttpStat): Boolean {
        return when {
            stat.fromCache -> true
            stat.isHttpError || stat.isException -> true
            // Geo requests that are neither cached nor failed are kept before the API check runs.
            domainProvider.geoEndpoint().startsWith(stat.urlDomain) -> false
            !domainProvider.apiEndpoint().startsWith(stat.urlDomain) -> true
            supportedApiEndpoints.any {
                stat.urlPath.startsWith(it)
            } -> false
            else -> true
        }
    }
}
