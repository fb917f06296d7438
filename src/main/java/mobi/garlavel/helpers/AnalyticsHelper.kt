/*
 * Holds the analytics event batch size. isDebugEnabled is always false, so the getter returns 100
 * and the setter returns without writing to prefs.
 */
package mobi.garlavel.helpers

import mobi.garlavel.app.prefs.Prefs

object AnalyticsHelper {
    private val prefs by lazy { Prefs.instance() }

    private val isDebugEnabled get() = false

    @JvmStatic
    var analyticsEventsBatchSize: Int
        get() {
            return if (isDebugEnabled) prefs.getInt("mobi.garlavel.app.Prefs.PREF_DEBUG_ANALYTICS_BATCH_SIZE", 100)
            else 100
        }
        set(batchSize) {
            if (!isDebugEnabled) return
            prefs.putInt("mobi.garlavel.app.Prefs.PREF_DEBUG_ANALYTICS_BATCH_SIZE", batchSize)
        }
}
