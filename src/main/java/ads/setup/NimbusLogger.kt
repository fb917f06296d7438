/*
 * Forwards log messages to each AdsConfig.AdLogger in a file-private set; log drops a null message
 * before any listener sees it.
 */
@file:Suppress("unused")

package ads.setup

import ads4.AdsConfig
import android.util.Log

private val listeners = mutableSetOf<AdsConfig.AdLogger>()

fun log(priority: Int, message: String?) {
    message?.let {
        listeners.forEach { it.log(priority, message) }
    }
}

fun logVerbose(message: String) {
    listeners.forEach { it.log(Log.VERBOSE, message) }
}
