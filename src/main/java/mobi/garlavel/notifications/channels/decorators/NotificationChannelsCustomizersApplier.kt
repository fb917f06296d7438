/*
 * Runs every injected channel customizer on one notification channel, each changing the same
 * channel object in turn with the same parameters.
 */
package mobi.garlavel.notifications.channels.decorators

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.notifications.channels.NotificationChannelParams

@Singleton
class NotificationChannelsCustomizersApplier @Inject constructor(
        private val decorators: Set<@JvmSuppressWildcards NotificationChannelCustomizer>
) {

    @RequiresApi(Build.VERSION_CODES.O)
    fun applyDecorators(params: NotificationChannelParams, notificationChannel: NotificationChannel) {
        // Calls run in the set's iteration order, so when two customizers set one property the
        // later value remains; an empty set changes nothing.
        decorators.forEach { it.customize(params, notificationChannel) }
    }
}
