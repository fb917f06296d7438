/*
 * Exposes the event_content_skipped experiment's timeout as an Int, read from the private time_ms
 * key on every access.
 */
package mobi.garlavel.app.ab.params

import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.app.ab.ABExperimentVariants

class EventContentSkipped : ABExperiment("event_content_skipped", ABExperimentVariants.A_B) {
    val timeout: Int
        get() = getInt(TIMEOUT)

    companion object {
        private const val TIMEOUT = "time_ms"
    }
}
