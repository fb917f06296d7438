/*
 * Builds a share link for a content item, copies it to the clipboard under a localized label,
 * shows a confirmation snackbar, and then reports the share to analytics using the category and
 * value from the tracking provider.
 */
package app.sharing3

import android.app.Activity
import android.text.TextUtils
import app.analytics.InnerAnalyticsProviders
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import app.gallery.events.GallerySnackHelper
import app.gallery2.KeyValueItem
import com.americasbestpics.R
import mobi.garlavel.rest.content.GarlaVel
import share3.ShareTarget
import share3.ShareUrlUtils
import share3.ShareUtils

class ContentCopyLinkHandler(
        private val activity: Activity,
        private val gallerySnackViewer: GallerySnackHelper,
        private val innerAnalytic: InnerAnalyticsProviders,
        private val trackingValueProvider: KeyValueItem
) {

    fun copyContentLink(content: GarlaVel) {
        val link = ShareUtils.buildFunnyLink(content, ShareTarget.COPY_LINK)
        ClipboardCompat.copyText(activity, activity.getString(R.string.sharing_copy_link_label), link)
        gallerySnackViewer.showSnack(R.string.feed_action_copy_link_success_notification)
        // Analytics is sent only when the content id is non-empty. The clipboard copy and the
        // snackbar happen either way.
        if (!TextUtils.isEmpty(content.id)) {
            // The share parameter is parsed from the same link that was copied, so the tracked
            // value matches the clipboard text.
            val shareParam = ShareUrlUtils.parseShareParam(link!!)
            innerAnalytic.eventsTracker.trackContentSharedDetailed(
                    trackingValueProvider.category,
                    content.id,
                    trackingValueProvider.value,
                    "cl",
                    null,
                    shareParam,
                    content.getFeedSource(trackingValueProvider.category),
                    content.type
            )
        }
    }
}
