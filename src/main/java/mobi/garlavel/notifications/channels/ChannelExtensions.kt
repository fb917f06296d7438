@file:JvmName("ChannelKt")

package mobi.garlavel.notifications.channels

import android.content.Intent

/**
 * A missing extra falls back to Other.
 */
fun Intent.getChannel(key: String): Channel =
    getParcelableExtra(key) ?: Channel.Other()

fun Intent.putChannel(key: String, value: Channel) {
    putExtra(key, value)
}
