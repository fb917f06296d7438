/*
 * Bundles the default input field fill as an immutable Compose color token.
 */
package mobi.garlavel.designsystem.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Alpha 0x1F is 31/255, about 12% white.
 */
@Immutable
data class InputColors(
    val colorFieldNormal: Color = Color(0x1F_FFFFFF),
)
