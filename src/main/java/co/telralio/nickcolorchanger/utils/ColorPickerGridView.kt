/*
 * Draws a grid of color swatches from an integer array resource and lets the user pick one by
 * dragging a finger across it. Colors fill the grid row by row, COLUMNS per row, and the grid's
 * corner cells each get one rounded outer corner, so the grid reads as a single rounded block.
 * Each frame paints every cell first, then outlines the selected cell. Both passes share one Paint
 * and one Path, so each pass sets the paint style it needs. Touch moves map to a cell index, and
 * selectIndex updates the selection and notifies onColorSelected. A lift or cancel reports the
 * current color through onInteractionFinished.
 */
package co.telralio.nickcolorchanger.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import app.resources3.IdRes
import app.util2.dpToPxRaw

class ColorPickerGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val colors: IntArray = context.resources.getIntArray(IdRes.value)

    /**
     * Integer division: with 110 colors this gives 10 rows. The row count drives both the measured
     * height and which row counts as the bottom row.
     */
    private val rows = colors.size / COLUMNS

    /**
     * Recomputed from the current width on every read, so it is zero until the view is laid out;
     * for example, a width of 330 with no padding gives 30.
     */
    private val cellSize: Int
        get() = ((width - paddingLeft - paddingRight) / COLUMNS.toFloat()).toInt()

    /**
     * The last color in the array is selected until setSelectedColor or a touch changes it.
     */
    private var selectedIndex = colors.lastIndex

    private val cornerRadius = dpToPxRaw(12f)

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * One Path is reused for every rounded cell. The draw helpers reset it first because
     * addRoundRect appends, and a stale shape would otherwise be painted again.
     */
    private val path = Path()

    /**
     * onColorSelected fires on every change of selection, from touch or from setSelectedColor.
     * onInteractionFinished fires on every lift or cancel with the current color, even when the
     * selection did not change.
     */
    var onColorSelected: ((Int) -> Unit)? = null
    var onInteractionFinished: ((Int) -> Unit)? = null

    private fun drawTopLeftCell(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint,
    ) {
        path.reset()
        // Radii pairs in order: top-left, top-right, bottom-right, bottom-left
        val radii = floatArrayOf(
            cornerRadius, cornerRadius,
            0f, 0f,
            0f, 0f,
            0f, 0f
        )
        path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    private fun drawTopRightCell(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint,
    ) {
        path.reset()
        val radii = floatArrayOf(
            0f, 0f,
            cornerRadius, cornerRadius,
            0f, 0f,
            0f, 0f
        )
        path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    private fun drawBottomLeftCell(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint,
    ) {
        path.reset()
        val radii = floatArrayOf(
            0f, 0f,
            0f, 0f,
            0f, 0f,
            cornerRadius, cornerRadius
        )
        path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    private fun drawBottomRightCell(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint,
    ) {
        path.reset()
        val radii = floatArrayOf(
            0f, 0f,
            0f, 0f,
            cornerRadius, cornerRadius,
            0f, 0f
        )
        path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    private fun drawCells(canvas: Canvas) {
        colors.forEachIndexed { index, color ->
            val column = index % COLUMNS
            val row = index / COLUMNS
            val left = (column * cellSize).toFloat()
            val top = (row * cellSize).toFloat()
            val right = left + cellSize
            val bottom = top + cellSize

            // drawSelection leaves the shared paint in STROKE mode, so without this the next frame
            // would outline the cells instead of filling them.
            paint.style = Paint.Style.FILL
            paint.color = color

            // The first matching branch wins, so in a single-row grid the corner cells get only
            // their top corner rounded and the bottom-corner branches are never reached.
            when {
                column == 0 && row == 0 -> drawTopLeftCell(canvas, left, top, right, bottom, paint)
                column == COLUMNS - 1 && row == 0 -> drawTopRightCell(
                    canvas,
                    left,
                    top,
                    right,
                    bottom,
                    paint
                )
                column == 0 && row == rows - 1 -> drawBottomLeftCell(
                    canvas,
                    left,
                    top,
                    right,
                    bottom,
                    paint
                )
                column == COLUMNS - 1 && row == rows - 1 -> drawBottomRightCell(
                    canvas,
                    left,
                    top,
                    right,
                    bottom,
                    paint
                )
                else -> canvas.drawRect(left, top, right, bottom, paint)
            }
        }
    }

    private fun drawSelection(canvas: Canvas) {
        paint.color = SELECTION_COLOR
        val column = selectedIndex % COLUMNS
        val row = selectedIndex / COLUMNS
        val left = (column * cellSize).toFloat()
        val top = (row * cellSize).toFloat()
        val right = left + cellSize
        val bottom = top + cellSize

        // The outline uses the same corner shape as the cell beneath it, so a selected corner cell
        // keeps its rounded edge.
        paint.style = Paint.Style.STROKE
        paint.color = SELECTION_COLOR
        paint.strokeWidth = dpToPxRaw(2f)

        when {
            column == 0 && row == 0 -> drawTopLeftCell(canvas, left, top, right, bottom, paint)
            column == COLUMNS - 1 && row == 0 -> drawTopRightCell(
                canvas,
                left,
                top,
                right,
                bottom,
                paint
            )
            column == 0 && row == rows - 1 -> drawBottomLeftCell(
                canvas,
                left,
                top,
                right,
                bottom,
                paint
            )
            column == COLUMNS - 1 && row == rows - 1 -> drawBottomRightCell(
                canvas,
                left,
                top,
                right,
                bottom,
                paint
            )
            else -> canvas.drawRect(left, top, right, bottom, paint)
        }
    }

    /**
     * Cells are drawn before the selection so the outline stays on top of the swatch colors.
     */
    override fun dispatchDraw(canvas: Canvas) {
        drawCells(canvas)
        drawSelection(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The width comes straight from the spec size whatever the mode, and the height keeps
        // cells square: 330 px wide, no padding and 10 rows give 30 px cells and a 300 px height.
        val cellWidth = ((desiredWidth - paddingLeft - paddingRight) / COLUMNS.toFloat())
        val desiredHeight = ((rows * cellWidth) + paddingTop + paddingBottom).toInt()

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This runs before the move handling, so a lift reports whatever is selected at that
        // moment.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            onInteractionFinished?.invoke(colors[selectedIndex])
        }
        if (event.action == MotionEvent.ACTION_MOVE) {
            val eventX = event.x
            val eventY = event.y
            // Moves outside the view are consumed but change nothing, so dragging off the edge
            // keeps the last selection.
            if (eventX < 0 || eventX > width || eventY < 0 || eventY > height) return true
            // Clamping stops a touch exactly at the right edge from landing in the next row's
            // first column: x 330 over 30 px cells would otherwise give column 11. Rows are not
            // clamped; the index check below drops any cell past the last color.
            val column = (eventX / cellSize).toInt().coerceAtMost(COLUMNS - 1)
            val row = (eventY / cellSize).toInt()
            val index = (row * COLUMNS) + column
            if (index >= 0 && index < colors.size) selectIndex(index)
        }
        // Returning true for every action, ACTION_DOWN included, keeps the gesture's later move
        // and up events coming to this view.
        return true
    }

    private fun selectIndex(colorIndex: Int) {
        // Repeated moves within the same cell are ignored, so haptics, the callback and the redraw
        // happen once per newly entered cell.
        if (selectedIndex != colorIndex) {
            selectedIndex = colorIndex
            performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            onColorSelected?.invoke(colors[selectedIndex])
            invalidate()
        }
    }

    /**
     * Selects the first index that holds this exact color value and ignores colors not in the
     * array. Because it goes through selectIndex, it also triggers haptic feedback and
     * onColorSelected.
     */
    fun setSelectedColor(color: Int) {
        val index = colors.indexOf(color)
        if (index != -1) selectIndex(index)
    }

    private companion object {
        const val COLUMNS = 11

        const val SELECTION_COLOR = Color.BLACK
    }
}
