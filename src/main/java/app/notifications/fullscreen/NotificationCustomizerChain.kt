/*
 * Applies every customizer in the set to one notification builder. Customizers that also implement
 * NotificationViewBinder then bind the collapsed view with false and the expanded view with true.
 * A null view skips that bind.
 */
package app.notifications.fullscreen

import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationViewBinder

class NotificationCustomizerChain(
    private val customizers: Set<NotificationCustomizer>,
) {
    fun dispatch(
        notificationType: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder,
        collapsedView: RemoteViews?,
        expandedView: RemoteViews?
    ) {
        // Customizers run in the set's iteration order, so a later customizer's builder settings
        // override earlier ones.
        for (customizer in customizers) {
            customizer.customize(notificationType, params, builder)
            if (customizer is NotificationViewBinder) {
                collapsedView?.let { view -> customizer.bind(view, params, false) }
                expandedView?.let { view -> customizer.bind(view, params, true) }
            }
        }
    }
}
