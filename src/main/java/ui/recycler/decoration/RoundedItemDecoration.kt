/*
 * Paints a filled background behind RecyclerView children so that neighbouring items with the same
 * holder class look like one rounded block. onDraw compares each child's holder class with the
 * classes of the children before and after it. It then picks fully rounded, top-rounded,
 * bottom-rounded or square corners. The two private helpers build the one-sided shapes in a shared
 * Path.
 */
package ui.recycler.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.getViewHolderItemClass

class RoundedItemDecoration(private val radius: Float, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        this.color = color
    }

    /**
     * Reused by both helpers and reset before each shape, so onDraw creates no Path per child.
     */
    private val path = Path()

    private fun drawBottomRoundRect(
        c: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        rx: Float,
        ry: Float,
        paint: Paint
    ) {
        path.reset()
        // addRoundRect reads radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so only the last two pairs round the bottom.
        val corners = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, rx, ry, rx, ry)
        path.addRoundRect(left, top, right, bottom, corners, Path.Direction.CW)
        c.drawPath(path, paint)
    }

    private fun drawTopRoundRect(
        c: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        rx: Float,
        ry: Float,
        paint: Paint
    ) {
        path.reset()
        // Only the first two pairs are non-zero, which rounds the top-left and top-right corners.
        val corners = floatArrayOf(rx, ry, rx, ry, 0.0f, 0.0f, 0.0f, 0.0f)
        path.addRoundRect(left, top, right, bottom, corners, Path.Direction.CW)
        c.drawPath(path, paint)
    }

    // Rounds only the outer corners of each run of neighbouring items with the same holder class
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)!!
            val currentHolderClass = parent.getViewHolderItemClass(child)
            // getChildAt(-1) at index 0, like i + 1 past the end, gives null. An edge child
            // therefore starts or ends a run unless its own class is null.
            val previousHolderClass = parent.getChildAt(i - 1)?.let { parent.getViewHolderItemClass(it) }
            val nextHolderClass = parent.getChildAt(i + 1)?.let { parent.getViewHolderItemClass(it) }

            val top = child.top.toFloat()
            val bottom = child.bottom.toFloat()
            val left = child.left.toFloat()
            val right = child.right.toFloat()

            // For example, three neighbouring rows of one class get top-rounded, square and
            // bottom-rounded shapes, and a lone row gets all four corners rounded.
            when {
                currentHolderClass != previousHolderClass && currentHolderClass != nextHolderClass ->
                    c.drawRoundRect(left, top, right, bottom, radius, radius, paint)

                currentHolderClass != previousHolderClass && currentHolderClass == nextHolderClass ->
                    drawTopRoundRect(c, left, top, right, bottom, radius, radius, paint)

                currentHolderClass == previousHolderClass && currentHolderClass != nextHolderClass ->
                    drawBottomRoundRect(c, left, top, right, bottom, radius, radius, paint)

                currentHolderClass == previousHolderClass && currentHolderClass == nextHolderClass ->
                    c.drawRect(left, top, right, bottom, paint)
            }
        }
    }

}
