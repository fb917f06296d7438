/*
 * Logs any value, null included, under the Chat tag at debug or error level.
 */
package app.chat.util

import timber.log.Timber

fun log(text: Any?, asDebug: Boolean = true) {
    if (asDebug) {
        Timber.tag("Chat").d(text.toString())
    } else {
        Timber.tag("Chat").e(text.toString())
    }
}
