/*
 * Builds a picture-style notification: a collapsed layout with a fixed-width picture container
 * and, when the push is expandable, an expanded layout. Each layout holds a title-and-text body
 * plus a thumbnail and a click intent. These views carry no icon, app name or time; instead the
 * builder gets DecoratedCustomViewStyle, a fixed small icon and an accent color. The customizer
 * chain sees the builder and both views before those fixed settings and the content views are
 * applied.
 */
package app.notifications.builders

import android.app.Notification
import android.content.Context
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.notification.intent.ContentNotificationPendingIntentFactory
import app.notifications.builder.NotificationFactory
import app.notifications.builder.NotificationResources
import app.notifications.fullscreen.NotificationCustomizerChain
import app.ui.createRemoteViews
import app.ui.replaceAllViews
import sg.bigo.ads.R as AdsR
import com.americasbestpics.R
import mobi.garlavel.notifications.ExpandNotificationController
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.PushCauseHelper
import mobi.garlavel.notifications.getId
import notification.fullscreen.policy.FullscreenNotificationPolicy
import notification.image.NotificationImageBinder

class PictureNotificationFactory(
    private val context: Context,
    private val notificationCustomizersApplier: NotificationCustomizerChain,
    private val resourcesProvider: NotificationResources,
    private val contentPendingIntentFactory: ContentNotificationPendingIntentFactory,
    private val notificationThumbEditor: NotificationImageBinder,
    private val expandNotificationController: ExpandNotificationController,
    private val chatAppearanceExperimentManager: FullscreenNotificationPolicy
) : NotificationFactory {

    /**
     * Only title and text are filled; the header around the custom content comes from the system
     * decoration that DecoratedCustomViewStyle adds.
     */
    private fun createDecoratedView(notificationParams: NotificationParams): RemoteViews =
        createRemoteViews(context, R.layout.notification_template_decorated) {
            setTextViewText(AdsR.id.text, notificationParams.text)
            setTextViewText(AdsR.id.title, notificationParams.title)
        }

    private fun applyPictureMargin(remoteViews: RemoteViews, isNotificationWithPicture: Boolean) {
        val res = context.resources
        // Bottom padding is nonzero only when there is a picture. For a blank thumbnail URL the
        // margin is 0; otherwise it is the platform's notification_content_margin dimension, or
        // the provider's contentMargin when getIdentifier returns 0.
        val margin = when {
            !isNotificationWithPicture -> 0
            else -> {
                val marginId = res.getIdentifier("notification_content_margin", "dimen", "android")
                if (marginId > 0) res.getDimensionPixelSize(marginId) else resourcesProvider.contentMargin
            }
        }
        remoteViews.setViewPadding(
            AdsR.id.notification_main_column,
            0,
            0,
            0,
            margin
        )
    }

    override fun buildNotification(notificationChannelId: String, notificationParams: NotificationParams): Notification {
        val collapsedView = createRemoteViews(context, R.layout.view_notification_with_picture_collapsed) {
            // The collapsed picture container is sized to 75 dp no matter what image is bound.
            setViewLayoutWidth(R.id.notificationPictureContainer, 75f, TypedValue.COMPLEX_UNIT_DIP)
            replaceAllViews(R.id.notificationBodyContainer, createDecoratedView(notificationParams))
            // False selects the collapsed variant of the thumbnail binding; the expanded view
            // passes true.
            notificationThumbEditor.bindThumbnail(this, notificationParams.thumbUrl, notificationParams.bitmap, false)
            setOnClickPendingIntent(
                R.id.notificationParentView,
                contentPendingIntentFactory.createPushPendingIntent(notificationParams.getId(), notificationParams, false)
            )
        }
        // Expandability depends on whether the policy allows a bubble for these params; a false
        // result leaves expandedView null.
        val expandedResId = if (PushCauseHelper.isExpandable(
                notificationParams,
                chatAppearanceExperimentManager.canShowBubble(notificationParams)
            )
        ) {
            expandNotificationController.getLayoutRes(notificationParams)
        } else {
            null
        }
        val expandedView = expandedResId?.let {
            createRemoteViews(context, it) {
                replaceAllViews(
                    R.id.notificationBodyContainer,
                    createDecoratedView(notificationParams)
                        .also { decoratedView -> applyPictureMargin(decoratedView, !notificationParams.thumbUrl.isNullOrBlank()) }
                )
                notificationThumbEditor.bindThumbnail(this, notificationParams.thumbUrl, notificationParams.bitmap, true)
                setOnClickPendingIntent(
                    R.id.notificationParentView,
                    contentPendingIntentFactory.createPushPendingIntent(
                        notificationParams.getId(),
                        notificationParams,
                        true
                    )
                )
            }
        }
        val builder = NotificationCompat.Builder(context, notificationChannelId)
        notificationCustomizersApplier.dispatch(
            notificationParams.getId(),
            notificationParams,
            builder,
            collapsedView,
            expandedView
        )
        // These calls run after the customizers, so they overwrite any color, small icon or style
        // the customizers set on the builder.
        builder.color = context.getColor(R.color.notification_icon_background)
        builder.setSmallIcon(R.drawable.icon_notification_white)
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // A null expandedView is passed through unchanged when the push is not expandable.
        builder.setCustomContentView(collapsedView)
        builder.setCustomBigContentView(expandedView)
        return builder.build()
    }
}
