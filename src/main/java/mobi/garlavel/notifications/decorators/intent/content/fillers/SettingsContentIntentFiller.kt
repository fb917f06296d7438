/*
 * Builds a reset, CLEAR_TOP intent. When the JSON data context carries a non-empty location, it
 * turns the intent into a VIEW of that URI tagged as opened from a push. Malformed JSON is
 * reported through SoftAssert instead of being thrown.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.assertion.SoftAssert
import mobi.garlavel.notifications.NotificationParams
import org.json.JSONObject

class SettingsContentIntentFiller : ContentIntentFiller {
    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        notificationIntent.apply {
            putExtra("intent.reset", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (!TextUtils.isEmpty(params.dataContext)) {
                try {
                    val dataContext = JSONObject(params.dataContext)
                    if (dataContext.has("location")) {
                        val location = dataContext.getString("location")
                        if (!TextUtils.isEmpty(location)) {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(location)
                                .buildUpon()
                                .appendQueryParameter(PARAM_OPENED_FROM, OPENED_FROM_PUSH)
                                .build()
                        }
                    }
                } catch (e: Exception) {
                    // The intent keeps its reset extra and CLEAR_TOP flag but gets no VIEW action
                    // or data.
                    SoftAssert.fail("Malformed json in push context location")
                }
            }
        }
    }

    companion object {
        private const val PARAM_OPENED_FROM = "mobi.garlavel.notifications.decorators.intent.content.fillers.OPENED_FROM_QUERY"
        private const val OPENED_FROM_PUSH = "push"
    }
}
