/*
 * Sets the spacing around each tile of the content-tails grid from its adapter position, in a
 * cycle of 18 positions. Every tile gets a bottom gap of one divider width, and a left gap except
 * at the positions listed in tailPositions.
 */
package mobi.garlavel.explore2.ui.element.content.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.util.kotlin.fastLazy

/**
 * Example: position 3 gives (3 + 1) % 18 = 4, which is listed, so left is 0. Position 2 gives 3,
 * which is not listed, so left is dividerWidth.
 */
class ContentTailItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * These are the cycle values (position + 1) % 18 whose tiles get no left gap; 0, which is
     * position 17 and every 18th after it, is not among them.
     */
    private val tailPositions = arrayOf(1, 4, 6, 7, 10, 13, 16)
    /**
     * The dimension is read once, on first use, and then reused for every item.
     */
    private val dividerWidth: Int by fastLazy { context.resources.getDimensionPixelSize(R.dimen.content_tail_divider_width) }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // An item being removed or not yet bound has no adapter position, so its offsets are left
        // as they are.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        val correctedPosition = (itemPosition + 1) % ELEMENTS_COUNT

        outRect.apply {
            left = if (correctedPosition in tailPositions)
                DEFAULT_DIVIDER_HEIGHT
            else dividerWidth
            bottom = dividerWidth
        }
    }

    private companion object {
        const val DEFAULT_DIVIDER_HEIGHT = 0
        const val ELEMENTS_COUNT = 18
    }
}
