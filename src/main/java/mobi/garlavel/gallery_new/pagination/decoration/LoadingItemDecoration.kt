/*
 * Reserves space above the first adapter item or below the last, sized for a progress bar plus
 * margins, so a loading indicator has room. isTop chooses the edge.
 */
package mobi.garlavel.gallery_new.pagination.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import mobi.garlavel.R

class LoadingItemDecoration(
    private val context: Context,
    private val isTop: Boolean
) : RecyclerView.ItemDecoration() {

    private val loadingOffset by mobi.garlavel.util.kotlin.fastLazy {
        val progressBarSize = context.resources.getDimensionPixelSize(R.dimen.progressbar_size)
        val dp20 = context.resources.getDimensionPixelSize(R.dimen.dp_20)
        // The offset is the progress bar size plus two dp_20 margins, for example 48 + 20 + 20 =
        // 88 px.
        progressBarSize + dp20 + dp20
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val total = parent.adapter?.itemCount ?: 0
        // An empty or missing adapter gets no offset.
        if (total == 0) return

        // A view with no adapter position gets RecyclerView.NO_POSITION (-1), which matches
        // neither branch because total is at least 1.
        val childPos = parent.getChildAdapterPosition(view)

        // With a single item, position 0 is both first and last, but each instance applies only
        // its own edge.
        if (childPos == 0 && isTop) {
            outRect.set(0, loadingOffset, 0, 0)
        } else if (childPos == total - 1 && !isTop) {
            outRect.set(0, 0, 0, loadingOffset)
        }
    }
}
