@file:JvmName("ChannelKt")

package mobi.garlavel.notifications.channels

import android.content.Intent

/**
 * A missing extra falls back to OTHER; a name not in Channel makes valueOf throw.
 */
fun Intent.getChannel(key: String): Channel =
    getStringExtra(key)?.let { Channel.valueOf(it) } ?: Channel.OTHER

fun Intent.putChannel(key: String, value: Channel) {
    putExtra(key, value.name)
}
