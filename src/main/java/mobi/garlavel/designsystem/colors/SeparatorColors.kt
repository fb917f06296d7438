/*
 * Holds the separator color: white at alpha 0x1F, 31/255, about 12% opacity.
 */
package mobi.garlavel.designsystem.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class SeparatorColors(
    val colorSeparator12: Color = Color(0x1F_FFFFFF),
)
