package co.`milavia`.videotrimmer.tools

import android.content.Context

/**
 * @param dp A value in dp (density independent pixels)
 * @return A value converted to pixels
 */
fun dpToPx(context: Context, dp: Float): Float {
    // Example: at density 2.75, 16 dp becomes 44 px; the result is not rounded.
    return dp * context.resources.displayMetrics.density
}
