/*
 * Defines the text color palette as ARGB defaults that callers can keep or override per field,
 * through the constructor or copy.
 */
package mobi.garlavel.designsystem.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TextColors(
    val colorTextLight100: Color = Color(0xFFFFFFFF),
    val colorTextLight85: Color = Color(0xD9FFFFFF),
    val colorTextLight75: Color = Color(0xBFFFFFFF),
    val colorTextLight60: Color = Color(0x99FFFFFF),
    val colorTextLight40: Color = Color(0x66FFFFFF),
    val colorTextLight20: Color = Color(0x33FFFFFF),
    val colorTextLight12: Color = Color(0x1FFFFFFF),
    val colorTextWarning: Color = Color(0xFFFF2D55),
    val colorTextDark: Color = Color(0xFF000000),
    val colorTextDark60: Color = Color(0x99000000),
    val colorTextPurple: Color = Color(0XFFB61BDB),
    val colorTextTwitter1: Color = Color(0XFF5A646F),
)
