/*
 * Sends analytics events and user properties to App Center, but only after setup has found the App
 * Center controller ready. Until then, event logging and user properties are dropped silently.
 */
package mobi.garlavel.analytics.answers

import android.app.Application

import mobi.garlavel.appcenter.AppCenterController

class AppCenterAnalyticsImpl : Analytics {

    private var initialized: Boolean = false
    private val appCenterController: AppCenterController = AppCenterController

    companion object {
        /**
         * Switches App Center analytics on or off globally, regardless of whether this instance is
         * initialized.
         */
        fun setEnabled(enabled: Boolean) {
            com.microsoft.appcenter.analytics.Analytics.setEnabled(enabled)
        }
    }

    override fun setup(application: Application) {
        // If App Center is not set up yet, initialized stays false and later calls do nothing
        // until setup is called again and succeeds.
        if (!appCenterController.isAppCenterSetUp()) return
        initialized = true
    }

    override fun log(eventName: String) {
        // Uses the Analytics interface's own default handling for events given only by name.
        super<Analytics>.log(eventName)
    }

    override fun log(event: Event) {
        if (!initialized) return
        if (event.params.isEmpty()) {
            com.microsoft.appcenter.analytics.Analytics.trackEvent(event.name)
        } else {
            // App Center takes a string map, so each value is turned into text with toString (an
            // Int 5 becomes "5"), and keys with null values are left out.
            val parameters = HashMap<String, String>()
            for (key in event.params.keySet()) {
                val value = event.params[key]
                if (value != null) {
                    parameters[key] = value.toString()
                }
            }
            com.microsoft.appcenter.analytics.Analytics.trackEvent(event.name, parameters)
        }
    }

    override fun setUserProperty(key: String, value: String) {
        if (!initialized) return
        appCenterController.setProperty(key, value)
    }
}
