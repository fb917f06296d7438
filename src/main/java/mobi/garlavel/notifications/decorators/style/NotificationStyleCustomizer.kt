/*
 * Chooses how a notification's body is laid out and applies it to the builder. customize picks one
 * of four branches: custom picture layouts for non-regular types that carry a thumbnail URL, the
 * platform big-picture style when a bitmap is present, a plain custom root layout for other
 * non-regular types, and big-text style otherwise. The custom layouts embed a content view
 * rendered by a framework Notification.Builder with colour-formatted title and text. An expanded
 * view is offered only when PushCauseHelper.isExpandable agrees, given the chat appearance
 * experiment.
 */
package mobi.garlavel.notifications.decorators.style

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.PushCauseHelper
import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager
import mobi.garlavel.notifications.color.BackgroundColorEditor
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import app.ui.createRemoteViews
import mobi.garlavel.util.ui.updateView

class NotificationStyleCustomizer @Inject
constructor(
    private val context: Context,
    private val notificationTypeCriterion: NotificationTypeCriterion,
    private val backgroundColorEditor: BackgroundColorEditor,
    private val chatAppearanceExperimentManager: ChatAppearanceExperimentManager
) : NotificationCustomizer {

    @SuppressLint("NewApi")
    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        val picture: Bitmap? = params.bitmap

        // Branch order matters: a non-regular notification with a thumbnail URL takes the picture
        // layout even when no bitmap was loaded, and then shows the placeholder. For example, a
        // REGULAR notification with a bitmap gets big-picture style, and one without a bitmap gets
        // big-text style.
        val typeNotificationToShowPictureViews = notificationTypeCriterion.notificationType != NotificationTypeCriterion.NotificationType.REGULAR
        if (typeNotificationToShowPictureViews && !params.thumbUrl.isNullOrEmpty()) {
            applyPictureContentViews(params, builder)
        } else if (picture != null) {
            applyBigPictureStyle(params, builder)
        } else if (typeNotificationToShowPictureViews) {
            applyRootContentView(params, builder)
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(params.text))
        }
    }

    private fun applyBigPictureStyle(params: NotificationParams, builder: NotificationCompat.Builder) {
        val picture: Bitmap? = params.bitmap
        // The large icon is set whether or not the notification can expand, so the collapsed view
        // shows the picture either way.
        builder.setLargeIcon(picture)
        val needShowPushChatAppearance = chatAppearanceExperimentManager.isNeedShowPushChatAppearance(params)
        if (PushCauseHelper.isExpandable(params, needShowPushChatAppearance)) {
            // bigLargeIcon(null) hides the large icon while expanded, where the same bitmap
            // already appears as the big picture.
            builder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigLargeIcon(null).bigPicture(picture)
            )
        }
    }

    private fun applyPictureContentViews(params: NotificationParams, builder: NotificationCompat.Builder) {
        val picture: Bitmap? = params.bitmap
        val hasPicture = picture != null
        // Exactly one of the picture and the placeholder is visible, chosen by whether a bitmap is
        // present.
        val rvPicture = createRemoteViews(context, R.layout.view_notification_with_picture_collapsed) {
            setViewVisibility(R.id.notificationPicture, if (hasPicture) View.VISIBLE else View.GONE)
            setViewVisibility(R.id.notificationPlaceholder, if (hasPicture) View.GONE else View.VISIBLE)
            setImageViewBitmap(R.id.notificationPicture, picture)

            // A throwaway framework builder renders the standard title-and-text content view with
            // colour formatting, and that view is passed to updateView for the layout's body
            // container.
            val b1 = Notification.Builder(context)
            b1.setSmallIcon(R.drawable.icon_notify_featured)
            b1.setContentText(formatColoredText(params.text, params.textColor))
            b1.setContentTitle(formatColoredText(params.title, params.textColor))
            val root1 = b1.createContentView()
            updateView(R.id.notificationBodyContainer, root1!!)
            backgroundColorEditor.setBackgroundColor(this, params)
        }

        builder.setCustomContentView(rvPicture)
        val needShowPushChatAppearance = chatAppearanceExperimentManager.isNeedShowPushChatAppearance(params)
        if (PushCauseHelper.isExpandable(params, needShowPushChatAppearance)) {
            val rvExpandedPicture = createRemoteViews(context, R.layout.view_notification_with_picture_expanded) {
                setViewVisibility(R.id.notificationPicture, if (hasPicture) View.VISIBLE else View.GONE)
                setViewVisibility(R.id.notificationPlaceholder, if (hasPicture) View.GONE else View.VISIBLE)
                setImageViewBitmap(R.id.notificationPicture, picture)

                val b = Notification.Builder(context)
                b.setSmallIcon(R.drawable.icon_notify_featured)
                b.setContentText(formatColoredText(params.text, params.textColor))
                b.setContentTitle(formatColoredText(params.title, params.textColor))
                val root = b.createContentView()
                updateView(R.id.notificationBodyContainer, root!!)
                backgroundColorEditor.setBackgroundColor(this, params)
            }
            builder.setCustomBigContentView(rvExpandedPicture)
        } else {
            // Without expansion, any custom big view is cleared explicitly, so one set earlier on
            // this builder does not remain.
            builder.setCustomBigContentView(null)
        }
    }

    private fun applyRootContentView(params: NotificationParams, builder: NotificationCompat.Builder) {
        // This layout has no picture, placeholder or background colour step; the rendered view
        // goes to updateView for the root view.
        val rv = createRemoteViews(context, R.layout.view_notification_root) {
            val b1 = Notification.Builder(context)
            b1.setSmallIcon(R.drawable.icon_notify_featured)
            b1.setContentText(formatColoredText(params.text, params.textColor))
            b1.setContentTitle(formatColoredText(params.title, params.textColor))
            val root1 = b1.createContentView()
            updateView(R.id.notificationRoot, root1!!)
        }
        builder.setCustomContentView(rv)
    }

    private fun formatColoredText(text: String?, color: String?): CharSequence? {
        // If the colour string cannot be parsed, the text is returned unchanged, possibly null,
        // with no HTML applied.
        val c = ColorUtils.parseColor(color) ?: return text

        if (text == null) return null
        // The text is HTML-escaped before it is wrapped in a font tag, so a title such as "a<b"
        // shows literally in the parsed colour instead of being read as markup.
        return HtmlCompat.fromHtml("<font color=\"${c}\">${TextUtils.htmlEncode(text)}</font>", FROM_HTML_MODE_LEGACY)
    }
}
