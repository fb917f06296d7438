/*
 * Shows profile pushes: handlePush parses the raw push data into notification params on the
 * Activity channel and passes them straight to the displayer proxy, with no validation or extra
 * fields.
 */
package mobi.garlavel.notifications.handlers.profile

import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileNotificationHandler @Inject constructor(
        private val displayerProxy: NotificationDisplayerProxy,
        private val dataParser: FcmDataParser) {

    fun handlePush(data: Map<String, String>) {
        val notificationParams = dataParser.parse(data, Channel.Activity())
        displayerProxy.showNotices(notificationParams)
    }
}
