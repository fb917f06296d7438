/*
 * An item decoration that gives matching items fixed offsets, using the boundary margins for the
 * first and last layout positions. An item is skipped when its position is unknown, its class
 * cannot be resolved, it falls outside a non-empty applyFor, or it is in ignoreFor; ignoreFor wins
 * when a class is in both sets.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.getViewHolderItemClass
import kotlin.reflect.KClass

class EdgeMarginItemDecoration(
    private val startMargin: Int = 0,
    private val endMargin: Int = startMargin,
    private val topMargin: Int = 0,
    private val bottomMargin: Int = topMargin,
    private val startBoundaryMargin: Int = 0,
    private val endBoundaryMargin: Int = startBoundaryMargin,
    private val topBoundaryMargin: Int = 0,
    private val bottomBoundaryMargin: Int = topBoundaryMargin,
    private val applyFor: Set<KClass<*>> = setOf(),
    private val ignoreFor: Set<KClass<*>> = setOf()
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildLayoutPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
        val itemClass = parent.getViewHolderItemClass(view) ?: return
        if ((applyFor.isNotEmpty() && itemClass !in applyFor) || itemClass in ignoreFor) {
            return
        }
        val lastPosition = state.itemCount - 1
        // Position 0 takes the boundary start and top margins, the last position takes the
        // boundary end and bottom margins, and a single item takes all four. Example: with five
        // items, position 4 gets startMargin, topMargin, endBoundaryMargin and
        // bottomBoundaryMargin.
        outRect.set(
            if (itemPosition == 0) startBoundaryMargin else startMargin,
            if (itemPosition == 0) topBoundaryMargin else topMargin,
            if (itemPosition == lastPosition) endBoundaryMargin else endMargin,
            if (itemPosition == lastPosition) bottomBoundaryMargin else bottomMargin
        )
    }
}
