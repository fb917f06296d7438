/*
 * Forwards the collected per-frame drop counts unchanged to the inner events tracker as a
 * frame-dropped event.
 */
package mobi.garlavel.analytics.system.framerate

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerEventsTracker

@Singleton
class FrameRateLogger @Inject constructor(private val innerEventsTracker: InnerEventsTracker) {

    fun trackFramesDropped(drop: List<Int>) {
        innerEventsTracker.trackFrameDropped(drop)
    }
}
