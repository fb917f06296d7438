/*
 * Logs any value's string form under Timber's Chat tag, at debug or error level.
 */
package mobi.garlavel.messenger2.utils

import timber.log.Timber

fun chatLog(text: Any?, asDebug: Boolean = true) {
    val tag = Timber.tag("Chat")
    if (asDebug) {
        tag.d(text.toString())
    } else {
        tag.e(text.toString())
    }
}
