/*
 * Gives each list item start, end, top and bottom offsets, with separate boundary values for the
 * first and last position. getItemOffsets first filters items by the kind returned from
 * getItemKClassForView against applyFor and ignoreFor. It then maps start and end onto left and
 * right according to the RecyclerView's layout direction. Boundaries follow position alone, so in
 * a grid only the very first and very last items get them.
 */
package mobi.garlavel.recyclerview.decorators

import adapterdelegates.ListItem
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import mobi.garlavel.recyclerview.utils.getItemKClassForView

/**
 * Margin decorator with ability to skip adapter items (By KClass)
 */
@Suppress("MagicNumber")
class MarginDecorator(
    private val startMargin: Int = 0,
    private val endMargin: Int = startMargin,
    private val topMargin: Int = 0,
    private val bottomMargin: Int = topMargin,
    private val startBoundaryMargin: Int = 0,
    private val endBoundaryMargin: Int = startBoundaryMargin,
    private val topBoundaryMargin: Int = 0,
    private val bottomBoundaryMargin: Int = topBoundaryMargin,
    private val applyFor: Set<KClass<out ListItem>> = setOf(),
    private val ignoreFor: Set<KClass<out ListItem>> = setOf()
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A RecyclerView without a LayoutManager is treated as a setup error and throws.
        val layoutManager = parent.layoutManager ?: throw IllegalStateException("RecyclerView has no LayoutManager")
        val position = parent.getChildLayoutPosition(view)
        // Skipping views without a layout position
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // A view for which no kind is found gets no offsets.
        val itemKClass = parent.getItemKClassForView(view) ?: return
        // Only kinds listed in applyFor get offsets; the default empty set decorates every kind.
        // ignoreFor wins over applyFor.
        if ((applyFor.isNotEmpty() && itemKClass !in applyFor) || itemKClass in ignoreFor) {
            return
        }

        val itemCount = state.itemCount
        // In right-to-left layouts start is the right side. Position 0 therefore puts
        // startBoundaryMargin on the right, and the last item puts endBoundaryMargin on the left.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = if (position == itemCount - 1) {
                endBoundaryMargin
            } else {
                endMargin
            }
            outRect.right = if (position == 0) {
                startBoundaryMargin
            } else {
                startMargin
            }
        } else {
            outRect.left = if (position == 0) {
                startBoundaryMargin
            } else {
                startMargin
            }
            outRect.right = if (position == itemCount - 1) {
                endBoundaryMargin
            } else {
                endMargin
            }
        }
        // With a single item, position 0 is also the last position. It takes both the top and
        // bottom boundary margins, and likewise both horizontal boundaries.
        outRect.top = if (position == 0) {
            topBoundaryMargin
        } else {
            topMargin
        }
        outRect.bottom = if (position == itemCount - 1) {
            bottomBoundaryMargin
        } else {
            bottomMargin
        }
    }
}
