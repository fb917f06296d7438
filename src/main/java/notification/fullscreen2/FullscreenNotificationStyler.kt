/*
 * Adjusts notifications whose fullscreen context data has the BANNER visual type. customize gives
 * the builder maximum priority and the call category. bind turns the expanded custom layout into a
 * single-button form, but only when a bubble OK text exists and the action list is present but
 * empty.
 */
package notification.fullscreen2

import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.ui.hideView
import app.ui.resetViewMargins
import app.ui.showView
import app.util2.VersionUtils
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationViewBinder
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType
import sg.bigo.ads.R

class FullscreenNotificationStyler : NotificationCustomizer, NotificationViewBinder {
    override fun bind(
        remoteView: RemoteViews,
        notificationParams: NotificationParams,
        isExpandedView: Boolean
    ) {
        if (!isExpandedView) {
            return
        }
        val contextData = notificationParams.fullscreenContextData
        // Null contextData also returns here, since null never equals BANNER. After this line,
        // contextData is smart-cast to non-null.
        if (contextData?.visualType != FullscreenNotificationVisualType.BANNER) {
            return
        }
        if (contextData.bubbleOkButtonText == null) {
            return
        }
        val actions = notificationParams.actions
        // A null action list skips the rewrite entirely. Only an explicitly empty list hides the
        // text and actions and shows the single button.
        if (actions != null && actions.isEmpty()) {
            remoteView.hideView(R.id.text)
            remoteView.hideView(com.americasbestpics.R.id.actions_container)
            remoteView.setTextViewText(
                com.americasbestpics.R.id.buttonSeeAll,
                contextData.bubbleOkButtonText
            )
            remoteView.showView(com.americasbestpics.R.id.buttonSeeAll)
            // The title prefers the bubble title and falls back to the notification title. If both
            // are null, the layout's existing title text is left as is.
            var title = contextData.bubbleTitleText
            if (title == null) {
                title = notificationParams.title
            }
            if (title != null) {
                remoteView.setTextViewText(R.id.title, title)
            }
            // The margin changes are made only when VersionUtils reports Android S or later.
            if (VersionUtils.isSOrLater()) {
                remoteView.resetViewMargins(com.americasbestpics.R.id.notificationPictureContainer)
                remoteView.resetViewMargins(com.americasbestpics.R.id.buttonSeeAll)
                remoteView.setViewLayoutMarginDimen(
                    com.americasbestpics.R.id.buttonSeeAll,
                    3,
                    0
                )
            }
        }
    }

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        val contextData = params.fullscreenContextData
        if (contextData?.visualType != FullscreenNotificationVisualType.BANNER) {
            return
        }
        // These apply to every BANNER notification, even when bind leaves the layout unchanged.
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setCategory(NotificationCompat.CATEGORY_CALL)
    }

    private companion object
}
