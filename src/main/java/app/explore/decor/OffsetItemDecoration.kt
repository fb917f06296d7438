/*
 * Gives each item that has a valid adapter position the fixed left and top offsets passed to the
 * constructor, leaving its right and bottom offsets untouched.
 */
package app.explore.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OffsetItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewPosition = parent.getChildAdapterPosition(view)

        // Views that report NO_POSITION keep whatever offsets the rect already holds.
        if (viewPosition == RecyclerView.NO_POSITION) {
            return
        }

        outRect.left = left
        outRect.top = top
    }
}
