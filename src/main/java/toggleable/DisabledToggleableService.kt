/*
 * An interval policy whose interval is fixed at the default delay, converted from seconds to
 * milliseconds. Its restore, advance and reset operations do nothing.
 */
package toggleable

import app.analytics.IntervalPolicy
import app.status.events.StatusDefaults
import java.util.concurrent.TimeUnit

class DisabledToggleableService : IntervalPolicy {

    override fun getNextIntervalMillis(): Long = TimeUnit.SECONDS.toMillis(StatusDefaults.defaultDelay)

    override fun restoreIntervals() = Unit

    override fun advance() = Unit

    override fun reset() = Unit
}
