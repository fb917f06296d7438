/*
 * Holds a fixed scale of Compose text styles, from 40.sp down to 10.sp, as defaults of one data
 * class. Callers can keep the defaults or replace single styles through named constructor
 * arguments or copy(). Only huge and headerBlack set a font family, and only those two plus
 * headlineBlack set letter spacing.
 */
package mobi.garlavel.designsystem.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Immutable
data class GarlaVelTypography(
    val huge: TextStyle = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.Black,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.36.sp
    ),

    val headerBlack: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Black,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.07.sp
    ),

    val headerSmallBlack: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Black,
    ),

    val headerSmallSemibold: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
    ),

    val headlineBlack: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Black,
        letterSpacing = 0.15.sp
    ),

    val headlineBold: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
    ),

    val headlineRegular: TextStyle = TextStyle(
        fontSize = 18.sp,
    ),

    val textLargeBold: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    ),

    val textLargeRegular: TextStyle = TextStyle(
        fontSize = 16.sp,
    ),

    val textMediumBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    ),

    val textMediumRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
    ),

    val textSmallBold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    ),

    val textSmallRegular: TextStyle = TextStyle(
        fontSize = 12.sp,
    ),

    val textXxSmallMedium: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
    ),

    val textXxSmallRegular: TextStyle = TextStyle(
        fontSize = 10.sp,
    )
)
