/*
 * Handles retention pushes by first saving the campaign id and then showing the parsed notice.
 * handlePush stores any non-empty "camp-id" value in prefs before parsing, so the id is saved even
 * when the message is later rejected. The data is then parsed on the regular featured channel and
 * shown only when both title and text are present.
 */
package mobi.garlavel.notifications.handlers.retention

import android.text.TextUtils

import co.`milavia`.bricks.SoftAssert

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

@Singleton
class RetentionNotificationHandler @Inject constructor(
        private val prefs: Prefs,
        private val displayerProxy: NotificationDisplayerProxy,
        private val dataParser: FcmDataParser) {

    private companion object {
        const val CAMPAIGN_ID_KEY = "camp-id"
    }


    /**
     * Null or empty text or title counts as malformed, and either one alone is enough.
     */
    private fun isMalformed(params: NotificationParams): Boolean {
        return TextUtils.isEmpty(params.text) || TextUtils.isEmpty(params.title)
    }


    fun handlePush(data: Map<String, String>) {
        val campaignId = data[CAMPAIGN_ID_KEY]
        if (!TextUtils.isEmpty(campaignId)) {
            prefs.putString("pref.push.campaign.id", campaignId)
        }

        val baseParams = dataParser.parse(data, Channel.Featured.Regular())
        if (isMalformed(baseParams)) {
            SoftAssert.fail(IllegalArgumentException("wrong format for push messages"))
        } else {
            displayerProxy.showNotices(baseParams)
        }
    }
}
