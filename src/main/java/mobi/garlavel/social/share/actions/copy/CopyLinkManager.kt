/*
 * Copies a share link for a content item to the clipboard, shows a confirmation notification and
 * records a share analytics event. The single copyLink call does all of this in order, using the
 * activity both as the clipboard context and as the source of the clip label string.
 */
package mobi.garlavel.social.share.actions.copy

import android.app.Activity
import android.text.TextUtils
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.arch.model.Manager
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery_new.NewGallerySnackViewer
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareDestination
import mobi.garlavel.social.share.ShareUtils
import mobi.garlavel.social.share.getVariantFromSharingUrl

class CopyLinkManager @Inject constructor(
        private val activity: Activity,
        private val gallerySnackViewer: NewGallerySnackViewer,
        private val innerAnalytic: InnerAnalytic,
        private val trackingValueProvider: TrackingValueProvider) : Manager {

    fun copyLink(content: GarlaVel) {
        val link = ShareUtils.makeShareLink(content, ShareDestination.COPY_LINK)
        ClipboardCompat.copyText(activity, activity.getString(R.string.sharing_copy_link_label), link)
        gallerySnackViewer.showNotification(R.string.feed_action_copy_link_success_notification)

        // TextUtils.isEmpty is true for both null and empty ids, so tracking is skipped in either
        // case while the copy and notification above have already happened.
        if (!TextUtils.isEmpty(content.id)) {
            // The share variant is read back from the generated link itself, so the tracked
            // variant matches what was copied.
            val shareVariant = getVariantFromSharingUrl(link!!)
            // Category and value both come from trackingValueProvider, and the feed source is
            // resolved against that same category.
            innerAnalytic.innerEvents().trackContentShare(
                    trackingValueProvider.getCategory(),
                    content.id,
                    trackingValueProvider.value,
                    "cl",
                    null, shareVariant,
                    content.getFeedSource(trackingValueProvider.getCategory()),
                    content.type
            )
        }
    }
}
