/*
 * Contract shared by the hub and each concrete analytics backend it forwards to.
 */
package app.analytics4

interface AnalyticsTracker {
    fun initialize()

    fun setUserProperty(key: String, value: String)

    fun logEvent(event: Event)

    fun setConsent(consent: Map<String, Boolean>)
}
