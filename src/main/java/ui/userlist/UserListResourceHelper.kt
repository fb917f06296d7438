/*
 * Supplies random placeholder background colours for user rows, picked from six colour resources.
 * The colours are read from the Context on first use.
 */
package ui.userlist

import android.content.Context
import xd.lazyNone
import app.util6.FormatUtils
import com.americasbestpics.R

class UserListResourceHelper(context: Context) {
    /**
     * Built on first pickRandomColor, so creating the helper reads no resources.
     */
    private val thumbColors: IntArray by lazyNone { loadThumbColors(context) }

    private fun loadThumbColors(context: Context) = intArrayOf(
        context.getColor(R.color.thumb1),
        context.getColor(R.color.thumb2),
        context.getColor(R.color.thumb3),
        context.getColor(R.color.thumb4),
        context.getColor(R.color.thumb5),
        context.getColor(R.color.thumb6)
    )

    /**
     * Each call can return a different colour, even for the same user.
     */
    fun pickRandomColor(): Int {
        return FormatUtils.randomElement(thumbColors)
    }


}
