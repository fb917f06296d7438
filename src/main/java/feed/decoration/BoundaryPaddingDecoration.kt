/*
 * Pads RecyclerView item views whose adapter item class is allowed, giving the first and last
 * positions separate boundary values. Each getItemOffsets call looks up the item class, checks it
 * against applyFor and ignoreFor, then writes all four paddings onto the view itself.
 */
package feed.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.getViewHolderItemClass
import links.AdapterItem
import kotlin.reflect.KClass

/**
 * Adds paddings to views in RecyclerView, with boundary paddings for the first and last view.
 */
class BoundaryPaddingDecoration(
    private val startPadding: Int = 0,
    private val endPadding: Int = startPadding,
    private val topPadding: Int = 0,
    private val bottomPadding: Int = topPadding,
    private val startBoundaryPadding: Int = 0,
    private val endBoundaryPadding: Int = startBoundaryPadding,
    private val topBoundaryPadding: Int = 0,
    private val bottomBoundaryPadding: Int = topBoundaryPadding,
    private val applyFor: Set<KClass<out AdapterItem>> = setOf(),
    private val ignoreFor: Set<KClass<out AdapterItem>> = setOf()
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views with no layout position are skipped.
        val itemPosition = parent.getChildLayoutPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
        val viewHolderItemClass = parent.getViewHolderItemClass(view)
        // A class must be in applyFor and absent from ignoreFor, so with the empty default
        // applyFor nothing is padded.
        if (viewHolderItemClass != null && viewHolderItemClass in applyFor && viewHolderItemClass !in ignoreFor) {
            // With 3 items, position 0 gets startBoundaryPadding and topBoundaryPadding, and
            // position 2 gets endBoundaryPadding and bottomBoundaryPadding; a lone item gets all
            // four boundary values.
            val lastPosition = state.itemCount - 1
            view.setPadding(
                if (itemPosition != 0) startPadding else startBoundaryPadding,
                if (itemPosition == 0) topBoundaryPadding else topPadding,
                if (itemPosition != lastPosition) endPadding else endBoundaryPadding,
                if (itemPosition == lastPosition) bottomBoundaryPadding else bottomPadding
            )
        }
    }
}
