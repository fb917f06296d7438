/*
 * Styles the collapsed chat-appearance notification layout: when the policy allows it, bind writes
 * the title, text and button label into the RemoteViews and applies four colors from the params'
 * chat appearance data. Each color string goes through one shared parser helper, so a malformed
 * value is reported and only that view keeps its default color. The builder hook makes no changes.
 */
package notifications.appearance

import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.assertion.SoftAssert
import app.ui.setViewBackgroundColor
import app.ui.setViewColorFilter
import app.util5.ColorParser
import com.americasbestpics.R
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationViewBinder
import notification.fullscreen.policy.FullscreenNotificationPolicy

class ChatAppearanceNotifier(private val chatAppearanceExperimentManager: FullscreenNotificationPolicy) :
    NotificationCustomizer, NotificationViewBinder {

    /**
     * Returns null for a string ColorParser cannot read, after a soft assertion naming the string,
     * so callers can skip that one color without throwing.
     */
    private fun parseColor(color: String): Int? {
        val parsed = ColorParser.parse(color)
        if (parsed == null) {
            SoftAssert.fail("$color is not correct")
        }
        return parsed
    }

    private fun applyBackgroundColor(remoteViews: RemoteViews, color: String) {
        parseColor(color)?.let { parsed ->
            remoteViews.setViewBackgroundColor(R.id.notificationParentView, parsed)
        }
    }

    private fun applyButtonBackgroundColor(remoteViews: RemoteViews, color: String) {
        parseColor(color)?.let { parsed ->
            remoteViews.setViewColorFilter(
                R.id.notificationAppearanceImageViewBackgroundButton,
                parsed
            )
        }
    }

    private fun applyButtonTextColor(remoteViews: RemoteViews, color: String) {
        parseColor(color)?.let { parsed ->
            remoteViews.setTextColor(R.id.notificationAppearanceViewButton, parsed)
        }
    }

    private fun applyTextColor(remoteViews: RemoteViews, color: String) {
        // Title and body share one color, so one field recolors both chat views.
        parseColor(color)?.let { parsed ->
            remoteViews.setTextColor(R.id.notificationAppearanceChatText, parsed)
            remoteViews.setTextColor(R.id.notificationAppearanceChatTitle, parsed)
        }
    }

    // Only the collapsed view gets the chat appearance styling
    override fun bind(
        remoteView: RemoteViews,
        notificationParams: NotificationParams,
        isExpandedView: Boolean
    ) {
        // Expanded views and notifications the policy rejects keep the layout's default content.
        if (isExpandedView) return
        if (!chatAppearanceExperimentManager.canShowBubble(notificationParams)) return

        val chatInfo = notificationParams.chatAppearanceData!!
        remoteView.setTextViewText(R.id.notificationAppearanceChatTitle, notificationParams.title)
        remoteView.setTextViewText(R.id.notificationAppearanceChatText, notificationParams.text)
        // Each color is parsed on its own, so a bad background value still lets the text and
        // button colors apply.
        applyBackgroundColor(remoteView, chatInfo.backgroundColor)
        applyTextColor(remoteView, chatInfo.textColor)
        applyButtonTextColor(remoteView, chatInfo.buttonTextColor)
        applyButtonBackgroundColor(remoteView, chatInfo.buttonBackgroundColor)
        remoteView.setTextViewText(R.id.notificationAppearanceViewButton, chatInfo.buttonText)
    }

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
    }
}
