/*
 * Customizes a chat push notification's builder by picking one of four looks in customize: a
 * custom picture layout, big-picture style, a root layout wrapping a platform-generated content
 * view, or big-text style. The choice depends on whether the notification type is REGULAR, whether
 * a thumbnail URL is present and whether a bitmap was supplied. The custom layouts embed a content
 * view produced by a temporary Notification.Builder, whose title and text are colored through
 * formatColoredText. Expanded content is added only when PushNotificationFilter.shouldSuppress
 * returns true for the params and the policy's bubble flag.
 */
package app.chat.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import app.ui.createRemoteViews
import app.ui.replaceAllViews
import app.util5.ColorParser
import com.americasbestpics.R
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.PushNotificationFilter
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import notification.fullscreen.policy.FullscreenNotificationPolicy
import notification.ui.NotificationViewTinter

class ChatNotificationRenderer(
    private val context: Context,
    private val notificationTypeCriterion: NotificationTypeCriterion,
    private val backgroundColorEditor: NotificationViewTinter,
    private val chatAppearanceExperimentManager: FullscreenNotificationPolicy
) : NotificationCustomizer {

    /**
     * Always sets the bitmap as large icon; the style is replaced only when shouldSuppress is
     * true, otherwise the builder keeps any style it already had.
     */
    private fun applyBigPictureStyle(params: NotificationParams, builder: NotificationCompat.Builder) {
        builder.setLargeIcon(params.bitmap)

        if (PushNotificationFilter.shouldSuppress(params,
                chatAppearanceExperimentManager.canShowBubble(params))) {
            // The cast selects the Bitmap overload of bigPicture, so the expanded view has no big
            // picture and shows the bitmap only as its large icon.
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(null as Bitmap?).bigLargeIcon(params.bitmap))
        }
    }

    /**
     * This path can run with a thumbUrl but no bitmap, in which case both layouts show the
     * placeholder instead of the picture.
     */
    private fun applyPictureLayout(params: NotificationParams, builder: NotificationCompat.Builder) {
        val bitmap = params.bitmap
        val showPicture = bitmap != null

        val compactContent = createRemoteViews(context, R.layout.view_notification_with_picture_collapsed) {
            bindPictureViews(this, showPicture, bitmap, params)
        }
        builder.setCustomContentView(compactContent)

        val bigContent = if (PushNotificationFilter.shouldSuppress(params,
                chatAppearanceExperimentManager.canShowBubble(params))) {
            createRemoteViews(context, R.layout.view_notification_with_picture_expanded) {
                bindPictureViews(this, showPicture, bitmap, params)
            }
        } else {
            // A null big content view clears any expanded custom view set earlier on this builder.
            null
        }

        builder.setCustomBigContentView(bigContent)
    }

    private fun applyRootLayout(params: NotificationParams, builder: NotificationCompat.Builder) {
        val content = createRemoteViews(context, R.layout.view_notification_root) {
            val notificationBuilder = Notification.Builder(context).apply {
                setSmallIcon(2131231852)
                setContentText(formatColoredText(params.text, params.textColor))
                setContentTitle(formatColoredText(params.title, params.textColor))
            }
            // The !! turns a null content view into a NullPointerException, which aborts the whole
            // customization.
            val content = notificationBuilder.createContentView()!!
            replaceAllViews(R.id.notificationRoot, content)
        }
        builder.setCustomContentView(content)
    }

    /**
     * Exactly one of picture and placeholder is visible, and the same binding serves both the
     * collapsed and expanded layouts.
     */
    private fun bindPictureViews(
        views: RemoteViews,
        hasPicture: Boolean,
        bitmap: Bitmap?,
        params: NotificationParams
    ) {
        views.setViewVisibility(R.id.notificationPicture, if (hasPicture) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.notificationPlaceholder, if (!hasPicture) View.VISIBLE else View.GONE)
        views.setImageViewBitmap(R.id.notificationPicture, bitmap)

        val notificationBuilder = Notification.Builder(context).apply {
            setSmallIcon(2131231852)
            setContentText(formatColoredText(params.text, params.textColor))
            setContentTitle(formatColoredText(params.title, params.textColor))
        }
        val content = notificationBuilder.createContentView()!!

        views.replaceAllViews(R.id.notificationBodyContainer, content)
        backgroundColorEditor.applyTint(views, params)
    }

    /**
     * Returns plain text when the color does not parse. Example: "a<b" with a valid color becomes
     * a font tag around "a&lt;b", which displays as a<b in that color.
     */
    private fun formatColoredText(text: String?, color: String?): CharSequence? {
        // With a parsable color, a null text becomes an empty styled string rather than null;
        // htmlEncode keeps markup in the message from being interpreted.
        val parsedColor = ColorParser.parse(color)
        return if (parsedColor != null) {
            HtmlCompat.fromHtml(
                "<font color=\"${parsedColor}\">${TextUtils.htmlEncode(text.orEmpty())}</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            text
        }
    }

    /**
     * Example traces: REGULAR with a bitmap gets big-picture style; REGULAR without a bitmap gets
     * BigTextStyle of params.text; non-REGULAR with a thumbUrl gets the picture layout;
     * non-REGULAR with an empty thumbUrl and no bitmap gets the root layout.
     */
    @SuppressLint("NewApi")
    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        val bitmap = params.bitmap
        val renderInThisBuilder = notificationTypeCriterion.notificationType != NotificationTypeCriterion.NotificationType.REGULAR
        // The thumbUrl check comes first, so a non-REGULAR notification with both a thumbUrl and a
        // bitmap uses the picture layout, not big-picture style.
        if (renderInThisBuilder && !params.thumbUrl.isNullOrEmpty()) {
            applyPictureLayout(params, builder)
        } else if (bitmap != null) {
            applyBigPictureStyle(params, builder)
        } else if (renderInThisBuilder) {
            applyRootLayout(params, builder)
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(params.text))
        }
    }
}
