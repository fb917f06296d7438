/*
 * Logs splash-screen analytics events, tagging each with a short label for the startup task
 * involved. Events go through AnalyticsHub by default, so any logged before it initializes are
 * queued.
 */
package app.analytics4

import mobi.garlavel.app.start.regular.ExperimentsSwapStartup
import mobi.garlavel.app.start.regular.FeaturesSwapStartup
import mobi.garlavel.app.start.regular.PrivacyStartup
import mobi.garlavel.app.start.regular.RegionStartup
import mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup
import startup.StartupTask

class SplashscreenAnalytics(private val analyticsWrapper: AnalyticsHub = AnalyticsHub) {

    fun logFrozen(isCompleted: Boolean?, startup: Class<out StartupTask>) {
        analyticsWrapper.logEvent(
            Event("Splashscreen_frozen") {
                // A null isCompleted is sent as the string "null".
                putString("is_completed", isCompleted.toString())
                putString("criterion", startup.startupName())
            }
        )
    }

    fun logUserLeave(startup: Class<out StartupTask>) {
        analyticsWrapper.logEvent(
            Event("Splashscreen_user_leave") {
                putString("criterion", startup.startupName())
            }
        )
    }

    /**
     * Maps known startup classes to fixed labels; any other class falls back to its fully
     * qualified JVM name.
     */
    private fun Class<out StartupTask>.startupName(): String {
        return when (this) {
            PrivacyStartup::class.java -> "GDPR"
            FetchedInstallationStartup::class.java -> "INSTALL"
            RegionStartup::class.java -> "REGION"
            ExperimentsSwapStartup::class.java -> "EXPERIMENTS"
            FeaturesSwapStartup::class.java -> "FEATURES"
            else -> name
        }
    }

    private companion object
}
