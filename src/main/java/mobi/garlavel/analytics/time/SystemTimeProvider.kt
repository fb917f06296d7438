/*
 * Real clock. The companion implements TimeProvider with wall-clock time and time since boot, and
 * injected instances delegate to it.
 */
package mobi.garlavel.analytics.time

import android.os.SystemClock
import javax.inject.Inject

class SystemTimeProvider @Inject constructor() : TimeProvider by SystemTimeProvider {

    companion object : TimeProvider {

        override fun currentTimeMillis(): Long = System.currentTimeMillis()

        override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
    }
}
