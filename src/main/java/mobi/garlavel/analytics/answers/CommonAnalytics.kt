/*
 * Builds splash-screen and push-image events with string or long parameters and logs them through
 * AnalyticsWrapper. Splash events name the startup task involved, using short tags for five known
 * startup classes and the full class name for any other.
 */
package mobi.garlavel.analytics.answers

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.start.regular.ExperimentsSwapStartup
import mobi.garlavel.app.start.regular.FeaturesSwapStartup
import mobi.garlavel.app.start.regular.PrivacyStartup
import mobi.garlavel.app.start.regular.RegionStartup
import mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup
import startup.StartupTask

/* NOTE:
 * Deprecated Analytics. Don't add new code here
 * */
@Singleton
class CommonAnalytics @VisibleForTesting constructor(
    private val analyticsWrapper: AnalyticsWrapper
) {

    /**
     * The injected constructor binds the AnalyticsWrapper object, and the primary constructor lets
     * tests pass a wrapper explicitly.
     */
    @Inject
    constructor() : this(AnalyticsWrapper)

    private companion object {
        @Deprecated("")
        const val KEY_IMAGE_LOAD_TIME = "image_load_time_ms"

        @Deprecated("")
        const val KEY_IS_COMPLETED = "is_completed"

        @Deprecated("")
        const val KEY_CRITERION = "criterion"
    }

    @Deprecated("Use [InnerEventsTracker#trackPushImageNotLoaded] instead")
    fun logPushImageNotShown(imageLoadTime: Long?) {
        analyticsWrapper.log(Event(AnalyticsValues.PushEvents.PUSH_IMAGE_NOT_SHOW) {
            // A null load time is sent as -1, so the parameter is always present.
            putLong(KEY_IMAGE_LOAD_TIME, imageLoadTime ?: -1L)
        })
    }

    @Deprecated("Use [InnerEventsTracker#trackPushImageNotLoaded] instead")
    fun logPushImageNotShown() {
        analyticsWrapper.log(Event(AnalyticsValues.PushEvents.PUSH_IMAGE_NOT_SHOW))
    }

    fun logFrozenSplash(isCompleted: Boolean?, startup: Class<out StartupTask>) {
        analyticsWrapper.log(Event(AnalyticsValues.SplashEvents.SPLASH_FROZEN) {
            // toString on the nullable Boolean sends "true", "false" or "null".
            putString(KEY_IS_COMPLETED, isCompleted.toString())
            putString(KEY_CRITERION, getStartupName(startup))
        })
    }

    fun logLeaveSplash(startup: Class<out StartupTask>) {
        analyticsWrapper.log(Event(AnalyticsValues.PerformanceEvents.LEAVE_SPLASH) {
            putString(KEY_CRITERION, getStartupName(startup))
        })
    }

    @VisibleForTesting
    internal fun getStartupName(startup: Class<out StartupTask>) =
        when (startup) {
            PrivacyStartup::class.java -> "GDPR"
            FetchedInstallationStartup::class.java -> "INSTALL"
            RegionStartup::class.java -> "REGION"
            ExperimentsSwapStartup::class.java -> "EXPERIMENTS"
            FeaturesSwapStartup::class.java -> "FEATURES"
            else -> startup.name
        }
}
