/*
 * Parses an FCM data map for a channel and forwards it to the displayer only when both title and
 * text are present. Incomplete pushes are reported through SoftAssert and dropped.
 */
package mobi.garlavel.notifications.handlers.common

import android.text.TextUtils
import co.`milavia`.bricks.SoftAssert
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

@Singleton
class CommonNotificationHandler @Inject constructor(
    private val notificationDisplayer: NotificationDisplayerProxy,
    private val fcmDataParser: FcmDataParser
) {

    private fun hasMissingFields(params: NotificationParams): Boolean {
        // TextUtils.isEmpty is true for null and for a zero-length string, so either case in
        // either field rejects the push.
        return TextUtils.isEmpty(params.text) || TextUtils.isEmpty(params.title)
    }

    fun handlePush(data: Map<String, String>, channel: Channel) {
        val params = fcmDataParser.parse(data, channel)
        if (hasMissingFields(params)) {
            SoftAssert.fail(IllegalArgumentException("wrong format for push messages"))
            return
        }
        notificationDisplayer.showNotices(params)
    }
}
