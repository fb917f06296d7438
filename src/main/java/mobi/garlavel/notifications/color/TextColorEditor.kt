/*
 * Colors the title, text and app name views and tints the expand button of a notification's
 * RemoteViews. setTimeColor, marked for API P, colors the time views. Both public methods follow
 * the same order: a textColor parsed from the params is applied directly. If parsing gives null,
 * the white default is applied only for a custom push type, and otherwise the views keep their
 * existing colors.
 */
package mobi.garlavel.notifications.color

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.criterions.NotificationCustomCriterion
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.util.ui.setColorFilter

class TextColorEditor @Inject constructor(
    private val context: Context,
    private val customCriterion: NotificationCustomCriterion
) {

    private val defaultTextColor by fastLazy { context.getColor(R.color.notification_text_color_white) }

    /**
     * Applies one color to the title, text and app name and tints the expand button, so all four
     * stay matched.
     */
    private fun applyTextColor(view: RemoteViews, color: Int) = with(view) {
        setTextColor(R.id.title, color)
        setTextColor(R.id.text, color)
        setTextColor(R.id.app_name_text, color)
        setColorFilter(R.id.expand_button, color)
    }

    @TargetApi(Build.VERSION_CODES.P)
    private fun applyTimeColor(view: RemoteViews, color: Int) = with(view) {
        setTextColor(R.id.time_divider, color)
        setTextColor(R.id.time, color)
    }

    fun setNotificationTextColor(view: RemoteViews, notificationParams: NotificationParams) {
        ColorUtils.parseColor(notificationParams.textColor)?.also {
            applyTextColor(view, it)
        } ?: run {
            // Nothing is set for push types whose getNotificationType is DEFAULT, so the layout's
            // own text colors remain.
            if (customCriterion.isNotificationCustomEnabled(notificationParams.pushTypeId)) {
                applyTextColor(view, defaultTextColor)
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    fun setTimeColor(view: RemoteViews, notificationParams: NotificationParams) {
        ColorUtils.parseColor(notificationParams.textColor)?.also {
            applyTimeColor(view, it)
        } ?: run {
            if (customCriterion.isNotificationCustomEnabled(notificationParams.pushTypeId)) {
                applyTimeColor(view, defaultTextColor)
            }
        }
    }
}
