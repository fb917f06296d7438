/*
 * Applies a notification's text color to its custom RemoteViews. One method colors the title, body
 * text and app name and tints the expand button; the other colors the time and its divider and is
 * marked for Android P. When ColorParser returns null for the color, nothing is changed and the
 * layout keeps its own colors.
 */
package notification.ui

import android.annotation.TargetApi
import android.os.Build
import android.widget.RemoteViews
import app.ui.setViewColorFilter
import app.util5.ColorParser
import mobi.garlavel.notifications.NotificationParams
import sg.bigo.ads.R

class NotificationTextColorizer {

    fun applyTextColors(view: RemoteViews, notificationParams: NotificationParams) {
        ColorParser.parse(notificationParams.textColor)
            ?.let { setTitleAndTextColors(view, it) }
    }

    /**
     * TargetApi only quiets lint, so callers must check the SDK level before calling this.
     */
    @TargetApi(Build.VERSION_CODES.P)
    fun applyTimeColors(view: RemoteViews, notificationParams: NotificationParams) {
        ColorParser.parse(notificationParams.textColor)
            ?.let { setTimeColors(view, it) }
    }

    private fun setTitleAndTextColors(view: RemoteViews, color: Int) {
        view.setTextColor(R.id.title, color)
        view.setTextColor(R.id.text, color)
        view.setTextColor(com.americasbestpics.R.id.app_name_text, color)
        view.setViewColorFilter(com.americasbestpics.R.id.expand_button, color)
    }

    @TargetApi(Build.VERSION_CODES.P)
    private fun setTimeColors(view: RemoteViews, color: Int) {
        view.setTextColor(com.americasbestpics.R.id.time_divider, color)
        view.setTextColor(R.id.time, color)
    }
}
