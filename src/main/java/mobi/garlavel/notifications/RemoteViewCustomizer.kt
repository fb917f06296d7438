package mobi.garlavel.notifications

import android.widget.RemoteViews

/**
 * Customizer class that anyone can implement and use for building customized inner layout in notification.
 */
interface RemoteViewCustomizer {
    /**
     * isExpandedView lets one implementation handle both the collapsed and the expanded layout.
     */
    fun customize(
        remoteView: RemoteViews,
        notificationParams: NotificationParams,
        isExpandedView: Boolean,
    )
}
