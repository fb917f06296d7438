/*
 * Paints horizontal divider strips below RecyclerView children in onDraw, underneath the item
 * views, with one filled paint.
 */
package ui.recycler.decoration

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.getViewHolderItemClass

class DividerItemDecoration(private val height: Int, color: Int, private val offset: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        this.color = color
    }

    // Draws a divider under an item only when the next item has the same holder class
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)!!
            val currentHolderClass = parent.getViewHolderItemClass(child)
            // Past the last child, getChildAt returns null, so nextHolderClass is null there.
            val nextHolderClass = parent.getChildAt(i + 1)?.let { parent.getViewHolderItemClass(it) }

            val bottom = child.bottom
            // The strip runs from the child's bottom down by height. For example, a bottom of 200
            // and a height of 2 give 200 to 202.
            val top = bottom + height
            // The offset insets both sides. For example, left 0, right 1080 and offset 16 draw
            // from 16 to 1064.
            val left = child.left + offset
            val right = child.right - offset

            if (currentHolderClass == nextHolderClass) {
                c.drawRect(left.toFloat(), bottom.toFloat(), right.toFloat(), top.toFloat(), paint)
            }
        }
    }

}
