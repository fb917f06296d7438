/*
 * Pairs a Channel with an optional sound and a vibration flag; the id and importance come from
 * that channel.
 */
package mobi.garlavel.notifications.channels

class ChannelParams @JvmOverloads constructor(val channel: Channel, val sound: String? = null, val shouldVibrate: Boolean = false) {
    val channelId: String
        get() = channel.id

    val importance: Int
        get() = channel.importance
}
