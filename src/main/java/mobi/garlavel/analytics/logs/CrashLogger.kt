/*
 * Forwards each crash event unchanged to the injected LogsFacade; one shared instance is provided
 * per singleton scope.
 */
package mobi.garlavel.analytics.logs

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent

@Singleton
class CrashLogger @Inject constructor(
        private val logsFacade: LogsFacade
) {

    fun trackCrash(crashLogEvent: CrashLogEvent) {
        logsFacade.crashEvent(crashLogEvent)
    }
}
