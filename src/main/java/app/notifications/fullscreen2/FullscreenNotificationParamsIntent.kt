/*
 * Writes FullscreenNotificationParams into an Intent under a tag and reads them back. readParams
 * returns null unless both the tag flag and the nested notification params are present, while
 * context data stays optional.
 */
package app.notifications.fullscreen2

import android.content.Intent
import mobi.garlavel.notifications.putNotificationParams
import mobi.garlavel.notifications.readNotificationParams

fun Intent.readParams(tag: String = FULLSCREEN_NOTIFICATION_PARAMS_DEFAULT_TAG): FullscreenNotificationParams? {
    if (!getBooleanExtra(tag, false)) return null

    val notificationParams = readNotificationParams("$tag notificationParams") ?: return null
    val contextData = readContextData("$tag contextData")

    return FullscreenNotificationParams(notificationParams, contextData)
}

fun Intent.putParams(
    tag: String = FULLSCREEN_NOTIFICATION_PARAMS_DEFAULT_TAG,
    fullscreenNotificationParams: FullscreenNotificationParams,
) {
    putExtra(tag, true)

    putNotificationParams("$tag notificationParams", fullscreenNotificationParams.notificationParams)
    // Null context data writes nothing, so readContextData finds no flag and returns null.
    fullscreenNotificationParams.contextData?.let {
        putContextData("$tag contextData", it)
    }
}

private const val FULLSCREEN_NOTIFICATION_PARAMS_DEFAULT_TAG = "FULLSCREEN_NOTIFICATION_PARAMS_DEFAULT_TAG"
