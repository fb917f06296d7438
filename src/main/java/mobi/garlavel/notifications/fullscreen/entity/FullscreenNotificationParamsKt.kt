/*
 * Stores and restores FullscreenNotificationParams in an Intent under one tag. The tag itself
 * holds a boolean marker, NotificationParams go under "$tag notificationParams", and context data
 * goes under "$tag contextData". Context data keys therefore look like "$tag contextData
 * visualType".
 */
package mobi.garlavel.notifications.fullscreen.entity

import android.content.Intent

import mobi.garlavel.notifications.readNotificationParams
import mobi.garlavel.notifications.putNotificationParams

fun Intent.getFullscreenNotificationParams(tag: String = "FULLSCREEN_NOTIFICATION_PARAMS_DEFAULT_TAG"): FullscreenNotificationParams? {
    // Without the marker the result is null, and no nested key is read.
    return if (getBooleanExtra(tag, false)) {
        // Unreadable NotificationParams make the whole result null, even when context data is
        // stored.
        val notificationParams = readNotificationParams("$tag notificationParams") ?: return null
        // Null here only leaves contextData empty and does not fail the read.
        val fullscreenNotificationContextData = getFullscreenNotificationContextData("$tag contextData")
        FullscreenNotificationParams(notificationParams, fullscreenNotificationContextData)
    } else {
        null
    }
}

fun Intent.putFullscreenNotificationParams(tag: String = "FULLSCREEN_NOTIFICATION_PARAMS_DEFAULT_TAG", fullscreenNotificationParams: FullscreenNotificationParams) {
    putExtra(tag, true)
    putNotificationParams("$tag notificationParams", fullscreenNotificationParams.notificationParams)
    // Null context data writes no context marker, so the reader gets null context data back.
    fullscreenNotificationParams.contextData?.let { fullscreenNotificationContextData ->
        putFullscreenNotificationContextData("$tag contextData", fullscreenNotificationContextData)
    }
}
