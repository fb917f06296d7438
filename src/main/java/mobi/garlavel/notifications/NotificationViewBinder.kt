/*
 * Fills a RemoteViews layout from NotificationParams, for either the collapsed or the expanded
 * notification form.
 */
package mobi.garlavel.notifications

import android.widget.RemoteViews

interface NotificationViewBinder {
    fun bind(remoteView: RemoteViews, notificationParams: NotificationParams, isExpandedView: Boolean)
}
