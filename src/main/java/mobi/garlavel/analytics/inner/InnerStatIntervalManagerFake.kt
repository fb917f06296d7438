/*
 * Ignores every lifecycle callback. It always reports the default pack accumulation time,
 * converted from seconds to milliseconds, as the send interval.
 */
package mobi.garlavel.analytics.inner

import java.util.concurrent.TimeUnit

import mobi.garlavel.analytics.AnalyticsSendingParams

class InnerStatIntervalManagerFake : InnerStatIntervalManager {
    override fun onFeaturedUpdated() {
        // no-op
    }

    override fun onAppInvisible() {
        // no-op
    }

    override fun onEventsSent() {
        // no-op
    }

    override fun getSendIntervalMillis(): Long {
        return TimeUnit.SECONDS.toMillis(AnalyticsSendingParams.DEFAULT_MAX_PACK_ACCUMULATING_TIME_SEC)
    }
}
