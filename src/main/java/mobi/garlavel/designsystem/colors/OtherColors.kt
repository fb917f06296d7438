/*
 * Holds one fully opaque cyan token, alpha 0xFF, overridable through copy().
 */
package mobi.garlavel.designsystem.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class OtherColors(
    val colorOtherCyan: Color = Color(0xFF_11FFF1),
)
