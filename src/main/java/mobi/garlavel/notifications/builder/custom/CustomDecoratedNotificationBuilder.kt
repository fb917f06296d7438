/*
 * Builds a notification whose collapsed and optional expanded bodies are custom RemoteViews
 * layouts, each showing title, text and a thumbnail and carrying its own tap intent. The collapsed
 * view is always built. The expanded one is built only when PushCauseHelper.isExpandable accepts
 * the params together with the chat-appearance flag, and its layout comes from
 * ExpandNotificationController. Both views are passed to the shared customizers. After that,
 * color, small icon, decorated style and the two custom views are set on the builder, so these
 * settings come last.
 */
package mobi.garlavel.notifications.builder.custom

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.ExpandNotificationController
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.PushCauseHelper
import mobi.garlavel.notifications.builder.NotificationBuilder
import mobi.garlavel.notifications.builder.NotificationResourcesProvider
import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager
import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory
import mobi.garlavel.notifications.getId
import mobi.garlavel.notifications.thumb.NotificationThumbEditor
import app.ui.createRemoteViews
import mobi.garlavel.util.ui.updateView

class CustomDecoratedNotificationBuilder @Inject constructor(
    private val context: Context,
    private val notificationCustomizersApplier: NotificationCustomizersApplier,
    private val resourcesProvider: NotificationResourcesProvider,
    private val contentPendingIntentFactory: ContentPendingIntentFactory,
    private val notificationThumbEditor: NotificationThumbEditor,
    private val expandNotificationController: ExpandNotificationController,
    private val chatAppearanceExperimentManager: ChatAppearanceExperimentManager
) : NotificationBuilder {

    override fun buildNotification(
        notificationChannelId: String,
        notificationParams: NotificationParams
    ): Notification {
        val collapsedView =
            createRemoteViews(context, R.layout.view_notification_with_picture_collapsed) {
                // Fixes the picture container width at 75. The unit argument 1 is
                // TypedValue.COMPLEX_UNIT_DIP, so the width is in density-independent pixels.
                setViewLayoutWidth(R.id.notificationPictureContainer, WIDTH_IMAGE_CONTAINER, 1)
                updateView(R.id.notificationBodyContainer, createBodyViews(notificationParams))
                // The collapsed view uses isExpanded = false and the expanded view uses true. The
                // same flag goes to its click intent, so taps on the two views are told apart.
                notificationThumbEditor.setThumbState(
                    view = this,
                    thumbUrl = notificationParams.thumbUrl,
                    bitmap = notificationParams.bitmap,
                    isExpanded = false
                )
                setOnClickPendingIntent(
                    R.id.notificationParentView,
                    contentPendingIntentFactory.createPendingIntent(
                        notificationId = notificationParams.getId(),
                        params = notificationParams,
                        isPushExpanded = false
                    )
                )
            }
        // The chat-appearance decision is an input to isExpandable alongside the params, so it
        // takes part in choosing whether an expanded view exists.
        val isShowChat = chatAppearanceExperimentManager.isNeedShowPushChatAppearance(notificationParams)
        // When the params are not expandable this stays null, and setCustomBigContentView later
        // receives null, so no custom expanded layout is attached.
        val expandedView =
            if (PushCauseHelper.isExpandable(notificationParams, isShowChat)) {
                createRemoteViews(context, expandNotificationController.getLayoutRes(notificationParams)) {
                    val bodyViews = createBodyViews(notificationParams).also {
                        // bottom padding is only applied when there is a picture
                        applyPicturePadding(it, !notificationParams.thumbUrl.isNullOrBlank())
                    }
                    updateView(R.id.notificationBodyContainer, bodyViews)
                    notificationThumbEditor.setThumbState(
                        view = this,
                        thumbUrl = notificationParams.thumbUrl,
                        bitmap = notificationParams.bitmap,
                        isExpanded = true
                    )
                    setOnClickPendingIntent(
                        R.id.notificationParentView,
                        contentPendingIntentFactory.createPendingIntent(
                            notificationId = notificationParams.getId(),
                            params = notificationParams,
                            isPushExpanded = true
                        )
                    )
                }
            } else null

        val builder = NotificationCompat.Builder(context, notificationChannelId)
        // Customizers run before the explicit setters below. Any color, small icon, style or
        // custom content view they put on the builder is replaced by those later calls.
        notificationCustomizersApplier.applyCustomizers(
            notificationId = notificationParams.getId(),
            params = notificationParams,
            builder = builder,
            collapsedView = collapsedView,
            expandedView = expandedView
        )
        builder.setColor(context.getColor(R.color.notification_icon_background))
        builder.setSmallIcon(R.drawable.icon_notification_white)

        // DecoratedCustomViewStyle keeps the system header and actions around the custom views
        // instead of letting them fill the whole notification.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setCustomContentView(collapsedView)
        builder.setCustomBigContentView(expandedView)
        return builder.build()
    }

    /**
     * Inflates the shared title-and-text template. It is called separately for each layout, and
     * only the expanded copy gets applyPicturePadding.
     */
    private fun createBodyViews(notificationParams: NotificationParams): RemoteViews =
        createRemoteViews(context, R.layout.notification_template_decorated) {
            setTextViewText(R.id.text, notificationParams.text)
            setTextViewText(R.id.title, notificationParams.title)
        }

    /**
     * Sets bottom padding on notification_main_column of the given body and zeroes the other three
     * sides. The bottom amount is chosen in order: zero when needPadding is false, otherwise the
     * framework dimen android:dimen/notification_content_margin when the platform defines it,
     * otherwise the app's defaultContentBottom.
     */
    private fun applyPicturePadding(view: RemoteViews, needPadding: Boolean) {
        val res = context.resources
        // getIdentifier returns 0 for a missing resource, and takeIf maps that to null, so the
        // fallback branch is chosen instead of reading id 0.
        val dimenId: Int? =
            res.getIdentifier(
                RESOURCE_NAME_NOTIFICATION_MARGIN_BOTTOM,
                RESOURCE_TYPE_DIMEN,
                PACKAGE_ANDROID
            )
                .takeIf { it > 0 }
        view.setViewPadding(
            R.id.notification_main_column,
            NO_PADDING,
            NO_PADDING,
            NO_PADDING,
            when {
                !needPadding -> NO_PADDING
                dimenId == null -> resourcesProvider.defaultContentBottom
                else -> res.getDimensionPixelSize(dimenId)
            }
        )
    }

    private companion object {

        private const val PACKAGE_ANDROID = "android"
        /**
         * Width for the picture container, read as dp by setViewLayoutWidth above.
         */
        private const val WIDTH_IMAGE_CONTAINER = 75f
        private const val RESOURCE_TYPE_DIMEN = "dimen"
        private const val RESOURCE_NAME_NOTIFICATION_MARGIN_BOTTOM = "notification_content_margin"
        private const val NO_PADDING = 0
    }
}
