/*
 * Data row carrying week, month and year price strings, month and year badges, a nullable
 * background drawable per period, a visibility flag and gradient colors.
 */
package paywall.items

import android.graphics.drawable.Drawable
import links.AdapterItem

data class PeriodAdapterItem(
    val weekPrice: String,
    val monthPrice: String,
    val yearPrice: String,
    val monthBadge: String,
    val yearBadge: String,
    val weekBackground: Drawable?,
    val monthBackground: Drawable?,
    val yearBackground: Drawable?,
    val isPeriodVisible: Boolean,
    val gradientColors: List<Int>,
) : AdapterItem
