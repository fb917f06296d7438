/*
 * Fills the actions container of a custom RemoteViews notification layout with one button for each
 * builder action, up to three.
 */
package mobi.garlavel.notifications.action

import android.content.Context
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.R
import app.ui.createRemoteViews

@Singleton
class NotificationActionsEditor @Inject constructor(
    private val context: Context
) {

    /**
     * The container is cleared first, so calling this again replaces the buttons instead of adding
     * more. Given five actions, only the first three are shown. A null or empty list hides the
     * container.
     */
    fun setActions(view: RemoteViews, builderActions: ArrayList<NotificationCompat.Action>?) {
        val actions = builderActions?.take(3).orEmpty()
        view.removeAllViews(R.id.actions)
        for (action in actions) {
            view.addView(R.id.actions, buildActionView(action))
        }
        view.setViewVisibility(R.id.actions, if (actions.isEmpty()) View.GONE else View.VISIBLE)
    }

    /**
     * Each button gets its own layout. The action title serves as both the label and the content
     * description, and a click fires action.actionIntent.
     */
    private fun buildActionView(
        action: NotificationCompat.Action
    ): RemoteViews = createRemoteViews(context, R.layout.view_notification_material_action) {
        setOnClickPendingIntent(R.id.action0, action.actionIntent)
        setContentDescription(R.id.action0, action.title)
        setTextViewText(R.id.action0, action.title)
    }
}
