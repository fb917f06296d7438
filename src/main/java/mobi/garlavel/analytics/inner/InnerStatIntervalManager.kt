/*
 * Supplies the current analytics send interval and reacts to lifecycle events.
 */
package mobi.garlavel.analytics.inner

interface InnerStatIntervalManager {
    fun onFeaturedUpdated()
    fun onAppInvisible()
    fun onEventsSent()
    fun getSendIntervalMillis(): Long
}
