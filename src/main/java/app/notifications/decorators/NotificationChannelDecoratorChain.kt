/*
 * Runs every decorator in the set on the same channel, in the set's iteration order. An empty set
 * leaves the channel unchanged.
 */
package app.notifications.decorators

import android.app.NotificationChannel
import mobi.garlavel.notifications.channels.ChannelParams

class NotificationChannelDecoratorChain(
    private val decorators: Set<NotificationChannelDecorator>) {

    fun decorate(params: ChannelParams, notificationChannel: NotificationChannel) =
        decorators.forEach {
            it.decorate(params, notificationChannel)
        }
}
