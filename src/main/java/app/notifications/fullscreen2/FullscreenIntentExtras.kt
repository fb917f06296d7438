/*
 * Writes FullscreenNotificationContextData into Intent extras under keys prefixed by a tag, and
 * reads it back. putContextData stores a true flag at the bare tag plus every field.
 * readContextData returns null without that flag; otherwise it rebuilds either popup-only or
 * fullscreen-only data, preferring popup when both sets are complete.
 */
package app.notifications.fullscreen2

import android.content.Intent
import android.os.Parcelable
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationContextData
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType

private fun Intent.readOptionalBoolean(tag: String): Boolean? {
    // hasExtra tells an absent flag apart from a stored false, which getBooleanExtra alone cannot
    // do.
    return if (hasExtra(tag)) getBooleanExtra(tag, false) else null
}

internal fun Intent.readContextData(tag: String): FullscreenNotificationContextData? {
    if (!getBooleanExtra(tag, false)) return null

    // popup
    val visualType: FullscreenNotificationVisualType? =
        getParcelableExtra("$tag visualType")
    val bubbleTitleText: String? = getStringExtra("$tag bubbleTitleText")
    val bubbleOkButtonText: String? = getStringExtra("$tag bubbleOkButtonText")
    // Popup needs visualType and OK text, while a missing title stays null; when these match,
    // stored fullscreen fields are dropped.
    if (visualType != null && bubbleOkButtonText != null) {
        return FullscreenNotificationContextData(
            visualType = visualType,
            bubbleTitleText = bubbleTitleText,
            bubbleOkButtonText = bubbleOkButtonText
        )
    }

    // fullscreen
    val fullscreenColor: String? = getStringExtra("$tag fullscreenColor")
    val fullscreenColorText: String? = getStringExtra("$tag fullscreenColorText")
    val fullscreenHasCloseButton: Boolean? = readOptionalBoolean("$tag fullscreenHasCloseButton")
    val fullscreenButtonText: String? = getStringExtra("$tag fullscreenButtonText")
    // All four fullscreen values are required; e.g. a missing close-button flag makes the method
    // return null.
    if (fullscreenColor != null && fullscreenColorText != null && fullscreenHasCloseButton != null && fullscreenButtonText != null) {
        return FullscreenNotificationContextData(
            fullscreenColor = fullscreenColor,
            fullscreenColorText = fullscreenColorText,
            fullscreenHasCloseButton = fullscreenHasCloseButton,
            fullscreenButtonText = fullscreenButtonText
        )
    }
    return null
}

internal fun Intent.putContextData(tag: String, contextData: FullscreenNotificationContextData) {
    putExtra(tag, true)

    // fullscreen
    putExtra("$tag fullscreenColor", contextData.fullscreenColor)
    putExtra("$tag fullscreenColorText", contextData.fullscreenColorText)
    // Boolean extras cannot hold null, so a null flag is left out, and readOptionalBoolean then
    // sees it as absent.
    contextData.fullscreenHasCloseButton?.let { putExtra("$tag fullscreenHasCloseButton", it) }
    putExtra("$tag fullscreenButtonText", contextData.fullscreenButtonText)

    // popup
    putExtra("$tag visualType", contextData.visualType as? Parcelable)
    putExtra("$tag bubbleTitleText", contextData.bubbleTitleText)
    putExtra("$tag bubbleOkButtonText", contextData.bubbleOkButtonText)
}
