/*
 * Turns incoming push data into a notification: the campaign id is saved to prefs, the map is
 * parsed for the regular featured channel, and the result is displayed unless it lacks a title or
 * text.
 */
package notifications.push4

import android.text.TextUtils
import app.assertion.SoftAssert
import app.notifications.dispatch.NotificationDispatcher
import config.callback.DataListener
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.app.prefs.Prefs
import push.PushParser

class PushMessageHandler(
    private val prefs: Prefs,
    private val notificationDisplayer: NotificationDispatcher,
    private val dataParser: PushParser
) : DataListener {

    // A push without text or title cannot be shown
    private fun isInvalid(params: NotificationParams): Boolean =
        TextUtils.isEmpty(params.text) || TextUtils.isEmpty(params.title)

    override fun onData(data: Map<String, String>) {
        val campaignId = data["camp-id"]
        // Saved before validation, so the id is stored even when the push is later dropped; a
        // missing or empty id keeps the previous value.
        if (!campaignId.isNullOrEmpty()) {
            prefs.putString("pref.push.campaign.id", campaignId)
        }
        val params = dataParser.parse(data, Channel.Featured.Regular())
        if (isInvalid(params)) {
            SoftAssert.fail(IllegalArgumentException("wrong format for push messages"))
            return
        }
        notificationDisplayer.display(params)
    }
}
