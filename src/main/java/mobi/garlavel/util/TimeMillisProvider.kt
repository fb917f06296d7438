/*
 * Picks the clock on every call, because the flag is read each time rather than once.
 * elapsedRealtime keeps counting through deep sleep while uptimeMillis pauses, so a stored value
 * compares correctly only with readings from the same clock.
 */
package mobi.garlavel.util

import android.os.SystemClock
import javax.inject.Inject
import mobi.garlavel.main.experiments.FeedRetryCriterion

/**
 * Provides [android.os.SystemClock.elapsedRealtime] if flag [FeedRetryCriterion.shouldRefreshFeed] enabled,
 * [android.os.SystemClock.uptimeMillis] otherwise.
 */
class TimeMillisProvider @Inject constructor(private val feedRetryCriterion: FeedRetryCriterion) {

    fun provideMillis(): Long {
       return if (feedRetryCriterion.shouldRefreshFeed()) {
            SystemClock.elapsedRealtime()
        } else {
            SystemClock.uptimeMillis()
        }
    }
}
