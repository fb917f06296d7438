/*
 * Default filler: marks the intent for reset and tags Featured-channel pushes. It points at the
 * featured feed with an initial content id and attaches fullscreen params. When the JSON data
 * context carries a location, it turns the intent into a VIEW of that URI.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.gallery2.FeaturedFeedSource
import app.notifications.fullscreen2.FullscreenNotificationParams
import app.notifications.fullscreen2.putParams
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType
import java.io.Serializable
import org.json.JSONObject

class GeneralContentIntentFiller(
    private val rootMenuItemProvider: FeaturedFeedSource
) :
    ContentIntentFiller {
    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        with(notificationIntent) {
            putExtra("intent.reset", true)
            if (params.channel is Channel.Featured) {
                putExtra("intent.track.featured", true)
            }
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val contentId = params.contentId
            if (contentId != null) {
                // The start fragment is the feed type from FeaturedFeedSource, cast to
                // Serializable to select that putExtra overload.
                putExtra("intent.start_fragment", rootMenuItemProvider.getFeedType() as Serializable)
                putExtra(PARAM_INITIAL_CONTENT_ID, contentId)
            }

            val fullscreenContextData = params.fullscreenContextData
            // Fullscreen params are added when the flag is set or context data exists, unless the
            // visual type is BANNER. For example, isFullscreen true with no data gives a null
            // type, which passes.
            if ((params.isFullscreen || fullscreenContextData != null) && fullscreenContextData?.visualType != FullscreenNotificationVisualType.BANNER) {
                putParams(fullscreenNotificationParams = FullscreenNotificationParams(params, fullscreenContextData))
            }

            if (!TextUtils.isEmpty(params.dataContext)) {
                // Malformed JSON is ignored, leaving the intent as built above with no VIEW
                // action.
                try {
                    val dataContext = JSONObject(params.dataContext)
                    if (dataContext.has("location")) {
                        val location = dataContext.getString("location")
                        if (!TextUtils.isEmpty(location)) {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(location)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    companion object {
        private const val PARAM_INITIAL_CONTENT_ID = "mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID"
    }
}
