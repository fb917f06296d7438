/*
 * Bundles a channel with optional sound and vibration settings, reading id, importance and name
 * straight from the channel.
 */
package mobi.garlavel.notifications.channels

class NotificationChannelParams @JvmOverloads constructor(
        val channel: Channel,
        val sound: String? = null,
        val shouldVibrate: Boolean = false
) {
    val id: String get() = channel.id
    val importance: Int get() = channel.importance
    val name: Channel.ChannelName get() = channel.name
}
