/*
 * Turns each HTTP stat into one analytics event named by request type, carrying the network type
 * and response attributes, error attributes, or both. track picks the branch: an HTTP error gets
 * both sets with the status code as the error text, an exception gets only the error set with its
 * system error code, and any other stat gets the response attributes.
 */
package mobi.garlavel.rest.logging.trackers

import app.analytics4.Event
import app.analytics4.AnalyticsHub
import app.network2.NetworkMonitor
import mobi.garlavel.rest.logging.OkHttpStatsCollector
import mobi.garlavel.rest.logging.OkHttpStatsCollector.HttpStat
import mobi.garlavel.rest.logging.isException
import mobi.garlavel.rest.logging.isHttpError

public class AnswersOkHttpStatsTracker(
    private val requestType: RequestType,
    private val connectivityMonitor: NetworkMonitor
) :
    OkHttpStatsCollector.Tracker {

    enum class RequestType {
        API,
        SIDE,
        GLIDE,
        CONTENT
    }

    private fun getEventName() =
        when (requestType) {
            RequestType.CONTENT -> "Net_ContentRequest"
            RequestType.GLIDE -> "Net_GlideRequest"
            RequestType.API -> "Net_ApiRequest"
            // SIDE shares the API event name, so both kinds land in one event.
            RequestType.SIDE -> "Net_ApiRequest"
        }

    private fun getNetworkType(): String {
        return connectivityMonitor.getConnectionType()
    }

    private fun getTTFB(stat: HttpStat): Long {
        return stat.timeToFirstByte
    }

    private fun putErrorAttributes(event: Event, errorText: String?) {
        event.params.putString("net_type", getNetworkType())
        event.params.putString("net_error", errorText)
    }

    private fun putResponseAttributes(event: Event, stat: HttpStat) {
        event.params.putString("net_type", getNetworkType())
        event.params.putString("http_status", stat.statusCode.toString())
        event.params.putLong("latency", stat.totalTime)

        // Error statuses are copied to a second key as well as http_status.
        if (stat.isHttpError) {
            event.params.putString("http_status_error", stat.statusCode.toString())
        }

        val ttfb = getTTFB(stat)
        // A time to first byte of zero or less is left out of the event.
        if (ttfb > 0) {
            event.params.putLong("ttfb", ttfb)
        }
    }

    override fun track(stat: HttpStat) {
        val event = Event(getEventName())
        // isHttpError is checked before isException, so a stat that is both is logged as an HTTP
        // error.
        if (stat.isHttpError) {
            putResponseAttributes(event, stat)
            putErrorAttributes(event, stat.statusCode.toString())
        } else if (stat.isException) {
            putErrorAttributes(event, stat.systemErrorCode)
        } else {
            putResponseAttributes(event, stat)
        }
        AnalyticsHub.logEvent(event)
    }
}
