/*
 * Turns each warmer heat log into an analytics event and logs the events in list order. Each event
 * carries the warm time in milliseconds.
 */
package mobi.garlavel.app.start.warm

import co.`milavia`.bricks.app.start.warm.Warmer.HeatLog

import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.analytics.answers.Event
import mobi.garlavel.analytics.answers.FirebaseAnalyticsImpl

class WarmerAnalyticsTracker {

    private fun HeatLog.toAnalyticsEvent(): Event {
        // Tag characters that fail VALID_CHAR_PREDICATE are dropped. An empty or fully rejected
        // tag yields just "Warmer_".
        val eventName = EVENT_PREFIX + tag.filter(FirebaseAnalyticsImpl.VALID_CHAR_PREDICATE)

        return Event(eventName) {
            putLong("warmTimeMillis", this@toAnalyticsEvent.warmTimeMillis)
        }
    }

    fun track(logs: List<HeatLog>) {
        logs.forEach { AnalyticsWrapper.log(it.toAnalyticsEvent()) }
    }

    companion object {
        internal const val EVENT_PREFIX = "Warmer_"
    }
}
