/*
 * Restyles the collapsed notification view from chat appearance data: title and text, background,
 * text and button colors, and the button label. Only the RemoteViews pass does any work; the
 * builder pass leaves the builder untouched. Each color string is parsed on its own, so one
 * malformed value skips just that element and raises a soft assertion, while the other colors
 * still apply.
 */
package mobi.garlavel.notifications.decorators.chat_appearance

import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import co.`milavia`.bricks.SoftAssert
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.RemoteViewCustomizer
import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager
import mobi.garlavel.util.ui.setBackgroundColor
import mobi.garlavel.util.ui.setColorFilter

class ChatAppearanceCustomizer @Inject constructor(private val chatAppearanceExperimentManager: ChatAppearanceExperimentManager) :
    NotificationCustomizer,
    RemoteViewCustomizer {

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {

    }

    override fun customize(
        remoteView: RemoteViews,
        notificationParams: NotificationParams,
        isExpandedView: Boolean
    ) {
        // Only the collapsed view is styled. The expanded view returns unchanged, as does any
        // notification the experiment manager rejects.
        if(isExpandedView) return
        if (!chatAppearanceExperimentManager.isNeedShowPushChatAppearance(notificationParams)) return
        with(notificationParams) {
            // The !! throws if chatAppearanceData is null, so isNeedShowPushChatAppearance
            // returning true must imply that the data is present.
            val chatAppearanceData = chatAppearanceData!!
            remoteView.setTextViewText(R.id.notificationAppearanceChatTitle, title)
            remoteView.setTextViewText(R.id.notificationAppearanceChatText, text)
            applyBackgroundColor(remoteView, chatAppearanceData.backgroundColor)
            applyTextColor(remoteView, chatAppearanceData.textColor)
            applyButtonTextColor(remoteView, chatAppearanceData.buttonTextColor)
            applyButtonBackgroundColor(remoteView, chatAppearanceData.buttonBackgroundColor)
            remoteView.setTextViewText(R.id.notificationAppearanceViewButton,
                chatAppearanceData.buttonText)
        }
    }

    /**
     * Returns the parsed color, or null after reporting the raw string through SoftAssert.fail.
     * Callers treat null as a signal to skip that element, so the layout keeps its own color.
     */
    private fun parseColorOrWarn(color: String): Int? {
        val parsedColor = ColorUtils.parseColor(color)
        if (parsedColor == null) {
            SoftAssert.fail("$color is not correct")
        }
        return parsedColor
    }

    private fun applyBackgroundColor(remoteViews: RemoteViews, color: String) {
        parseColorOrWarn(color)?.let {
            remoteViews.setBackgroundColor(R.id.notificationParentView, it)
        }
    }

    private fun applyButtonBackgroundColor(remoteViews: RemoteViews, color: String) {
        parseColorOrWarn(color)?.let {
            // A color filter tints the button's background image; it does not set a view
            // background.
            remoteViews.setColorFilter(R.id.notificationAppearanceImageViewBackgroundButton, it)
        }
    }

    private fun applyButtonTextColor(remoteViews: RemoteViews, color: String) {
        parseColorOrWarn(color)?.let {
            remoteViews.setTextColor(R.id.notificationAppearanceViewButton, it)
        }
    }

    private fun applyTextColor(remoteViews: RemoteViews, color: String) {
        // One text color serves both the title and the body text views.
        parseColorOrWarn(color)?.let {
            remoteViews.setTextColor(R.id.notificationAppearanceChatText, it)
            remoteViews.setTextColor(R.id.notificationAppearanceChatTitle, it)
        }
    }
}
