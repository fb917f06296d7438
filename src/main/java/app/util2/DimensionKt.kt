/*
 * Converts dp to pixels using the system display density.
 */
package app.util2

import android.content.res.Resources

fun Float.dpToPx() = this * Resources.getSystem().displayMetrics.density

/**
 * With 3 at density 1.5, 4.5 plus 0.5 truncates to 5.
 */
fun Int.dpToPx() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dpToPxRaw(dp: Float): Float = dp.dpToPx()
