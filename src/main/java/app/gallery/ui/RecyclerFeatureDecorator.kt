/*
 * Adds bottom spacing under every item except the last and paints that gap in the primary
 * background colour. attach and decorate each add a new ItemSpacingDecoration, so calling them
 * again on the same view stacks decorations. The gap uses layout_spacing_48 on tablets and
 * layout_spacing_24 otherwise.
 */
package app.gallery.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.gallery_new.items.recycleview.GalleryItemDecorator
import xd.lazyNone

public class RecyclerFeatureDecorator : RecyclerFeature, GalleryItemDecorator {

    override fun attach(view: RecyclerView) {
        view.addItemDecoration(ItemSpacingDecoration(view.context))
    }

    override fun decorate(view: RecyclerView) = attach(view)

    private class ItemSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        // Both values are computed on first use from the context given at construction, then
        // reused.
        private val bottomSpacing: Int by lazyNone { context.resources.resolveSpacing() }
        private val dividerPaint: Paint by lazy { context.createDividerPaint() }

        private fun RecyclerView.getItemCount(): Int {
            // A RecyclerView with no adapter counts as having zero items, which turns off both the
            // spacing and the drawing.
            return adapter?.itemCount ?: 0
        }

        private fun Resources.resolveSpacing(): Int {
            return if (getBoolean(R.bool.isTablet)) {
                getDimensionPixelSize(R.dimen.layout_spacing_48)
            } else {
                getDimensionPixelSize(R.dimen.layout_spacing_24)
            }
        }

        private fun Context.createDividerPaint(): Paint {
            return Paint().apply {
                isAntiAlias = true
                color = ContextCompat.getColor(
                    this@createDividerPaint,
                    R.color.color_background_primary
                )
            }
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val p = view.layoutParams as RecyclerView.LayoutParams
            val pos = p.viewLayoutPosition
            val itemCount = parent.getItemCount()
            // Example: with 3 items, positions 0 and 1 get bottomSpacing and position 2 gets the
            // default offsets. A list of a single item never gets spacing.
            if (itemCount > 1 && pos != itemCount - 1) {
                // the last item should not have margin
                outRect.set(0, 0, 0, bottomSpacing)
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            val left = parent.paddingLeft
            // The divider spans the parent's width inside its horizontal padding.
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                val pos = layoutParams.viewLayoutPosition
                val itemCount = parent.getItemCount()
                if (itemCount > 1 && pos != itemCount - 1) {
                    // The rectangle starts below the child's bottom margin and is exactly
                    // bottomSpacing tall, so it fills the gap added in getItemOffsets.
                    val top: Int = child.bottom + layoutParams.bottomMargin
                    val bottom = top + bottomSpacing
                    c.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        dividerPaint
                    )
                }
            }
        }
    }
}
