/*
 * An item decoration that sets view padding on rows whose item class is allowed, rather than
 * setting outRect offsets. The first and last positions get their own boundary values. End and
 * bottom values default to the start and top values, so passing only startPadding pads both sides.
 */
package mobi.garlavel.gdpr.ui.customize.adapter

import adapterdelegates.ListItem

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.reflect.KClass

import mobi.garlavel.recyclerview.utils.getItemKClassForView

/**
 *  The [applyFor] and [ignoreFor] flags depend on the item [KClass].
 */
class PaddingDecorator(
    private val startPadding: Int = 0,
    private val endPadding: Int = startPadding,
    private val topPadding: Int = 0,
    private val bottomPadding: Int = topPadding,
    private val startBoundaryPadding: Int = 0,
    private val endBoundaryPadding: Int = startBoundaryPadding,
    private val topBoundaryPadding: Int = 0,
    private val bottomBoundaryPadding: Int = topBoundaryPadding,
    private val applyFor: Set<KClass<out ListItem>> = emptySet(),
    private val ignoreFor: Set<KClass<out ListItem>> = emptySet(),
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildLayoutPosition(view)
        // Skips views that have no layout position.
        if (adapterPosition == RecyclerView.NO_POSITION) return

        val clazz = parent.getItemKClassForView(view) ?: return

        if (clazz !in applyFor || clazz in ignoreFor) {
            return
        }

        // With 5 items lastPosition is 4; a single item is both first and last, so it gets all
        // four boundary values.
        val lastPosition = state.itemCount - 1

        // The start and top values depend on position 0, and the end and bottom values depend on
        // the last position.
        view.setPadding(
            if (adapterPosition == 0) startBoundaryPadding else startPadding,
            if (adapterPosition == 0) topBoundaryPadding else topPadding,
            if (adapterPosition == lastPosition) endBoundaryPadding else endPadding,
            if (adapterPosition == lastPosition) bottomBoundaryPadding else bottomPadding,
        )
    }
}
