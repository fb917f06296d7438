/*
 * Holds the default button palette as one immutable value, with colors given as fully opaque ARGB
 * literals. Because it is a data class, callers can use copy to override single colors and keep
 * the rest.
 */
package mobi.garlavel.designsystem.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Immutable tells Compose that an instance never changes after it is built, so composables that
 * read it can be skipped when an equal instance is passed again.
 */
@Immutable
data class ButtonColors(
    val colorButtonPrimaryYellowForeground: Color = Color(0xFF000000),
    val colorButtonPrimaryYellowColor1: Color = Color(0xFFCCFF00),
    val colorButtonPrimaryYellowColor2: Color = Color(0xFFFFC700),
    val colorButtonPrimaryYellowBackground: Color = Color(0xFFFFE81E),
    val colorButtonPrimaryBlueForeground: Color = Color(0xFFFFFFFF),
    val colorButtonPrimaryPurpleBackground: Color = Color(0xFFB61BDB),
    val colorButtonSecondaryForeground: Color = Color(0xFFFFFFFF),
    val colorButtonSecondaryBorder: Color = Color(0xFFFFFFFF),
    val colorButtonBrightGreenForeground: Color = Color(0xFF000000),
    val colorButtonBrightGreenBackground: Color = Color(0xFF00FF3D),
    val colorButtonBrightGreenBackgroundPressed: Color = Color(0xFFB2FFC4)
)
