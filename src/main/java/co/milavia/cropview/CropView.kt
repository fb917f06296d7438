package co.`milavia`.cropview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.ArrayMap
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.math.sqrt
import mobi.garlavel.R

/**
 * A view that allows the user to crop a region of an image, by resizing one of four corner resize-bars, or four border resize-bars.
 *
 * By default, this view uses it's width and height as the bounds of the crop area, but by setting the [originalSize] property,
 * you can define the original size of the crop area independently of the view's size and scale.
 */
class CropView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These defaults are raw pixels and are not scaled for screen density.
     */
    private companion object {
        private const val DEFAULT_CROP_BAR_WIDTH_PX = 10
        private const val DEFAULT_CROP_BAR_HEIGHT_PX = 80
        private const val DEFAULT_CROP_BAR_CORNER_RADIUS_PX = 8
        private const val DEFAULT_CROP_BAR_TAP_ZONE_PX = 70
        private const val DEFAULT_GRID_LINE_WIDTH_PX = 5
        private const val DEFAULT_CROP_SIZE = 80
    }

    /**
     * Represents a crop resize-bar. A crop resize-bar has:
     * 1) A rectangle that defines which coordinates are considered "touched" by the user.
     *
     * 2) A point at the outer edge from which the resize-bar is drawn on the screen.
     */
    private class CropBar(
        val touchRect: RectF,
        val outerEdgePoint: PointF
    ) {
        fun setOuterEdgePoint(x: Float, y: Float) {
            this.outerEdgePoint.set(x, y)
        }

        fun setTouchRect(left: Float, top: Float, right: Float, bottom: Float) {
            touchRect.set(left, top, right, bottom)
        }

        /**
         * Equality and hash follow the current touch rectangle and edge point, which
         * updateCropBars rewrites in place on every draw.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CropBar) return false

            if (touchRect != other.touchRect) return false
            if (outerEdgePoint != other.outerEdgePoint) return false

            return true
        }

        override fun hashCode(): Int {
            var result = touchRect.hashCode()
            result = 31 * result + outerEdgePoint.hashCode()
            return result
        }

        override fun toString(): String {
            return "CropBar(touchRect=$touchRect, outerEdgePoint=$outerEdgePoint)"
        }
    }

    private enum class CropBarType {
        CORNER_START_TOP,
        CORNER_END_TOP,
        CORNER_START_BOTTOM,
        CORNER_END_BOTTOM,
        BORDER_START,
        BORDER_END,
        BORDER_TOP,
        BORDER_BOTTOM
    }

    /**
     * The currently selected resize bar type.
     */
    private var selectedCropBarType: CropBarType? = null

    /**
     * Set the size of the original image that is being cropped.
     * The default original size is same size as the crop view.
     */
    public var originalSize: Size? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The selected crop bars are drawn as a rounded rectangle. This property defines the rounded rectangle's width, from the perspective of the primary bar which is one of the longer sides of a resize bar.
     */
    public var cropBarWidthPx = DEFAULT_CROP_BAR_WIDTH_PX
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The selected crop bars are drawn as a rounded rectangle. This property defines the rounded rectangle's height, from the perspective of the primary bar.
     */
    public var cropBarHeightPx = DEFAULT_CROP_BAR_HEIGHT_PX
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The selected crop bars are drawn as a rounded rectangle. This property defines the rounded rectangle's corner radius, from the perspective of the primary bar.
     */
    public var cropBarCornerRadiusPx = DEFAULT_CROP_BAR_CORNER_RADIUS_PX
        set(value) {
            field = value
            invalidate()
        }

    /**
     * A width for the grid lines.
     */
    public var gridLineWidthPx = DEFAULT_GRID_LINE_WIDTH_PX
        set(value) {
            field = value
            invalidate()
        }

    /**
     * A size of the crop bars resize zone.
     */
    public var cropBarTapZonePx = DEFAULT_CROP_BAR_TAP_ZONE_PX
        set(value) {
            field = value
            // The padding is at least the bar width, so bars drawn outside the crop edge stay
            // inside the view. Example: a tap zone of 70 gives 70 / 7 = 10, and a bar width of 10
            // keeps it at 10.
            cropPaddingPx = max(value / 7, cropBarWidthPx)
            invalidate()
        }

    /**
     * Internal padding property that creates a padding around the view layout.
     * Prevents the crop bars from being drawn outside of the view.
     *
     */
    private var cropPaddingPx = cropBarTapZonePx / 7

    /**
     * The color of the cropping resize bars.
     * By default, this property is set to white color.
     */
    public var cropBarColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The color of the cropping grid lines. By default, this property is set to white color.
     */
    public var gridLineColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The color of the unselected crop zone. By default, this property is set to [grey color][Color.GRAY].
     */
    public var unselectedZoneColor = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The minimum crop area width that the crop view is constrained to, in pixels.
     * The default value is [CropView.DEFAULT_CROP_SIZE].
     */
    public var minCropWidth = DEFAULT_CROP_SIZE
        set(value) {
            // The minimum is raised to the bar height in original units, so the crop area never
            // gets shorter than a bar. Example: bar height 80 with originalScaleX 2 gives at least
            // 160. The scale is read at the moment of assignment; before layout it is 1.
            field = max(value, (cropBarHeightPx * originalScaleX).roundToInt())
            invalidate()
        }

    /**
     * The minimum crop area height that the crop view is constrained to, in pixels.
     * The default value is [CropView.DEFAULT_CROP_SIZE].
     */
    public var minCropHeight = DEFAULT_CROP_SIZE
        set(value) {
            field = max(value, (cropBarHeightPx * originalScaleY).roundToInt())
            invalidate()
        }

    /**
     * The minimum aspect ratio that the crop view is constrained to. The default value is `-1.0F` (unconstrained).
     */
    public var minAspectRatio: Float = -1f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The maximum aspect ratio that the crop view is constrained to. The default value is `-1.0F` (unconstrained).
     */
    public var maxAspectRatio: Float = -1f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Whether to enable the grid lines.
     */
    private var gridEnabled = true

    /**
     * Number of columns in grid. The default value is `3`.
     */
    public var gridColumnCount = 3
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Number of rows in grid. The default value is `3`.
     */
    public var gridRowCount = 3
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The original cropSize view in it's actual pixels, scaled with originalSize applied.
     */
    public var cropRect = Rect()
        set(value) {
            // The assigned Rect instance is kept as the field, and updateCropRects later
            // overwrites its values in place.
            field = value
            applyCropRect()
            invalidate()
        }

    /**
     * The reverse size of the cropRect.
     */
    public val reverseCropRect = Rect()

    /**
     * The crop area in view coordinates, without the view's padding.
     */
    private val cropRectF = RectF()

    private val cropBarPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val unselectedZonePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The crop bar primary rectangle.
     */
    private val primaryBarRect = RectF()

    /**
     * The crop bar secondary rectangle.
     */
    private val secondaryBarRect = RectF()

    /**
     * A backing field of the cropping resize bars.
     */
    private val cropBars = ArrayMap<CropBarType, CropBar>()

    /**
     * An offset that removes the starting point errors from the dragging events.
     */
    private val touchOffset = PointF()

    /**
     * Attributes are read before the padding and bar shapes are set, so both use the attribute
     * values.
     */
    init {
        applyAttributes(attrs)

        // All four sides get the same padding. Both updateCropBars and drawGrid depend on this.
        setPadding(cropPaddingPx, cropPaddingPx, cropPaddingPx, cropPaddingPx)

        // The primary bar is upright (width x height) and the secondary bar lies flat (height x
        // width). Both are defined at the origin and moved into place when drawn.
        primaryBarRect.set(0f, 0f, cropBarWidthPx.toFloat(), cropBarHeightPx.toFloat())
        secondaryBarRect.set(0f, 0f, cropBarHeightPx.toFloat(), cropBarWidthPx.toFloat())
    }

    /**
     * The view's height without the view's padding.
     */
    private val viewCropHeight: Float
        get() = height.toFloat() - paddingTop.toFloat() - paddingBottom.toFloat()

    /**
     * The view's width without the view's padding.
     */
    private val viewCropWidth: Float
        get() = width.toFloat() - paddingStart.toFloat() - paddingEnd.toFloat()

    /**
     * Returns the `originalWidth/currentWidth` scale of the cropping bar widths.
     */
    private val originalScaleX: Float
        get() {
            // A zero-size view gives a scale of 1, which avoids a division by zero before the
            // first layout.
            return if (viewCropWidth <= 0) 1f else (originalSize?.width?.toFloat()
                ?: viewCropWidth) / viewCropWidth
        }

    /**
     * Returns the `originalHeight/currentHeight` scale of the cropping bar heights.
     */
    private val originalScaleY: Float
        get() {
            return if (viewCropHeight <= 0) 1f else (originalSize?.height?.toFloat()
                ?: viewCropHeight) / viewCropHeight
        }

    /**
     * Converts cropRectF from content coordinates to view coordinates by adding the padding. Each
     * touch zone reaches cropPaddingPx outside the crop edge and the rest of cropBarTapZonePx
     * inside it. Example: tap zone 70 with padding 10 spans from 10 outside to 60 inside.
     */
    private fun updateCropBars() {
        val bothLeftPositionedXs = cropRectF.left + paddingStart
        val bothTopPositionedYs = cropRectF.top + paddingTop
        val bothRightPositionedXs = cropRectF.right + paddingStart
        val bothBottomPositionedYs = cropRectF.bottom + paddingTop
        val bothMiddlePositionedXs = cropRectF.centerX() + paddingStart
        val bothMiddlePositionedYs = cropRectF.centerY() + paddingTop
        val topZoneStartX = bothLeftPositionedXs - cropPaddingPx
        val topZoneStartY = bothTopPositionedYs - cropPaddingPx
        val topZoneEndX = bothRightPositionedXs + cropPaddingPx
        val topZoneEndY = bothBottomPositionedYs + cropPaddingPx
        cropBars.run {
            // Each bar is created once and then updated in place on every later call.
            getOrPut(CropBarType.CORNER_START_TOP) { defaultCropBar }.apply {
                setOuterEdgePoint(
                    x = bothLeftPositionedXs - cropBarWidthPx,
                    y = bothTopPositionedYs - cropBarWidthPx
                )
                setTouchRect(
                    left = topZoneStartX,
                    top = topZoneStartY,
                    right = topZoneStartX + cropBarTapZonePx,
                    bottom = topZoneStartY + cropBarTapZonePx,
                )
            }
            getOrPut(CropBarType.CORNER_END_TOP) { defaultCropBar }.apply {
                setOuterEdgePoint(
                    x = bothRightPositionedXs + cropBarWidthPx,
                    y = bothTopPositionedYs - cropBarWidthPx
                )
                setTouchRect(
                    left = topZoneEndX - cropBarTapZonePx,
                    top = topZoneStartY,
                    right = topZoneEndX,
                    bottom = topZoneStartY + cropBarTapZonePx
                )
            }
            getOrPut(CropBarType.CORNER_START_BOTTOM) { defaultCropBar }.apply {
                setOuterEdgePoint(
                    x = bothLeftPositionedXs - cropBarWidthPx,
                    y = bothBottomPositionedYs + cropBarWidthPx
                )
                setTouchRect(
                    left = topZoneStartX,
                    top = topZoneEndY - cropBarTapZonePx,
                    right = topZoneStartX + cropBarTapZonePx,
                    bottom = topZoneEndY
                )
            }
            getOrPut(CropBarType.CORNER_END_BOTTOM) { defaultCropBar }.apply {
                setOuterEdgePoint(
                    x = bothRightPositionedXs + cropBarWidthPx,
                    y = bothBottomPositionedYs + cropBarWidthPx
                )
                setTouchRect(
                    left = topZoneEndX - cropBarTapZonePx,
                    top = topZoneEndY - cropBarTapZonePx,
                    right = topZoneEndX,
                    bottom = topZoneEndY
                )
            }
            getOrPut(CropBarType.BORDER_START) { defaultCropBar }.apply {
                setOuterEdgePoint(
                    x = bothLeftPositionedXs - cropBarWidthPx,
                    y = bothMiddlePositionedYs
                )
                setTouchRect(
                    left = topZoneStartX,
                    top = bothMiddlePositionedYs - cropBarTapZonePx / 2,
                    right = topZoneStartX + cropBarTapZonePx,
                    bottom = bothMiddlePositionedYs + cropBarTapZonePx / 2
                )
            }
            getOrPut(CropBarType.BORDER_TOP) { defaultCropBar }.apply {
                setOuterEdgePoint(
                    x = bothMiddlePositionedXs,
                    y = bothTopPositionedYs - cropBarWidthPx
                )
                setTouchRect(
                    left = bothMiddlePositionedXs - cropBarTapZonePx / 2,
                    top = topZoneStartY,
                    right = bothMiddlePositionedXs + cropBarTapZonePx / 2,
                    bottom = topZoneStartY + cropBarTapZonePx
                )
            }
            getOrPut(CropBarType.BORDER_END) { defaultCropBar }.apply {
                setOuterEdgePoint(
                    x = bothRightPositionedXs + cropBarWidthPx,
                    y = bothMiddlePositionedYs
                )
                setTouchRect(
                    left = topZoneEndX - cropBarTapZonePx,
                    top = bothMiddlePositionedYs - cropBarTapZonePx / 2,
                    right = topZoneEndX,
                    bottom = bothMiddlePositionedYs + cropBarTapZonePx / 2
                )
            }
            getOrPut(CropBarType.BORDER_BOTTOM) { defaultCropBar }.apply {
                setOuterEdgePoint(
                    x = bothMiddlePositionedXs,
                    y = bothBottomPositionedYs + cropBarWidthPx
                )
                setTouchRect(
                    left = bothMiddlePositionedXs - cropBarTapZonePx / 2,
                    top = topZoneEndY - cropBarTapZonePx,
                    right = bothMiddlePositionedXs + cropBarTapZonePx / 2,
                    bottom = topZoneEndY
                )
            }
        }
    }

    /**
     * Calculates the dragged rectangle.
     * If the new rectangle is smaller than the minimum crop size along an axis, the current cropSize rectangle's bounds are kept along that axis.
     *
     * @param x New X coordinate of the dragged edge.
     * @param y New Y coordinate of the dragged edge.
     *
     * @return The calculated rectangle.
     */
    private fun calculateDraggedRect(x: Float, y: Float): RectF {
        // Works on a copy, so cropRectF stays unchanged until resizeCropRect accepts the result.
        val cropRect = RectF(cropRectF)

        // Corners move one x and one y edge. Borders move only one edge, so one of these two
        // switches does nothing for them.
        when (selectedCropBarType) {
            CropBarType.CORNER_START_TOP -> cropRect.left = x
            CropBarType.CORNER_START_BOTTOM -> cropRect.left = x
            CropBarType.CORNER_END_TOP -> cropRect.right = x
            CropBarType.CORNER_END_BOTTOM -> cropRect.right = x
            CropBarType.BORDER_START -> cropRect.left = x
            CropBarType.BORDER_END -> cropRect.right = x
            else -> Unit
        }

        when (selectedCropBarType) {
            CropBarType.CORNER_START_TOP -> cropRect.top = y
            CropBarType.CORNER_START_BOTTOM -> cropRect.bottom = y
            CropBarType.CORNER_END_TOP -> cropRect.top = y
            CropBarType.CORNER_END_BOTTOM -> cropRect.bottom = y
            CropBarType.BORDER_TOP -> cropRect.top = y
            CropBarType.BORDER_BOTTOM -> cropRect.bottom = y
            else -> Unit
        }

        // The size is compared in original units. If it falls below the minimum, only that axis
        // goes back to its current bounds, so a corner drag can still move the other axis.
        if ((cropRect.width() * originalScaleX) < minCropWidth) {
            cropRect.left = cropRectF.left
            cropRect.right = cropRectF.right
        }
        if ((cropRect.height() * originalScaleY) < minCropHeight) {
            cropRect.top = cropRectF.top
            cropRect.bottom = cropRectF.bottom
        }

        return cropRect
    }

    /**
     * Draws the interactive cropping resize bar where distance of [Rect.left], [Rect.right], [Rect.top], and [Rect.bottom] represent corresponding side distances from the left,
     * top of the crop view. Left-top corner point represents `(0,0)` and the crop view's right-bottom corner is the value of `(width, height)`.
     *
     * @param canvas Canvas from the super class.
     * @param cropBarType Enum type that defines typeof the current resize bar.
     * @param cropBar Current resize bar that is being drawed.
     */
    private fun drawCropBar(canvas: Canvas, cropBarType: CropBarType, cropBar: CropBar) {
        var primaryPoint: PointF? = null
        var secondaryPoint: PointF? = null
        val outerEdgePoint = cropBar.outerEdgePoint

        // Corners are drawn as an L made of both bars, start/end borders with the primary bar
        // only, and top/bottom borders with the secondary bar only. Offsets are needed because
        // each bar is drawn from its top-left corner. Example: for CORNER_END_TOP the primary bar
        // moves left by its width, so its right side meets the outer edge point.
        when (cropBarType) {
            CropBarType.CORNER_START_TOP -> {
                primaryPoint = outerEdgePoint
                secondaryPoint = outerEdgePoint
            }

            CropBarType.CORNER_END_TOP -> {
                primaryPoint = PointF(
                    outerEdgePoint.x - cropBarWidthPx,
                    outerEdgePoint.y
                )
                secondaryPoint = PointF(
                    outerEdgePoint.x - cropBarHeightPx,
                    outerEdgePoint.y
                )
            }

            CropBarType.CORNER_START_BOTTOM -> {
                primaryPoint = PointF(
                    outerEdgePoint.x,
                    outerEdgePoint.y - cropBarHeightPx
                )
                secondaryPoint = PointF(
                    outerEdgePoint.x,
                    outerEdgePoint.y - cropBarWidthPx
                )
            }

            CropBarType.CORNER_END_BOTTOM -> {
                primaryPoint = PointF(
                    outerEdgePoint.x - cropBarWidthPx,
                    outerEdgePoint.y - cropBarHeightPx
                )
                secondaryPoint = PointF(
                    outerEdgePoint.x - cropBarHeightPx,
                    outerEdgePoint.y - cropBarWidthPx
                )
            }

            CropBarType.BORDER_START -> {
                primaryPoint = PointF(
                    outerEdgePoint.x,
                    outerEdgePoint.y - cropBarHeightPx / 2
                )
            }

            CropBarType.BORDER_END -> {
                primaryPoint = PointF(
                    outerEdgePoint.x - cropBarWidthPx,
                    outerEdgePoint.y - cropBarHeightPx / 2
                )
            }

            CropBarType.BORDER_TOP -> {
                secondaryPoint = PointF(
                    outerEdgePoint.x - cropBarHeightPx / 2,
                    outerEdgePoint.y
                )
            }

            CropBarType.BORDER_BOTTOM -> {
                secondaryPoint = PointF(
                    outerEdgePoint.x - cropBarHeightPx / 2,
                    outerEdgePoint.y - cropBarWidthPx
                )
            }
        }

        secondaryPoint?.let {
            drawRoundRectAtPoint(
                canvas = canvas,
                rect = secondaryBarRect,
                point = it,
                radius = cropBarCornerRadiusPx.toFloat(),
                paint = cropBarPaint
            )
        }

        primaryPoint?.let {
            drawRoundRectAtPoint(
                canvas = canvas,
                rect = primaryBarRect,
                point = it,
                radius = cropBarCornerRadiusPx.toFloat(),
                paint = cropBarPaint
            )
        }
    }

    /**
     * Draw the crop view's resizing bars to given canvas.
     * Loops through all [cropBars] entries and uses [drawCropBar] method to draw the resizing bars.
     * Uses [cropBarPaint] to color each resizing bar. [cropBarPaint] can be manipulated by changing the value of [cropBarColor].
     *
     * @param canvas Canvas from the super class.
     */
    private fun drawCropBars(canvas: Canvas) {
        // The color is copied into the paint on every draw, so the color setters only need to
        // invalidate.
        cropBarPaint.color = cropBarColor
        primaryBarRect.set(0f, 0f, cropBarWidthPx.toFloat(), cropBarHeightPx.toFloat())
        secondaryBarRect.set(0f, 0f, cropBarHeightPx.toFloat(), cropBarWidthPx.toFloat())

        for ((type, cropBar) in cropBars) {
            drawCropBar(canvas, type, cropBar)
        }
    }

    /**
     * Draw the crop view's grid lines to given canvas.
     *
     * @param canvas Canvas from the super class.
     */
    private fun drawGrid(canvas: Canvas) {
        if (!gridEnabled) return

        gridPaint.color = gridLineColor
        gridPaint.strokeWidth = gridLineWidthPx.toFloat()

        // The end coordinates add paddingEnd and paddingBottom. These equal the start padding only
        // because init sets equal padding on every side.
        val startX = cropRectF.left + paddingStart
        val startY = cropRectF.top + paddingTop
        val endX = cropRectF.right + paddingEnd
        val endY = cropRectF.bottom + paddingBottom

        // The inclusive range draws count + 1 lines, including both outer edges. Example: 3
        // columns draw lines at 0, 1/3, 2/3 and the full width. A count of zero divides by zero in
        // floats and gives non-finite positions.
        for (i in 0..gridColumnCount) {
            val lineX = startX + (cropRectF.width() / gridColumnCount) * i
            canvas.drawLine(lineX, startY, lineX, endY, gridPaint)
        }

        for (i in 0..gridRowCount) {
            val lineY = startY + (cropRectF.height() / gridRowCount) * i
            canvas.drawLine(startX, lineY, endX, lineY, gridPaint)
        }
    }

    /**
     * Draw a round rectangle at the given coordinates.
     *
     * @param canvas Canvas to draw the rect to.
     * @param rect   Rect to draw.
     * @param point  Coordinate point.
     * @param radius Radius of the corners.
     * @param paint  Paint to draw the rect with.
     */
    private fun drawRoundRectAtPoint(
        canvas: Canvas,
        rect: RectF,
        point: PointF,
        radius: Float,
        paint: Paint
    ) {
        // The canvas is saved and restored so the translation applies only to this one rectangle.
        canvas.save()
        canvas.translate(point.x, point.y)
        canvas.drawRoundRect(rect, radius, radius, paint)
        canvas.restore()
    }

    /**
     * Draw the unselected zones of the crop view.
     *
     * @param canvas Canvas to draw the rect to.
     */
    private fun drawUnselectedZones(canvas: Canvas) {
        unselectedZonePaint.color = unselectedZoneColor

        val width = viewCropWidth
        val height = viewCropHeight
        // Edges are rounded to whole pixels so the mask boxes meet without gaps.
        val absoluteTop = round(cropRectF.top)
        val absoluteBottom = round(cropRectF.bottom)
        val absoluteLeft = round(cropRectF.left)
        val absoluteRight = round(cropRectF.right)
        // The top and bottom boxes span the full width. The left and right boxes cover only the
        // band between them, so no area is painted twice.
        val backgroundTopBox = RectF(
            0f,
            0f,
            width,
            absoluteTop
        )
        val backgroundRightBox = RectF(
            absoluteRight,
            absoluteTop,
            width,
            absoluteBottom
        )
        val backgroundBottomBox = RectF(
            0f,
            absoluteBottom,
            width,
            height
        )
        val backgroundLeftBox = RectF(
            0f,
            absoluteTop,
            absoluteLeft,
            absoluteBottom
        )

        canvas.save()
        // The boxes are in content coordinates, so they are shifted by the padding.
        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())

        // Boxes are empty when the crop touches a view edge, and those are skipped.
        arrayListOf(
            backgroundTopBox,
            backgroundLeftBox,
            backgroundRightBox,
            backgroundBottomBox
        ).filterNot(RectF::isEmpty).forEach {
            canvas.drawRect(it, unselectedZonePaint)
        }

        canvas.restore()
    }

    /**
     * Each access returns a new bar, so no two map entries share a rectangle or point that is
     * mutated in place.
     */
    private val defaultCropBar: CropBar
        get() = CropBar(
            RectF(),
            PointF()
        )

    /**
     * Finds the crop bar whose touch zone contains the given point, preferring the one whose center is closest.
     */
    private fun findCropBarAt(x: Float, y: Float): CropBarType? {
        // Touch zones overlap when the crop area is small. The zone whose center is closest to the
        // finger wins. Returns null when no zone contains the point.
        return cropBars.filter { it.value.touchRect.contains(x, y) }
            .minByOrNull {
                val center = PointF(it.value.touchRect.centerX(), it.value.touchRect.centerY())
                val cropBarToFingerTipVector = PointF(center.x - x, center.y - y)
                sqrt(
                    cropBarToFingerTipVector.x
                            * cropBarToFingerTipVector.x
                            + cropBarToFingerTipVector.y
                            * cropBarToFingerTipVector.y
                )
            }?.key
    }

    /**
     * Applies the given [AttributeSet] attributes to the class properties.
     * @param attrs Set of attributes for this class.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs == null) return

        // The typed array is recycled in finally, even if reading an attribute throws.
        val typedArray = resources.obtainAttributes(attrs, R.styleable.crop_view_attribute_set)
        try {
            cropBarWidthPx = typedArray.getDimensionPixelSize(
                R.styleable.crop_view_attribute_set_cropBarWidthPx,
                cropBarWidthPx
            )
            cropBarHeightPx = typedArray.getDimensionPixelSize(
                R.styleable.crop_view_attribute_set_cropBarHeightPx,
                cropBarHeightPx
            )
            cropBarCornerRadiusPx = typedArray.getDimensionPixelSize(
                R.styleable.crop_view_attribute_set_cropBarCornerRadiusPx,
                cropBarCornerRadiusPx
            )
            // This is set after cropBarWidthPx so that the padding computed in its setter uses the
            // attribute width.
            cropBarTapZonePx = typedArray.getDimensionPixelSize(
                R.styleable.crop_view_attribute_set_cropBarTapZonePx,
                cropBarTapZonePx
            )
            gridLineWidthPx = typedArray.getDimensionPixelSize(
                R.styleable.crop_view_attribute_set_gridLineWidthPx,
                gridLineWidthPx
            )
            cropBarColor = typedArray.getColor(
                R.styleable.crop_view_attribute_set_cropBarColor, cropBarColor
            )
            gridLineColor = typedArray.getColor(
                R.styleable.crop_view_attribute_set_gridLineColor, gridLineColor
            )
            unselectedZoneColor = typedArray.getColor(
                R.styleable.crop_view_attribute_set_unselectedZoneColor,
                unselectedZoneColor
            )
            setGridEnabled(
                typedArray.getBoolean(
                    R.styleable.crop_view_attribute_set_gridEnabled, gridEnabled
                )
            )
            gridColumnCount = typedArray.getInteger(
                R.styleable.crop_view_attribute_set_gridColumnCount,
                gridColumnCount
            )
            gridRowCount = typedArray.getInteger(
                R.styleable.crop_view_attribute_set_gridRowCount,
                gridRowCount
            )
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * When dragging the user's finger to resize the crop area, handle the beginning of the touch drag.
     * @param x The X coordinate of the drag.
     * @param y The Y coordinate of the drag.
     *
     * @return Whether or not any crop bars were found at the given touch coordinates.
     */
    private fun startDrag(x: Float, y: Float): Boolean {
        // Touch coordinates include the padding, but cropRectF does not. The offset therefore also
        // removes the padding, so the x + offset in resizeCropRect lands on the grabbed edge in
        // content coordinates. Example: padding 10, crop left 0, touch at x = 15 gives an offset
        // of -15; a move to x = 45 puts the edge at 30.
        selectedCropBarType = findCropBarAt(x, y)

        val offset = PointF()
        when (selectedCropBarType) {
            CropBarType.CORNER_START_TOP -> offset.x = cropRectF.left - x
            CropBarType.CORNER_START_BOTTOM -> offset.x = cropRectF.left - x
            CropBarType.CORNER_END_TOP -> offset.x = cropRectF.right - x
            CropBarType.CORNER_END_BOTTOM -> offset.x = cropRectF.right - x
            CropBarType.BORDER_START -> offset.x = cropRectF.left - x
            CropBarType.BORDER_END -> offset.x = cropRectF.right - x
            else -> Unit
        }

        when (selectedCropBarType) {
            CropBarType.CORNER_START_TOP -> offset.y = cropRectF.top - y
            CropBarType.CORNER_START_BOTTOM -> offset.y = cropRectF.bottom - y
            CropBarType.CORNER_END_TOP -> offset.y = cropRectF.top - y
            CropBarType.CORNER_END_BOTTOM -> offset.y = cropRectF.bottom - y
            CropBarType.BORDER_TOP -> offset.y = cropRectF.top - y
            CropBarType.BORDER_BOTTOM -> offset.y = cropRectF.bottom - y
            else -> Unit
        }
        touchOffset.set(offset)

        // Returning false on ACTION_DOWN means Android delivers no further events of that gesture
        // to this view.
        return selectedCropBarType != null
    }

    /**
     * When dragging the user's finger to resize the crop area, handle the movement of the touch drag.
     * @param x The X coordinate of the drag.
     * @param y The Y coordinate of the drag.
     *
     * @return Whether or not a crop bar is currently selected.
     */
    private fun moveDrag(x: Float, y: Float): Boolean {
        resizeCropRect(x, y)
        return selectedCropBarType != null
    }

    /**
     * When dragging the user's finger to resize the crop area, handle the ending of the touch drag.
     * @param x The X coordinate of the drag.
     * @param y The Y coordinate of the drag.
     *
     * @return Always true.
     */
    private fun endDrag(x: Float, y: Float): Boolean {
        // The final position is applied before the selection and offset are cleared.
        resizeCropRect(x, y)
        selectedCropBarType = null
        touchOffset.set(PointF())
        return true
    }

    /**
     * Makes sure the crop rectangle is initialized and updates the crop bars before drawing.
     */
    private fun refresh() {
        ensureCropRect()
        updateCropBars()
    }

    /**
     * cropRectF is empty before the first use or when the crop area has zero width or height. It
     * then falls back to cropRect, or to the whole content area.
     */
    private fun ensureCropRect() {
        if (cropRectF.isEmpty) {
            applyCropRect()
            updateCropRects()
        }
    }

    /**
     * Converts cropRectF to original units, rounding each edge to a whole pixel.
     */
    fun updateCropRects() {
        val scaleX = originalScaleX
        val scaleY = originalScaleY

        val left = (cropRectF.left * scaleX).roundToInt()
        val right = (cropRectF.right * scaleX).roundToInt()
        val top = (cropRectF.top * scaleY).roundToInt()
        val bottom = (cropRectF.bottom * scaleY).roundToInt()
        // reverseCropRect keeps left and top, and its right and bottom hold the distance from the
        // crop's right and bottom edges to the far edges. Example: original width 1000 and right
        // 800 give 200.
        val reverseLeft = (originalSize?.width ?: viewCropWidth.roundToInt()) - right
        val reverseTop = (originalSize?.height ?: viewCropHeight.roundToInt()) - bottom

        cropRect.set(left, top, right, bottom)
        reverseCropRect.set(left, top, reverseLeft, reverseTop)
    }

    /**
     * Calculates the new cropSize rectangle and applies the change to the view.
     * Will apply the new rect only if the following conditions are satisfied:
     * 1) The selected cropBar is not null.
     *
     * 2) New width and height values are not negative.
     *
     * 3) New cropSize rectangle coordinates are clamped to the view's size.
     *
     * 4) Aspect ratio complies with the set [minAspectRatio] and [maxAspectRatio].
     *
     * @param x X coordinate of the touch.
     * @param y Y coordinate of the touch.
     */
    private fun resizeCropRect(x: Float, y: Float) {
        // Moves without a selected bar are ignored.
        if (selectedCropBarType == null) return
        // The dragged edge is clamped to the content area, 0 to viewCropWidth and 0 to
        // viewCropHeight.
        val x1 = (x + touchOffset.x).coerceAtLeast(0f).coerceAtMost(viewCropWidth)
        val y1 = (y + touchOffset.y).coerceAtLeast(0f).coerceAtMost(viewCropHeight)
        val cropRect = calculateDraggedRect(x1, y1)
        val newWidth = cropRect.width()
        val newHeight = cropRect.height()

        // A negative size rejects the whole move, including the other axis.
        if (newWidth < 0 || newHeight < 0) return

        // A zero height gives Infinity or NaN. The negated comparisons below reject NaN, because
        // any comparison with it is false.
        val newAspectRatio = newWidth / newHeight
        // The ratio is only checked when both bounds are set; setting just one of them has no
        // effect.
        if (minAspectRatio != -1f && maxAspectRatio != -1f) {
            if (!(newAspectRatio <= maxAspectRatio) || !(minAspectRatio <= newAspectRatio)) return
        }

        cropRectF.set(cropRect)
        updateCropRects()
        // postInvalidate also works when called off the UI thread.
        postInvalidate()
    }

    /**
     * Converts cropRect from original units back to view units. Example: original width 2000 over
     * a content width of 1000 is scale 2, so left 400 becomes 200. An empty cropRect selects the
     * whole content area, and that result is then written back to cropRect.
     */
    private fun applyCropRect() {
        val sourceRect = when {
            cropRect.isEmpty -> RectF(0f, 0f, viewCropWidth, viewCropHeight)
            else -> cropRect.run {
                RectF(
                    left / originalScaleX,
                    top / originalScaleY,
                    right / originalScaleX,
                    bottom / originalScaleY
                )
            }
        }

        cropRectF.set(sourceRect)

        if (cropRect.isEmpty) {
            updateCropRects()
        }
    }

    /**
     * Children are drawn first, then the mask, the bars and the grid on top. refresh runs here so
     * the bars follow cropRectF on every frame.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        refresh()
        drawUnselectedZones(canvas)
        drawCropBars(canvas)
        drawGrid(canvas)
    }

    /**
     * Sets enabled the grid. Which enables the drawing of grid lines.
     *
     * @param gridEnabled Whether the grid lines are drawn.
     */
    fun setGridEnabled(gridEnabled: Boolean) {
        this.gridEnabled = gridEnabled
        invalidate()
    }

    /**
     * Override of the onInterceptTouchEvent method. Makes sure always to intercept the ongoing event.
     * @return Always returns true.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Every touch goes to this view's onTouchEvent, so child views never receive touches.
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // After a size change, the view-space rectangle is rebuilt from cropRect in original
        // units, so the selected region survives the resize.
        if (changed) applyCropRect()
    }

    /**
     * Override of the onTouchEvent method.
     * Calls the corresponding method to start, move, or end the dragging action when the
     * respective [MotionEvent] is registered.
     *
     * @return Whether the event was handled. Other motion events are passed to the super class.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the plain down, move and up actions are handled; any other action value, including
        // cancel and secondary-pointer actions, goes to super.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> startDrag(event.x, event.y)
            MotionEvent.ACTION_MOVE -> moveDrag(event.x, event.y)
            MotionEvent.ACTION_UP -> endDrag(event.x, event.y)
            else -> super.onTouchEvent(event)
        }
    }
}
