/*
 * Fills the actions container of a notification RemoteViews with up to three button views, one per
 * builder action. Each button is wired to its action's pending intent and shows the title as its
 * text and content description. The container is hidden when there are no actions.
 */
package app.notification.actions

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.ui.createRemoteViews
import com.americasbestpics.R

class RemoteActionsBinder(private val context: Context) {

    fun setActions(
        view: RemoteViews,
        builderActions: ArrayList<NotificationCompat.Action>?
    ) {
        // Null or empty input gives an empty list; for example, five actions keep only the first
        // three.
        val actions: List<NotificationCompat.Action> = builderActions?.take(3) ?: emptyList()

        with(view) {
            // Clearing first keeps repeated calls from stacking buttons onto the ones already
            // added.
            removeAllViews(sg.bigo.ads.R.id.actions)

            actions.forEach {
                addView(sg.bigo.ads.R.id.actions, createActionView(it))
            }

            setViewVisibility(
                sg.bigo.ads.R.id.actions,
                if (actions.isEmpty()) View.GONE else View.VISIBLE
            )
        }
    }

    private fun createActionView(action: NotificationCompat.Action) =
        createRemoteViews(context, R.layout.view_notification_material_action) {
            setOnClickPendingIntent(com.appsflyer.R.id.action0, action.actionIntent)
            setContentDescription(com.appsflyer.R.id.action0, action.title)
            setTextViewText(com.appsflyer.R.id.action0, action.title)
        }
}
