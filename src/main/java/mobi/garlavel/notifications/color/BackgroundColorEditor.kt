/*
 * Sets the background of the parent view in a notification's RemoteViews. An explicit
 * backgroundColor in the params wins when ColorUtils.parseColor returns a color. Otherwise
 * NotificationCustomCriterion maps the push type to a view type, which picks a drawable, the app's
 * notification background color or transparency.
 */
package mobi.garlavel.notifications.color

import android.content.Context
import android.graphics.Color
import android.widget.RemoteViews
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationViewType
import mobi.garlavel.notifications.criterions.NotificationCustomCriterion
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.util.ui.setBackgroundColor
import mobi.garlavel.util.ui.setBackgroundResource

class BackgroundColorEditor @Inject constructor(
    private val context: Context,
    private val customCriterion: NotificationCustomCriterion
) {

    /**
     * This resource color is read from the context through the fastLazy delegate and reused by
     * every WITH_BACKGROUND_COLOR call.
     */
    private val backgroundColor by fastLazy { context.getColor(R.color.notification_background) }

    private fun applyBackground(view: RemoteViews, notificationParams: NotificationParams) {
        when (customCriterion.getNotificationType(notificationParams.pushTypeId)) {
            NotificationViewType.WITH_BACKGROUND_IMAGE -> view.setBackgroundResource(
                R.id.notificationParentView,
                R.drawable.notification_background
            )
            NotificationViewType.WITH_BACKGROUND_COLOR -> view.setBackgroundColor(
                R.id.notificationParentView,
                backgroundColor
            )
            // DEFAULT is returned for null or non-custom push type ids and clears the background
            // to transparent. Any other view type leaves the view untouched.
            NotificationViewType.DEFAULT -> view.setBackgroundColor(R.id.notificationParentView, Color.TRANSPARENT)
            else -> Unit
        }
    }

    /**
     * Because the function is inline, the default lambda is inlined at the call site. It runs only
     * when parseColor gives null, so a backgroundColor that parseColor rejects falls through to
     * applyBackground.
     */
    private inline fun applyParsedColor(view: RemoteViews, notificationParams: NotificationParams, default: () -> Unit) {
        val parsedColor = ColorUtils.parseColor(notificationParams.backgroundColor)
        parsedColor?.also {
            view.setBackgroundColor(R.id.notificationParentView, it)
        } ?: default()
    }

    fun setBackgroundColor(view: RemoteViews, notificationParams: NotificationParams) {
        applyParsedColor(view, notificationParams) { applyBackground(view, notificationParams) }
    }
}
