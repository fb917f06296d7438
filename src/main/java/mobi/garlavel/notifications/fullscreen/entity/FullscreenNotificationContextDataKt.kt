/*
 * Moves FullscreenNotificationContextData in and out of Intent extras under keys built from a
 * caller-supplied tag. The writer sets a boolean marker at the tag itself and stores every field
 * under "$tag <field>". The reader checks that marker, then rebuilds only one of two field groups.
 * Bubble fields win over the fullscreen color fields when both are present.
 */
package mobi.garlavel.notifications.fullscreen.entity

import android.content.Intent
import android.os.Parcelable

/**
 * Returns null when the key is absent, so a stored false stays distinct from a missing value.
 */
private fun Intent.getOptionalBooleanExtra(tag: String): Boolean? {
    return if (hasExtra(tag)) {
        getBooleanExtra(tag, false)
    } else {
        null
    }
}

fun Intent.getFullscreenNotificationContextData(tag: String): FullscreenNotificationContextData? {
    // A missing marker means nothing was written under this tag, so the other keys are not read.
    if (!getBooleanExtra(tag, false)) {
        return null
    }
    val visualType = getParcelableExtra<FullscreenNotificationVisualType>("$tag visualType")
    val bubbleTitleText = getStringExtra("$tag bubbleTitleText")
    val bubbleOkButtonText = getStringExtra("$tag bubbleOkButtonText")
    // The bubble group needs only the visual type and OK button text; a null title is carried
    // through as is.
    if (visualType != null && bubbleOkButtonText != null) {
        return FullscreenNotificationContextData(
            visualType = visualType,
            bubbleTitleText = bubbleTitleText,
            bubbleOkButtonText = bubbleOkButtonText
        )
    }
    val fullscreenColor = getStringExtra("$tag fullscreenColor")
    val fullscreenColorText = getStringExtra("$tag fullscreenColorText")
    // The writer stores this key only when the value is non-null, so a stored false reads back as
    // false and still completes the color group.
    val fullscreenHasCloseButton = getOptionalBooleanExtra("$tag fullscreenHasCloseButton")
    val fullscreenButtonText = getStringExtra("$tag fullscreenButtonText")
    // The color group needs all four fields; one missing field yields null.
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


/**
 * Writes every field, including null ones, so the reader's null checks decide which group comes
 * back.
 */
fun Intent.putFullscreenNotificationContextData(
    tag: String,
    contextData: FullscreenNotificationContextData
) {
    putExtra(tag, true)
    putExtra(
        "$tag fullscreenColor",
        contextData.fullscreenColor
    )
    putExtra(
        "$tag fullscreenColorText",
        contextData.fullscreenColorText
    )
    contextData.fullscreenHasCloseButton?.let {
        putExtra(
            "$tag fullscreenHasCloseButton",
            it
        )
    }
    putExtra(
        "$tag fullscreenButtonText",
        contextData.fullscreenButtonText
    )
    // A visual type that is not Parcelable is stored as null, and the reader then skips the bubble
    // group.
    putExtra(
        "$tag visualType",
        contextData.visualType as? Parcelable
    )
    putExtra(
        "$tag bubbleTitleText",
        contextData.bubbleTitleText
    )
    putExtra(
        "$tag bubbleOkButtonText",
        contextData.bubbleOkButtonText
    )
}
