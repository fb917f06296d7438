/*
 * A horizontal video trimming widget: a fixed, non-scrolling strip of frame bitmaps with draggable
 * start and end bars, a playback cursor, and a time label shown while a bar is dragged. The trim
 * range and cursor are stored in milliseconds. On every dispatchDraw, updateHandlePositions turns
 * those milliseconds into pixel positions, and then borders, bars, cursor and label are drawn over
 * the child views. Touches go through a cycle: ACTION_DOWN picks a TouchTarget, ACTION_MOVE clamps
 * the finger position and converts it back to milliseconds under the min and max duration rules,
 * and ACTION_UP or ACTION_CANCEL commits the result and notifies every TrimListener. The pixel and
 * millisecond conversions use videoDuration and the measured width, so both must be set before
 * positions mean anything.
 */
package co.`solletor`.videotrimmer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.frames.FramesAdapter
import layout.Side
import resource.ids.Drawables
import resource.ids.LayoutIds
import resource.ids.TrimmerStyleable
import resource.ids.ViewIds
import styles.TextStyles
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.floor
import kotlin.math.roundToLong
import kotlin.math.max
import kotlin.math.min

/**
 * Inflates its layout in init, reads XML attributes, and draws all handles itself on top of a
 * timer TextView and a frames RecyclerView.
 */
@Suppress("unused")
class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Names what the current gesture grabbed. It is set on ACTION_DOWN and reset to NOTHING on
     * release, and NOTHING turns move events into no-ops.
     */
    enum class TouchTarget {
        START,
        END,
        CURRENT,
        NOTHING
    }

    /** Video duration in [TimeUnit.MILLISECONDS].*/
    fun setVideoDuration(millis: Long) {
        // Does not redraw; invalidateIfReady checks that this value is positive before redrawing.
        videoDuration = millis
    }

    /**
     * Read only by applyBarRange while a bar is dragged; no ordering against minDuration is
     * enforced here.
     */
    fun setMaxDuration(millis: Long) {
        maxDuration = millis
    }

    fun setMinDuration(millis: Long) {
        minDuration = millis
    }

    /**
     * Public read, private write; changed by setPositions, applyBarRange and finishBarRange.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var startMillis: Long = 0L//in [TimeUnit.MILLISECONDS]
        private set

    private var endMillis: Long = 0L//in [TimeUnit.MILLISECONDS]

    private var currentPositionMillis: Long = 0L//in [TimeUnit.MILLISECONDS]

    /**
     * The pixel position is recomputed on the next draw, but only for values above zero; zero or
     * less keeps the previous cursor pixel.
     */
    fun setCurrentPositionMillis(positionMillis: Long) {
        currentPositionMillis = positionMillis
        invalidate()
    }

    /**
     * Colors are copied into the paints at draw time, so the setters only need to request a
     * redraw.
     */
    var activeBorderColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var inactiveBorderColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var timerCursorColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Resolved from resource ids by the *Res setters; a null drawable is simply not drawn.
     */
    private var startActiveBar: Drawable? = null
    private var startInactiveBar: Drawable? = null
    private var endActiveBar: Drawable? = null
    private var endInactiveBar: Drawable? = null
    private var currentPositionDrawable: Drawable? = null

    /**
     * The drawable is loaded at once, so assigning an id replaces the drawable used on the next
     * draw.
     */
    var startActiveBarRes: Int = 0
        set(value) {
            field = value
            startActiveBar = ContextCompat.getDrawable(context, value)
            invalidate()
        }

    var startInactiveBarRes: Int = 0
        set(value) {
            field = value
            startInactiveBar = ContextCompat.getDrawable(context, value)
            invalidate()
        }

    var endActiveBarRes: Int = 0
        set(value) {
            field = value
            endActiveBar = ContextCompat.getDrawable(context, value)
            invalidate()
        }

    var endInactiveBarRes: Int = 0
        set(value) {
            field = value
            endInactiveBar = ContextCompat.getDrawable(context, value)
            invalidate()
        }

    var currentPositionRes: Int = 0
        set(value) {
            field = value
            currentPositionDrawable = ContextCompat.getDrawable(context, value)
            invalidate()
        }

    /**
     * The frame list's side margins take this value only once, in initViews; later changes affect
     * drawing and hit-testing only.
     */
    var barWidth: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var borderWidth: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var currentPositionWidth: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Height of the bar drawables; the measured view height is timerHeight + timerBottomMargin +
     * trimmerHeight.
     */
    var trimmerHeight: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Filled only from XML attributes and applied to the timer view in initViews.
     */
    private var timerHeight: Int = 0
    private var timerBottomMargin: Int = 0
    private var timerTextAppearance: Int = 0
    private var timerBackground: Int = 0
    /**
     * Copy-on-write lets a listener add or remove listeners while a notification loop is running.
     */
    private val listeners = CopyOnWriteArrayList<TrimListener>()

    private var videoDuration: Long = 0L
    /**
     * Defaults of 90 s maximum and 1 s minimum range length.
     */
    private var maxDuration: Long = 90000L  //in [TimeUnit.MILLISECONDS]
    private var minDuration: Long = 1000L   //in [TimeUnit.MILLISECONDS]

    private val activeBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val inactiveBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val timerCursorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Height of the frame strip between the top and bottom border lines; defaults give 56 - 2 * 5
     * = 46 px.
     */
    val slidingWindowHeight: Int
        get() {
            return trimmerHeight - borderWidth * 2
        }

    /**
     * Track width between the two bars; for a 1000 px view with 25 px bars this is 950. It is zero
     * before layout.
     */
    val slidingWindowWidth: Int
        get() {
            return width - barWidth * 2
        }

    /**
     * Left edges, in pixels, of the start bar, end bar and cursor. -1 marks "not yet computed",
     * and updateHandlePositions replaces it with edge defaults.
     */
    private var startPosition: Float = -1f
    private var endPosition: Float = -1f
    private var currentPosition: Float = -1f

    private var touchTarget: TouchTarget = TouchTarget.NOTHING

    private var frameAdapter: FramesAdapter? = null
    /**
     * UTC keeps a millisecond count from being shifted by the device time zone; for example, 75500
     * ms is shown as 1:15.
     */
    private val timeFormat = SimpleDateFormat("m:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Reused for every timer update instead of allocating a Date per frame.
     */
    private val date = Date()

    private val timerView: TextView
    private val frameList: RecyclerView

    /**
     * Every method has an empty default, so implementers override only the callbacks they need.
     */
    interface TrimListener {
        /**
         * Called when user moves bars.
         */
        fun onBarMoved(startMillis: Long, endMillis: Long, side: Side) {}

        /**
         * Called when user releases bars.
         */
        fun onBarReleased(startMillis: Long, endMillis: Long, side: Side) {}

        /**
         * Called when user presses on bars.
         */
        fun onBarPressed() {}

        /**
         * Called when user moves video cursor.
         */
        fun onCursorMoved(currentMillis: Long) {}

        /**
         * Called when user releases video cursor.
         */
        fun onCursorReleased(currentMillis: Long) {}

        /**
         * Called when user presses on video cursor.
         */
        fun onCursorPressed() {}
    }

    /**
     * Order matters: the layout must be inflated before findViewById, and the attributes must be
     * read before initViews, which sizes children from timerHeight, barWidth and borderWidth.
     */
    init {
        inflate(context, LayoutIds.layoutId, this)
        timerView = findViewById(ViewIds.firstViewId)
        frameList = findViewById(ViewIds.secondViewId)
        readAttributes(attrs)
        initViews()
    }

    /**
     * Shows the label only while a bar is dragged. It draws a thin line from the top of the bar
     * area up to the label's bottom, at a quarter of borderWidth (1.25 px with the default of 5).
     */
    private fun drawTimer(canvas: Canvas) {
        if (touchTarget == TouchTarget.START || touchTarget == TouchTarget.END) {
            val timerCursorWidth = borderWidth.toFloat() / 4
            timerCursorPaint.strokeWidth = timerCursorWidth
            timerCursorPaint.color = timerCursorColor
            val x: Float = when (touchTarget) {
                // For START, the line sits on the start bar's inner right edge, shifted by half
                // the stroke so it stays inside; for END, it sits on the end bar's left edge.
                TouchTarget.START -> startPosition + barWidth + timerCursorWidth / 2
                TouchTarget.END -> endPosition - timerCursorWidth / 2
                else -> currentPosition
            }
            canvas.drawLine(
                x,
                timerHeight.toFloat() + timerBottomMargin + borderWidth,
                x,
                timerHeight.toFloat(),
                timerCursorPaint)
            // Centers the label on the dragged edge but keeps it inside the view. For example,
            // with width 1000, a label 80 px wide and endPosition 975, the result is min(935, 920)
            // = 920.
            val timerX: Float = when (touchTarget) {
                TouchTarget.START -> max(startPosition + barWidth - timerView.width / 2, 0f)
                TouchTarget.END -> min(endPosition - timerView.width / 2, width.toFloat() - timerView.width)
                else -> timerView.x
            }
            timerView.x = timerX
            val millis: Long = when (touchTarget) {
                TouchTarget.START -> startMillis
                TouchTarget.END -> endMillis
                else -> currentPositionMillis
            }
            timerView.visibility = View.VISIBLE
            date.time = millis
            timerView.text = timeFormat.format(date)
        } else {
            timerView.visibility = View.INVISIBLE
        }
    }

    /**
     * Draws the top and bottom lines. The segment between the bars uses the active paint; the
     * parts outside them use the inactive paint.
     */
    private fun drawBorders(canvas: Canvas) {
        activeBorderPaint.strokeWidth = borderWidth.toFloat()
        activeBorderPaint.color = activeBorderColor
        inactiveBorderPaint.strokeWidth = borderWidth.toFloat()
        inactiveBorderPaint.color = inactiveBorderColor
        // One pixel in from the start bar's right edge and one pixel past the end bar's left edge
        // mark where the active segment begins and ends.
        val leftBorderEnd = startPosition + barWidth - 1
        val rightBorderStart = endPosition + 1
        drawRecyclerBorders(canvas, leftBorderEnd, rightBorderStart)
        drawBorderLines(canvas, leftBorderEnd, rightBorderStart)
    }

    private fun drawBorderLines(canvas: Canvas, leftBorderEnd: Float, rightBorderStart: Float) {
        // Centers the stroke half its width above the bottom edge, so the whole line stays inside
        // the view.
        val bottomY = height - borderWidth / 2f
        canvas.drawLine(barWidth.toFloat(), bottomY, leftBorderEnd - 1, bottomY, inactiveBorderPaint)
        canvas.drawLine(leftBorderEnd, bottomY, rightBorderStart, bottomY, activeBorderPaint)
        canvas.drawLine(rightBorderStart + 1, bottomY, width.toFloat() - barWidth + 1, bottomY, inactiveBorderPaint)
    }

    /**
     * Skips the cursor when the gap between the bars is narrower than the cursor. For example,
     * start 100, end 140 and bars 25 leave 15 px, which is enough for a 10 px cursor.
     */
    private fun drawCurrentPosition(canvas: Canvas) {
        val width = endPosition - startPosition - barWidth
        if (width < currentPositionWidth) {
            return
        }
        currentPositionDrawable?.let {
            // Gives the cursor the frame strip's height and places it just below the top border.
            it.setBounds(0, 0, currentPositionWidth, trimmerHeight - borderWidth * 2)
            val y: Int = timerHeight + timerBottomMargin + borderWidth
            drawDrawable(canvas, it, currentPosition, y.toFloat())
        }
    }

    /**
     * The inactive end bar is fixed at the right edge. The active one is drawn after it at
     * endPosition, so it covers the inactive bar when the two overlap.
     */
    private fun drawEndBars(canvas: Canvas) {
        val y = timerHeight + timerBottomMargin
        endInactiveBar?.let {
            it.setBounds(0, 0, barWidth, trimmerHeight)
            val x = width.toFloat() - barWidth
            drawDrawable(canvas, it, x, y.toFloat())
        }
        endActiveBar?.let {
            it.setBounds(0, 0, barWidth, trimmerHeight)
            drawDrawable(canvas, it, endPosition, y.toFloat())
        }
    }

    /**
     * Same layering as the end bars, with the inactive start bar fixed at x = 0.
     */
    private fun drawStartBars(canvas: Canvas) {
        val y = timerHeight + timerBottomMargin
        startInactiveBar?.let {
            it.setBounds(0, 0, barWidth, trimmerHeight)
            drawDrawable(canvas, it, 0f, y.toFloat())
        }
        startActiveBar?.let {
            it.setBounds(0, 0, barWidth, trimmerHeight)
            drawDrawable(canvas, it, startPosition, y.toFloat())
        }
    }

    private fun drawRecyclerBorders(canvas: Canvas, leftBorderEnd: Float, rightBorderStart: Float) {
        // frameList.y is the list's top inside this layout; the line is centered half a stroke
        // above it, within the borderWidth top margin.
        val topY = frameList.y - borderWidth / 2f
        canvas.drawLine(barWidth.toFloat(), topY, leftBorderEnd - 1, topY, inactiveBorderPaint)
        canvas.drawLine(leftBorderEnd, topY, rightBorderStart, topY, activeBorderPaint)
        canvas.drawLine(rightBorderStart + 1, topY, width.toFloat() - barWidth + 1, topY, inactiveBorderPaint)
    }

    /**
     * Bounds are set at the origin, so the drawable is moved with a canvas translation.
     * save/restore keeps that shift from affecting later drawing.
     */
    private fun drawDrawable(canvas: Canvas, drawable: Drawable, x: Float, y: Float) {
        canvas.save()
        canvas.translate(x, y)
        drawable.draw(canvas)
        canvas.restore()
    }

    /**
     * With null attrs, for example a view built from code, every size, color and drawable stays 0
     * or null until its setter is called.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        // Fallback dimensions such as 56 or 25 are raw pixel values, not dp. The array is recycled
        // in finally even if a lookup throws.
        val arr = resources.obtainAttributes(attrs, TrimmerStyleable.attrs)
        try {
            startActiveBarRes = arr.getResourceId(
                TrimmerStyleable.startActiveBar,
                Drawables.startActiveBar)
            startInactiveBarRes = arr.getResourceId(
                TrimmerStyleable.startInactiveBar,
                Drawables.startInactiveBar)
            endActiveBarRes = arr.getResourceId(
                TrimmerStyleable.endActiveBar,
                Drawables.endActiveBar)
            endInactiveBarRes = arr.getResourceId(
                TrimmerStyleable.endInactiveBar,
                Drawables.endInactiveBar)
            currentPositionRes = arr.getResourceId(
                TrimmerStyleable.currentPositionRes,
                Drawables.currentPosition)
            trimmerHeight = arr.getDimensionPixelSize(TrimmerStyleable.trimmerHeight, 56)
            timerHeight = arr.getDimensionPixelSize(TrimmerStyleable.timerHeight, 20)
            timerBottomMargin = arr.getDimensionPixelSize(TrimmerStyleable.timerBottomMargin,
                10)
            timerTextAppearance = arr.getResourceId(TrimmerStyleable.timerTextAppearance,
                TextStyles.timerTextAppearance)
            timerBackground = arr.getResourceId(TrimmerStyleable.timerBackground, Drawables.timerBackground)
            barWidth = arr.getDimensionPixelSize(TrimmerStyleable.barWidth, 25)
            borderWidth = arr.getDimensionPixelSize(TrimmerStyleable.borderWidth, 5)
            currentPositionWidth = arr.getDimensionPixelSize(TrimmerStyleable.currentPositionWidth,
                10)
            activeBorderColor = arr.getColor(TrimmerStyleable.activeBorderColor, Color.WHITE)
            inactiveBorderColor = arr.getColor(TrimmerStyleable.inactiveBorderColor, Color.GRAY)
            timerCursorColor = arr.getColor(TrimmerStyleable.timerCursorColor, Color.WHITE)
        } finally {
            arr.recycle()
        }
    }

    /**
     * Sets start, end and current video positions.
     */
    fun setPositions(startMillis: Long, endMillis: Long, currentPositionMillis: Long) {
        // Stores the values without checks or listener calls; the pixels follow on the next
        // dispatchDraw.
        this.startMillis = startMillis
        this.endMillis = endMillis
        this.currentPositionMillis = currentPositionMillis
        invalidate()
    }

    /**
     * Adds a trimmer view listener. See [TrimListener].
     */
    fun addListener(listener: TrimListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: TrimListener) {
        listeners.remove(listener)
    }

    /**
     * Sets list of video frames to be shown in list as a sliding window.
     */
    fun setFrames(videoFrames: List<Bitmap>) {
        // Needs a measured width, because slidingWindowWidth reads width. Each frame gets
        // floor(950 / 8) = 118 px for 8 frames, which leaves 6 px unused.
        applyFrames(videoFrames,
            floor(slidingWindowWidth.toFloat() / videoFrames.size).toInt(),
            slidingWindowHeight)
    }

    private fun applyFrames(videoFrames: List<Bitmap>, holderWidth: Int, holderHeight: Int) {
        createFrameAdapter(videoFrames, holderWidth, holderHeight)
    }

    /**
     * Each call replaces the adapter and keeps a reference to the new one.
     */
    private fun createFrameAdapter(videoFrames: List<Bitmap>, holderWidth: Int, holderHeight: Int) {
        val adapter = FramesAdapter(videoFrames, holderWidth, holderHeight)
        frameList.adapter = adapter
        frameAdapter = adapter
    }

    /**
     * Scales a 0..1 track fraction by the duration; for example, 0.25 of 60000 ms is 15000 ms.
     */
    private fun fractionToMillis(fraction: Float): Long {
        return (fraction * videoDuration).roundToLong()
    }

    /* Width of a slider is considered without sliding window, without start and end bar width.
     */
    private fun pixelToCurrentFraction(pixel: Float): Float {
        // The cursor's track is shortened by its own width, so a left edge at barWidth maps to 0
        // and one at barWidth + slidingWindowWidth - currentPositionWidth maps to 1.
        return (pixel - barWidth).div(slidingWindowWidth - currentPositionWidth)
    }

    /* Width of a slider is considered without sliding window, without start and end bar width.
     */
    private fun pixelToFraction(pixel: Float): Float {
        // Used for the end bar, whose left edge starts barWidth in; for example, (975 - 25) / 950
        // = 1.0 for a bar at the right edge.
        return (pixel - barWidth).div(slidingWindowWidth)
    }

    /* Width of a slider is considered without sliding window.
     */
    private fun rawPixelToFraction(pixel: Float): Float {
        // Used for the start bar, whose left edge runs from 0 to slidingWindowWidth; this matches
        // the inverse mapping in computeBarPixels.
        return pixel.div(slidingWindowWidth)
    }

    /**
     * super draws the timer and frames first, so the handles drawn afterwards appear on top.
     * Positions are rebuilt from milliseconds on each pass, so a bar shifted by a maxDuration
     * limit moves on this redraw.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        updateHandlePositions()
        drawBorders(canvas)
        drawStartBars(canvas)
        drawEndBars(canvas)
        drawCurrentPosition(canvas)
        drawTimer(canvas)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Because of this, child views never receive touches.
        return true // all touch events are handled by this view
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Requests the timer, its margin and the bar height, then forces that resolved height as
        // EXACTLY; the defaults give 20 + 10 + 56 = 86 px.
        val measuredHeight = View.resolveSize(timerHeight + timerBottomMargin + trimmerHeight, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Uses the raw action, so pointer-down and pointer-up of extra fingers go to super. A
        // cancel is handled as a release, so listeners still get a release callback.
        return when (e.action) {
            MotionEvent.ACTION_DOWN -> onTouchDown(e.x, e.y)
            MotionEvent.ACTION_MOVE -> onTouchMove(e.x, e.y)
            MotionEvent.ACTION_UP -> onTouchUp(e.x, e.y)
            MotionEvent.ACTION_CANCEL -> onTouchUp(e.x, e.y)
            else -> super.onTouchEvent(e)
        }
    }

    /**
     * When hit areas overlap, the start bar wins, then the end bar, then the cursor. Returning
     * true keeps the move and up events coming to this view.
     */
    private fun onTouchDown(x: Float, y: Float): Boolean {
        touchTarget = when {
            isOnStart(x, y) -> TouchTarget.START
            isOnEnd(x, y) -> TouchTarget.END
            isOnCurrent(x, y) -> TouchTarget.CURRENT
            else -> TouchTarget.NOTHING
        }
        when (touchTarget) {
            TouchTarget.START, TouchTarget.END -> notifyBarPressed()
            TouchTarget.CURRENT -> notifyCursorPressed()
            else -> {}
        }
        return true
    }

    /**
     * Hit areas span the full view height, while horizontally they cover only the element's width.
     */
    private fun isOnStart(x: Float, y: Float): Boolean {
        return startPosition <= x
            && x <= startPosition + barWidth
            && 0 <= y
            && y <= height
    }

    private fun isOnEnd(x: Float, y: Float): Boolean {
        return endPosition <= x
            && x <= endPosition + barWidth
            && 0 <= y
            && y <= height
    }

    private fun isOnCurrent(x: Float, y: Float): Boolean {
        return currentPosition <= x
            && x <= currentPosition + currentPositionWidth
            && 0 <= y
            && y <= height
    }

    private fun onTouchMove(x: Float, y: Float): Boolean {
        when (touchTarget) {
            TouchTarget.START -> moveStart(x, y)
            TouchTarget.END -> moveEnd(x, y)
            TouchTarget.CURRENT -> moveCurrent(x, y)
            else -> {}
        }
        return true
    }

    /**
     * Commits from the current pixel positions. finishBarRange applies no min or max duration
     * check; positions were only accepted during moves if applyBarRange allowed them.
     */
    private fun onTouchUp(x: Float, y: Float): Boolean {
        when (touchTarget) {
            TouchTarget.START, TouchTarget.END -> {
                // Notify that bars are released.
                val barSide = if (touchTarget == TouchTarget.END) Side.END else Side.START
                finishBarRange(
                    rawPixelToFraction(startPosition),
                    pixelToFraction(endPosition),
                    barSide)
            }
            TouchTarget.CURRENT -> commitCurrentPosition(pixelToCurrentFraction(currentPosition))
            else -> {}
        }
        touchTarget = TouchTarget.NOTHING
        return true
    }

    /* This method is called when user moves StartBar.
    */
    private fun moveStart(x: Float, y: Float) {
        // Keeps the start bar within the view and one pixel left of the end bar's left edge minus
        // a bar width. If applyBarRange rejects the range, startPosition keeps its old value and
        // the bar stops.
        var newStartPosition = x
        newStartPosition = max(newStartPosition, 0f)
        newStartPosition = min(newStartPosition, endPosition - barWidth - 1)
        if (applyBarRange(
                rawPixelToFraction(newStartPosition),
                pixelToFraction(endPosition),
                Side.START)) {
            startPosition = newStartPosition
            postInvalidate()
        }
    }

    /* This method is called when user moves EndBar.
    */
    private fun moveEnd(x: Float, y: Float) {
        // Keeps the end bar one pixel past the start bar's inner edge and no further right than
        // the view's right edge minus a bar width.
        var newEndPosition = x
        newEndPosition = max(newEndPosition, startPosition + barWidth + 1)
        newEndPosition = min(newEndPosition, width.toFloat() - barWidth)
        if (applyBarRange(
                rawPixelToFraction(startPosition),
                pixelToFraction(newEndPosition),
                Side.END)) {
            endPosition = newEndPosition
            postInvalidate()
        }
    }

    /* This method is called when user moves video position cursor.
    */
    private fun moveCurrent(x: Float, y: Float) {
        // Limits the cursor to the gap between the bars; trySeekTo then also checks the resulting
        // milliseconds against the stored range.
        var newCurrentPosition: Float = x
        newCurrentPosition = max(newCurrentPosition, startPosition + barWidth + 1)
        newCurrentPosition = min(newCurrentPosition, endPosition - currentPositionWidth - 1)
        if (trySeekTo(pixelToCurrentFraction(newCurrentPosition))) {
            currentPosition = newCurrentPosition
            postInvalidate()
        }
    }

    /* This method rejects a range shorter than minDuration and limits a range longer than maxDuration
    * on the side opposite to the moved bar. Then bar times are updated and listeners are notified.
    */
    private fun applyBarRange(startFraction: Float, endFraction: Float, barSide: Side): Boolean {
        // Example with a 60000 ms video and maxDuration 30000: fractions 0.1 and 0.8 give 6000 and
        // 48000 ms, a 42000 ms span. Dragging START sets end to 36000, while dragging END sets
        // start to 18000.
        var newStartMillis = fractionToMillis(startFraction)
        var newEndMillis = fractionToMillis(endFraction)
        val bound = newEndMillis - newStartMillis
        // A span under minDuration leaves both the pixel and the milliseconds unchanged. With a
        // 950 px track and a 60000 ms video, 1000 ms is about 15.8 px.
        if (bound < minDuration) {
            return false // shorter than minDuration
        }
        if (bound > maxDuration) {
            when (barSide) {
                Side.START -> newEndMillis = newStartMillis + maxDuration
                Side.END -> newStartMillis = newEndMillis - maxDuration
            }
        }
        this.startMillis = newStartMillis
        this.endMillis = newEndMillis
        listeners.forEach { it.onBarMoved(newStartMillis, newEndMillis, barSide) }
        return true
    }

    /**
     * Recomputes both times from the pixel positions instead of reusing the values from the last
     * move.
     */
    private fun finishBarRange(startFraction: Float, endFraction: Float, barSide: Side) {
        val newStartMillis = fractionToMillis(startFraction)
        val newEndMillis = fractionToMillis(endFraction)
        this.startMillis = newStartMillis
        this.endMillis = newEndMillis
        listeners.forEach { it.onBarReleased(newStartMillis, newEndMillis, barSide) }
    }

    private fun trySeekTo(currentPositionFraction: Float): Boolean {
        val newCurrentMillis = fractionToMillis(currentPositionFraction)
        // Both bounds are inclusive. On failure the cursor pixel is not updated, so it stops at
        // the last accepted spot.
        if (newCurrentMillis <= endMillis && startMillis <= newCurrentMillis) {
            currentPositionMillis = newCurrentMillis
            listeners.forEach { it.onCursorMoved(newCurrentMillis) }
            return true
        }
        return false
    }

    /**
     * Stores and reports the value without a range check.
     */
    private fun commitCurrentPosition(currentPositionFraction: Float) {
        val newCurrentMillis = fractionToMillis(currentPositionFraction)
        currentPositionMillis = newCurrentMillis
        listeners.forEach { it.onCursorReleased(newCurrentMillis) }
    }

    private fun notifyBarPressed() {
        listeners.forEach { it.onBarPressed() }
    }

    private fun notifyCursorPressed() {
        listeners.forEach { it.onCursorPressed() }
    }

    /**
     * Bars are placed from milliseconds only once endMillis is positive, and the cursor only when
     * its time is positive. Any remaining -1 sentinel falls back to the start bar at 0, the end
     * bar at width - barWidth and the cursor at barWidth.
     */
    private fun updateHandlePositions() {
        if (startMillis >= 0 && endMillis > 0) {
            computeBarPixels()
        }
        if (currentPositionMillis > 0) {
            computeCurrentPixel()
        }
        if (startPosition < 0f) {
            startPosition = 0f
        }
        if (endPosition < 0f) {
            endPosition = width.toFloat() - barWidth
        }
        if (currentPosition < 0f) {
            currentPosition = barWidth.toFloat()
        }
    }

    fun invalidateIfReady() {
        // Redraws only when the durations are consistent: positive length, non-negative limits,
        // min ≤ max and min ≤ length. For example, a 500 ms video with a 1000 ms minimum is
        // skipped.
        if (videoDuration <= 0 || maxDuration < 0 || minDuration < 0 || maxDuration < minDuration || videoDuration < minDuration) {
            return
        }
        invalidate()
    }

    /**
     * Example: width 1000, bars 25, duration 60000. A start of 15000 gives 0.25 * 950 = 237.5, and
     * an end of 45000 gives 0.75 * 950 + 25 = 737.5.
     */
    private fun computeBarPixels() {
        val fraction: Float = startMillis.toFloat() / videoDuration.toFloat()
        startPosition = fraction * (width - barWidth.times(2))
        endPosition = (endMillis.toFloat() / videoDuration.toFloat()) *
            (width - barWidth.times(2)) +
            barWidth
    }

    /**
     * Continuing that example with a 10 px cursor at 30000 ms: slideWidth is 940 and 0.5 * 940 =
     * 470, above 237.5, so the result is min(25 + 470, 737.5 - 10) = 495.
     */
    private fun computeCurrentPixel() {
        val slideWidth = width - barWidth * 2 - currentPositionWidth
        val computed = max(
            currentPositionMillis.toFloat() / videoDuration * slideWidth,
            startPosition
        )
        currentPosition = min(barWidth + computed, endPosition - currentPositionWidth)
    }

    /**
     * Sizes the timer from the attributes and gives the frame list the sliding window's height.
     * Its margins of barWidth and borderWidth leave room for the bars and border lines drawn in
     * dispatchDraw.
     */
    private fun initViews() {
        // Init margins and height for TimerView.
        val timerParams = timerView.layoutParams as MarginLayoutParams
        timerParams.height = timerHeight
        timerParams.setMargins(timerParams.leftMargin, timerParams.topMargin, timerParams.rightMargin, timerBottomMargin)
        timerView.layoutParams = timerParams
        timerView.setTextAppearance(timerTextAppearance)
        timerView.setBackgroundResource(timerBackground)
        // Init margins and height for RecycleView showing a video frames into the middle.
        val withoutScrollingLayoutManager = object: LinearLayoutManager(frameList.context, HORIZONTAL, false) {
            // Turning off horizontal scrolling keeps the frames fixed in place as the trimmer's
            // background strip.
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        frameList.layoutManager = withoutScrollingLayoutManager
        val listParams = frameList.layoutParams as MarginLayoutParams
        listParams.height = slidingWindowHeight
        listParams.setMargins(barWidth, borderWidth, barWidth, borderWidth)
        frameList.layoutParams = listParams
    }
}
