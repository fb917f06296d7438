/*
 * Converts each HTTP stat into an HttpResponseEvent and passes it to the analytics event sender,
 * one event per stat with no filtering. Every timing, URL, content, error and network field is
 * copied as is. The protocol is the only exception: getStatHttpVersion maps it to a readable
 * label.
 */
package mobi.garlavel.rest.logging.trackers

import mobi.garlavel.analytics.inner.json.HttpResponseEvent
import mobi.garlavel.rest.logging.OkHttpStatsCollector
import mobi.garlavel.rest.logging.OkHttpStatsCollector.HttpStat
import okhttp3.Protocol
import app.analytics.AnalyticsEventSender

public class DwhOkHttpStatsTracker(private val innerEventsTracker: AnalyticsEventSender) :
    OkHttpStatsCollector.Tracker {

    private fun convertToStatEvent(stat: HttpStat): HttpResponseEvent {
        val event = HttpResponseEvent()
        // The arguments are positional, so their order must match the parameter order of
        // setProperties.
        event.setProperties(
            stat.resolveTime,
            stat.connectTime,
            stat.writeTime,
            stat.headersTime,
            stat.bodyTime,
            stat.totalTime,
            stat.fromCache,
            stat.urlDomain,
            stat.urlPath,
            getStatHttpVersion(stat.httpVersion),
            stat.contentType,
            stat.contentLength,
            stat.statusCode,
            stat.systemErrorCode,
            stat.errorText,
            stat.networkType,
            stat.cellularType,
            stat.httpMethod
        )
        return event
    }

    private companion object {
        private const val STAT_HTTP_1_0 = "HTTP 1.0"
        private const val STAT_HTTP_1_1 = "HTTP 1.1"
        private const val STAT_HTTP_2_0 = "HTTP 2.0"
    }

    private fun getStatHttpVersion(version: Protocol?): String {
        if (version == null) {
            // A missing protocol yields an empty string rather than null.
            return ""
        }
        return when (version) {
            Protocol.HTTP_1_0 -> STAT_HTTP_1_0
            Protocol.HTTP_1_1 -> STAT_HTTP_1_1
            Protocol.HTTP_2 -> STAT_HTTP_2_0
            else -> {
                // Any other protocol falls back to its own toString() text, e.g.
                // "h2_prior_knowledge" for Protocol.H2_PRIOR_KNOWLEDGE.
                version.toString()
            }
        }
    }

    override fun track(stat: HttpStat) {
        val event = convertToStatEvent(stat)
        innerEventsTracker.trackHttpResponse(event)
    }
}
