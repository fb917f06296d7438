/*
 * Single hook that adjusts a NotificationChannel in place from the given ChannelParams.
 */
package app.notifications.decorators

import android.app.NotificationChannel
import mobi.garlavel.notifications.channels.ChannelParams

interface NotificationChannelDecorator {

    fun decorate(params: ChannelParams, notificationChannel: NotificationChannel)
}
