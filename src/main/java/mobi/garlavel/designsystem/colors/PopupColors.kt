/*
 * Groups popup colors: a translucent black fade and an opaque dark background.
 */
package mobi.garlavel.designsystem.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Alpha 0xCC is 204/255, so the fade is 80% black.
 */
@Immutable
data class PopupColors(
    val colorPopupFade: Color = Color(0xCC_000000),
    val colorPopupBackgroundDark: Color = Color(0xFF_17191B),
)
