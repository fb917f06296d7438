/*
 * Runs every injected NotificationCustomizer on one builder. Customizers that also implement
 * RemoteViewCustomizer additionally get the collapsed and expanded custom views, when those are
 * given.
 */
package mobi.garlavel.notifications.decorators

import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.RemoteViewCustomizer

@Singleton
class NotificationCustomizersApplier @Inject constructor(
    private val customizers: Set<@JvmSuppressWildcards NotificationCustomizer>
) {

    fun applyCustomizers(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder,
        collapsedView: RemoteViews? = null,
        expandedView: RemoteViews? = null
    ) {
        // The set's iteration order decides whose builder setting wins when two customizers set
        // the same property. Each view is passed with its expanded flag, which is false for the
        // collapsed view.
        customizers.forEach {
            it.customize(notificationId, params, builder)
            if (it is RemoteViewCustomizer) {
                collapsedView?.let { view -> it.customize(view, params, false) }
                expandedView?.let { view -> it.customize(view, params, true) }
            }
        }
    }
}
