/*
 * Fixed text sizes in sp, which scale with the user's font setting.
 */
package mobi.garlavel.designsystem.text

import androidx.compose.ui.unit.sp

object TextSize {
    val XXSmall = 10.sp
    val medium = 14.sp
    val large = 16.sp
    val headLine = 18.sp
}
