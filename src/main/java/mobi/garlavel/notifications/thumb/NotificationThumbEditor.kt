package mobi.garlavel.notifications.thumb

import android.graphics.Bitmap
import android.widget.RemoteViews
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.R
import mobi.garlavel.util.ui.setGone
import mobi.garlavel.util.ui.setSingleLine
import mobi.garlavel.util.ui.setVisible
import mobi.garlavel.util.ui.setVisibility

/**
 * Contains methods to define [RemoteViews] with notification thumbnail state.
 */
@Singleton
class NotificationThumbEditor @Inject constructor() {

    /**
     * Update thumbnail state for [RemoteViews]
     *
     * @param view [RemoteViews] to update thumbnail state
     * @param thumbUrl url of thumbnail, if not empty thumbnail container will be displayed
     * @param bitmap bitmap of thumbnail, if null a placeholder is displayed instead
     * @param isExpanded true if notification is expanded
     */
    fun setThumbState(view: RemoteViews, thumbUrl: String?, bitmap: Bitmap?, isExpanded: Boolean) {
        // A null or empty url both count as having no thumbnail, and the picture container is
        // hidden.
        val hasThumb = !thumbUrl.isNullOrEmpty()
        view.setVisibility(R.id.notificationPictureContainer, hasThumb)

        if (hasThumb) {
            updateThumbImage(view, bitmap)
        } else {
            // Without a thumbnail, the text is kept to one line while collapsed and may wrap when
            // expanded. With a thumbnail, the line setting is left untouched.
            view.setSingleLine(R.id.text, !isExpanded)
        }
    }

    private fun updateThumbImage(remoteViews: RemoteViews, thumbnail: Bitmap?) {
        // The picture and placeholder are always toggled together, so exactly one of them is
        // visible.
        if (thumbnail == null) {
            remoteViews.setGone(R.id.notificationPicture)
            remoteViews.setVisible(R.id.notificationPlaceholder)
        } else {
            remoteViews.setImageViewBitmap(R.id.notificationPicture, thumbnail)
            remoteViews.setVisible(R.id.notificationPicture)
            remoteViews.setGone(R.id.notificationPlaceholder)
        }
    }
}
