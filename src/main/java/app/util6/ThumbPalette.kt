/*
 * Supplies the six thumbnail colors, thumb1 through thumb6 in order, resolved from the context's
 * color resources.
 */
package app.util6

import android.content.Context
import com.americasbestpics.R
import xd.lazyNone

class ThumbPalette(context: Context) {

    /**
     * The color lookups run inside the lazyNone delegate rather than in the constructor.
     */
    private val colors by lazyNone {
        intArrayOf(
            context.getColor(R.color.thumb1), context.getColor(R.color.thumb2),
            context.getColor(R.color.thumb3), context.getColor(R.color.thumb4),
            context.getColor(R.color.thumb5), context.getColor(R.color.thumb6)
        )
    }

    /**
     * Returns the array the delegate yields without copying it.
     */
    fun getThumbColors(): IntArray = colors
}
