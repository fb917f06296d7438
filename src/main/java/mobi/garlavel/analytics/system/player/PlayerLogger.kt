/*
 * Forwards a list of first-frame timings to the inner events tracker, converting each Long to Int
 * on the way.
 */
package mobi.garlavel.analytics.system.player

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.inner.InnerEventsTracker

@Singleton
class PlayerLogger @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
) {
    fun trackFirstFramesRendered(times: List<Long>) {
        innerEventsTracker.trackPlayer(times.map { it.toInt() })
    }
}
