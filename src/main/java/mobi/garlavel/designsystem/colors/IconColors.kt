/*
 * Holds the default icon tint tokens as one value. Each is a packed ARGB Color whose leading byte
 * is alpha, so the suffix follows opacity: 0xD9 is 217, and 217/255 ≈ 0.85 gives colorIconLight85.
 */
package mobi.garlavel.designsystem.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class IconColors(
    val colorIconLight100: Color = Color(0xFF_FFFFFF),
    val colorIconLight85: Color = Color(0xD9_FFFFFF),
    val colorIconLight75: Color = Color(0xBF_FFFFFF),
    val colorIconLight60: Color = Color(0x99_FFFFFF),
    val colorIconLight40: Color = Color(0x66_FFFFFF),
    val colorIconLight20: Color = Color(0x33_FFFFFF),
    val colorIconLight12: Color = Color(0x1F_FFFFFF),
    val colorIconWarning50: Color = Color(0x80_FF2D55),
    val colorIconWarning: Color = Color(0xFF_FF2D55),
    val colorIconSystemBlue: Color = Color(0xFF_3388FF),
    val colorIconSystemBlue40: Color = Color(0x66_3388FF),
    val colorIconDark100: Color = Color(0xFF_000000),
    val colorIconYellow: Color = Color(0xFF_FFE81E),
    val colorIconPurple: Color = Color(0xFF_B61BDB),
)
