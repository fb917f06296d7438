/*
 * Sets the background of the notification's root view to the parsed backgroundColor, and leaves
 * the view unchanged when ColorParser returns null.
 */
package notification.ui

import android.widget.RemoteViews
import app.ui.setViewBackgroundColor
import app.util5.ColorParser
import com.americasbestpics.R
import mobi.garlavel.notifications.NotificationParams

class NotificationViewTinter {
    fun applyTint(view: RemoteViews, notificationParams: NotificationParams) {
        ColorParser.parse(notificationParams.backgroundColor)
            ?.let { view.setViewBackgroundColor(R.id.notificationParentView, it) }
    }
}
