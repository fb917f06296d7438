/*
 * Gives each list item a bottom gap and, unless its slot in a repeating cycle of 18 positions is
 * listed in skipItems, a left gap; both gaps use one dimension resource that is read lazily on
 * first use.
 */
package app.decor

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import xd.lazyNone

private val skipItems = arrayOf(1, 4, 6, 7, 10, 13, 16)

class DividerDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val width by lazyNone { readWidth(context) }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Example: position 17 gives 18 % 18 = 0, which is not listed, so left gets the width;
        // position 0 gives 1, which is listed, so left is 0.
        outRect.left = if ((position + 1) % 18 in skipItems) {
            0
        } else {
            width
        }
        outRect.bottom = width
    }

    private fun readWidth(context: Context): Int {
        val resources = context.resources
        return resources.getDimensionPixelSize(R.dimen.content_tail_divider_width)
    }
}
