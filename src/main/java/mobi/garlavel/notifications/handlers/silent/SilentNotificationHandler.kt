/*
 * Handles silent pushes without showing anything: handlePush parses the data only to report the
 * push as received. It sends the current push token, the fixed type "text", the push type id and
 * the cause, with every other tracking argument null or false.
 */
package mobi.garlavel.notifications.handlers.silent

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.push.register.PushRegisterManager

@Singleton
class SilentNotificationHandler @Inject constructor(
        private val dataParser: FcmDataParser,
        private val pushRegisterManager: PushRegisterManager,
        private val eventsTracker: InnerEventsTracker) {

    fun handlePush(data: Map<String, String>) {
        val params = dataParser.parse(data)

        eventsTracker.trackPushReceived(pushRegisterManager.pushToken, "text",
                params.pushTypeId, null, null, params.pushCause,
                null, false, null, null, null, null, null,
                null, null, null, null, null, null)
    }
}
