/*
 * Turns push data maps into displayed notifications. onData routes to handle with the Activity
 * channel, and handle parses the map through PushParser. Parameters missing text or title are
 * reported through SoftAssert.fail instead of being shown.
 */
package notifications.push

import android.text.TextUtils
import app.assertion.SoftAssert
import config.callback.DataListener
import app.notifications.dispatch.NotificationDispatcher
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import push.PushParser

class NotificationPushHandler(private val notificationDisplayer: NotificationDispatcher,
                              private val dataParser: PushParser) : DataListener {

    override fun onData(data: Map<String, String>) {
        handle(data, Channel.Activity())
    }

    private fun isIncomplete(params: NotificationParams): Boolean {
        // TextUtils.isEmpty treats null and empty strings alike, so either one missing makes the
        // push incomplete.
        return TextUtils.isEmpty(params.text) || TextUtils.isEmpty(params.title)
    }

    fun handle(data: Map<String, String>, channel: Channel) {
        val params = dataParser.parse(data, channel)
        if (isIncomplete(params)) {
            SoftAssert.fail(IllegalArgumentException("wrong format for push messages"))
        } else {
            notificationDisplayer.displayWithFallback(params)
        }
    }
}
