/*
 * Applies the banner fullscreen variant to a notification in two passes: the builder pass raises
 * priority and category, and the RemoteViews pass rewrites the expanded layout into a
 * single-button form. Both passes act only when fullscreenContextData has visualType BANNER and do
 * nothing otherwise, so the class leaves other notifications as they were built.
 */
package mobi.garlavel.notifications.decorators.banner

import android.app.Notification
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import co.`milavia`.bricks.utils.SdkUtil
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.RemoteViewCustomizer
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType
import mobi.garlavel.util.ui.removeHorizontalMargins
import mobi.garlavel.util.ui.setGone
import mobi.garlavel.util.ui.setVisible

class NotificationBannerCustomizer @Inject constructor() : NotificationCustomizer,
    RemoteViewCustomizer {

    private companion object {
        const val NO_PADDING = 0
    }

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        // A null fullscreenContextData compares unequal to BANNER, so notifications without it
        // return here unchanged.
        if (params.fullscreenContextData?.visualType != FullscreenNotificationVisualType.BANNER) return
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setCategory(Notification.CATEGORY_CALL)
    }

    override fun customize(
        remoteView: RemoteViews,
        notificationParams: NotificationParams,
        isExpandedView: Boolean
    ) {
        // The collapsed view is left alone, and each guard below returns early, leaving the
        // expanded view as it was built.
        if (!isExpandedView) return
        val fullscreenNotificationData =
            notificationParams.fullscreenContextData ?: return
        if (fullscreenNotificationData.visualType != FullscreenNotificationVisualType.BANNER) return
        val okText = fullscreenNotificationData.bubbleOkButtonText ?: return
        // Proceeds only for an empty actions list: a null list gives null != false and a non-empty
        // list gives true, and both return.
        if (notificationParams.actions?.isNotEmpty() != false) return

        remoteView.setGone(R.id.text)
        remoteView.setGone(R.id.actions_container)
        remoteView.setTextViewText(R.id.buttonSeeAll, okText)
        remoteView.setVisible(R.id.buttonSeeAll)
        // bubbleTitleText takes precedence over the notification title; if both are null, the
        // title view keeps its existing text.
        val titleText = fullscreenNotificationData.bubbleTitleText ?: notificationParams.title
        titleText?.let {
            remoteView.setTextViewText(R.id.title, it)
        }

        // When SdkUtil.geSnowCone() returns true, the picture container and the button lose their
        // horizontal margins, and the button's bottom margin is set to NO_PADDING (0).
        if (SdkUtil.geSnowCone()) {
            remoteView.removeHorizontalMargins(R.id.notificationPictureContainer)
            remoteView.removeHorizontalMargins(R.id.buttonSeeAll)
            remoteView.setViewLayoutMarginDimen(
                R.id.buttonSeeAll, RemoteViews.MARGIN_BOTTOM, NO_PADDING
            )
        }
    }
}
