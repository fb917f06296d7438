/*
 * Fills a notification's launch intent so that it opens the digest gallery. The params' JSON data
 * context is parsed with Gson into DigestDataContext. When that context is null, empty, unparsable
 * or has no id, the digest id falls back to an empty string. The gallery type and the digest id
 * are then written as extras.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import co.`milavia`.bricks.SoftAssert
import com.google.gson.Gson
import javax.inject.Inject
import mobi.garlavel.gallery.Gallery
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.decorators.intent.content.ContentIntentFiller
import mobi.garlavel.notifications.entities.DigestDataContext

class DigestContentIntentFiller @Inject constructor(private val gson: Gson) : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        val dataContext = params.dataContext
        val digestDataContext = if (dataContext.isNullOrEmpty()) {
            null
        } else {
            try {
                gson.fromJson(params.dataContext, DigestDataContext::class.java)
            } catch (ex: Exception) {
                // A parse failure is reported but not rethrown; filling continues with no context.
                SoftAssert.fail("Failed to parse DigestDataContext")
                null
            }
        }
        val digestId = digestDataContext?.safeGetDigestId().orEmpty()

        notificationIntent.apply {
            // Gives each filled intent a distinct action, so intents filled in different
            // milliseconds are not equal under filterEquals.
            action = System.currentTimeMillis().toString()
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("intent.gallery.type", Gallery.NonMenuType.TYPE_DIGEST)
            putExtra("mobi.garlavel.digests.view.gallery.DigestGalleryPresenter.DIGEST_ID_KEY", digestId)
        }
    }
}
