/*
 * Adds vertical spacing at one end of a list: above the first item when isTop is true, otherwise
 * below the last item. The spacing is read once lazily as the progress bar size plus twice the
 * 20dp dimension, for example 48 + 20 + 20 = 88 px.
 */
package ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import xd.lazyNone

class EdgeSpacingItemDecoration(private val context: Context, private val isTop: Boolean) :
    RecyclerView.ItemDecoration() {

    private val spacing: Int by lazyNone {
        val progressBarSize =
            context.resources.getDimensionPixelSize(R.dimen.progressbar_size)
        val dp20 = context.resources.getDimensionPixelSize(R.dimen.dp_20)
        progressBarSize + dp20 + dp20
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val count = parent.adapter?.itemCount ?: 0
        // An absent or empty adapter leaves the offsets untouched.
        if (count == 0)
            return
        val pos = parent.getChildAdapterPosition(view)
        if (pos == 0 && isTop) {
            outRect.set(0, spacing, 0, 0)
        } else if (pos == count - 1 && !isTop) {
            outRect.set(0, 0, 0, spacing)
        }
    }
}
