/*
 * Fills a notification intent that opens one piece of content in the mono gallery, using the
 * contentId from the JSON data context. When no usable id is found, the general filler handles the
 * intent instead.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.notifications.NotificationParams

class BoostMemeIntentFiller(
    private val gson: Gson,
    private val generalContentIntentFiller: GeneralContentIntentFiller
) : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        val toOpenContentId = extractContentId(params.dataContext)
        if (toOpenContentId == null) {
            generalContentIntentFiller.fillIntent(notificationIntent, notificationId, params)
            return
        }

        notificationIntent.apply {
            // A per-call timestamp action makes each intent unequal under Intent.filterEquals,
            // which ignores extras.
            action = System.currentTimeMillis().toString()
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("ARG_INTENT_INFO", MonoGalleryIntentInfo(toOpenContentId, 0))
        }
    }

    /**
     * Returns null for a null or unparsable context, a missing id or an empty id. Gson can leave
     * the non-null field null when the key is absent, and the safe calls cover that case.
     */
    private fun extractContentId(dataContext: String?): String? {
        val boostMemeContext = if (dataContext != null) {
            try {
                gson.fromJson(dataContext, BoostMemeContext::class.java)
            } catch (e: Throwable) {
                null
            }
        } else {
            null
        }
        return boostMemeContext?.contentId?.takeIf {
            it.isNotEmpty()
        }
    }

    @DontObfuscate
    private data class BoostMemeContext(
        @SerializedName("contentId")
        val contentId: String
    )
}
