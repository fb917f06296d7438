/*
 * Logs a content buffering timeout as a name-only analytics event.
 */
package mobi.garlavel.analytics.answers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PerformanceAnswers @Inject constructor() {
    @Inject
    internal lateinit var mCrashlyticsFacade: CrashlyticsFacade

    fun logContentBufferingTimeout() {
        AnalyticsWrapper.log("Content_buffering_timeout")
    }
}
