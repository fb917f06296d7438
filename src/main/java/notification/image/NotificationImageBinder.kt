/*
 * Sets up the picture area of a notification's RemoteViews. With a thumbnail URL the container is
 * shown, and the bitmap appears once it is non-null; until then a placeholder shows. Without a URL
 * the container is hidden, and the text is kept to one line only while the notification is
 * collapsed.
 */
package notification.image

import android.graphics.Bitmap
import android.widget.RemoteViews
import com.americasbestpics.R
import app.ui.hideView
import app.ui.setSingleLine
import app.ui.setViewVisible
import app.ui.showView

class NotificationImageBinder {

    fun bindThumbnail(view: RemoteViews, thumbUrl: String?, bitmap: Bitmap?, isExpanded: Boolean) {
        // An empty URL counts as no thumbnail, the same as null.
        val hasThumbnail = !thumbUrl.isNullOrEmpty()
        view.setViewVisible(R.id.notificationPictureContainer, hasThumbnail)
        if (hasThumbnail) {
            bindPictureBitmap(view, bitmap)
        } else {
            view.setSingleLine(sg.bigo.ads.R.id.text, !isExpanded)
        }
    }

    private fun bindPictureBitmap(view: RemoteViews, bitmap: Bitmap?) {
        if (bitmap != null) {
            view.setImageViewBitmap(R.id.notificationPicture, bitmap)
            view.showView(R.id.notificationPicture)
            view.hideView(R.id.notificationPlaceholder)
        } else {
            view.hideView(R.id.notificationPicture)
            view.showView(R.id.notificationPlaceholder)
        }
    }
}
