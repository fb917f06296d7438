/*
 * Draws an image cut into a grid of tiles whose bitmaps come from an external Decoder, scaling
 * each tile from source pixels into the drawable's bounds. onBoundsChange rescales every tile's
 * destination rectangle. updateVisibleRect marks which tiles intersect the visible area, asks the
 * decoder to recycle tiles whose visibility changed, then asks it to decode the grid. draw paints
 * whichever tiles currently hold a bitmap and flags them as drawn. Bounds should be set before the
 * visible rectangle, since visibility is tested against the scaled rectangles; a later bounds
 * change re-runs the visibility pass.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage

class TiledDrawable(
    val tiledImage: TiledImage,
    val decoder: Decoder,
    private val invalidateCallback: InvalidateCallback
) : Drawable() {

    /**
     * Read-only view of a tile's state, handed to callers through doPerState.
     */
    interface ImmutableTileState {
        val tile: TiledImage.Tile
        val bitmap: Bitmap?
        val isDrawn: Boolean
        val isVisible: Boolean
        val payload: Any?
    }

    /**
     * Mutable per-tile state passed to the Decoder as part of the grid. updateVisibleRect
     * maintains isVisible and draw maintains isDrawn.
     */
    data class TileState(
        override val tile: TiledImage.Tile,
        override var isVisible: Boolean = false,
        override var payload: Any? = null,
        override var isDrawn: Boolean = false,
        val invalidateCallback: InvalidateCallback
    ) : ImmutableTileState {
        /**
         * Assigning any bitmap, null included, clears isDrawn, so the flag only says whether the
         * current bitmap has reached a canvas.
         */
        override var bitmap: Bitmap? = null
            set(value) {
                field = value
                isDrawn = false
            }

        /**
         * Starts as the tile's rectangle in source-image pixels and is rescaled in place by
         * onBoundsChange; the same instance is used both for drawing and for visibility tests.
         */
        val destRect = RectF(this.tile.rect)
    }

    /**
     * decode receives the whole grid at once. If it returns false, updateVisibleRect invalidates
     * the visible area itself, provided a recycle call returned true.
     */
    interface Decoder {
        fun decode(states: Array<Array<TileState>>): Boolean
        fun recycle(state: TileState): Boolean
    }

    interface InvalidateCallback {
        @AnyThread
        fun invalidate(rect: RectF)
    }

    companion object {
        private const val PAINT_FLAGS =
            Paint.FILTER_BITMAP_FLAG or
            Paint.DITHER_FLAG
    }

    /**
     * Created lazily on the first draw with drawDebug set. It outlines every tile, crosses out the
     * visible rectangle and labels how many tiles hold a bitmap.
     */
    private class DebugOverlay(private val drawable: TiledDrawable) {
        private val tilePaint: Paint = Paint(PAINT_FLAGS).apply {
            color = Color.RED
            alpha = 150
            strokeWidth = 2f
            style = Paint.Style.STROKE
        }

        private val crossPaint: Paint = Paint(PAINT_FLAGS).apply {
            color = Color.BLUE
            alpha = 150
            strokeWidth = 2f
            style = Paint.Style.STROKE
        }

        private val labelBackgroundPaint: Paint = Paint(PAINT_FLAGS).apply {
            color = Color.BLACK
            alpha = 150
        }

        private val labelPaint: Paint = Paint(PAINT_FLAGS).apply {
            color = Color.GREEN
            alpha = 255
        }
        private val labelBounds = Rect()
        private val labelRect = RectF()

        private fun countAllocatedBitmaps() =
            drawable.tileStates.sumBy { states -> states.count { it.bitmap != null } }

        private fun drawCross(canvas: Canvas) {
            val rect = drawable.visibleRect
            canvas.drawRect(rect, crossPaint)
            canvas.drawLine(rect.left, rect.top, rect.right, rect.bottom, crossPaint)
            canvas.drawLine(rect.right, rect.top, rect.left, rect.bottom, crossPaint)
        }

        /**
         * Text size is 1/32 and padding 1/16 of the canvas width. On a 1080 px canvas that gives
         * 33.75 px text with its baseline 67.5 px in from the visible rectangle's top-left, and a
         * background reaching 33.75 px past the text bounds on every side.
         */
        fun drawDebugOverlay(canvas: Canvas) {
            labelPaint.textSize = canvas.width * 0.03125f
            val padding = canvas.width * 0.0625f

            val text = "allocated bitmaps: ${countAllocatedBitmaps()}"
            val rectPadding = padding / 2
            labelPaint.getTextBounds(text, 0, text.length, labelBounds)
            drawable.visibleRect.apply {
                labelRect.set(
                    left + labelBounds.left + rectPadding,
                    top + labelBounds.top + rectPadding,
                    left + labelBounds.right + 3 * rectPadding,
                    top + labelBounds.bottom + 3 * rectPadding
                )
            }

            canvas.drawRect(labelRect, labelBackgroundPaint)
            canvas.drawText(text, drawable.visibleRect.left + padding, drawable.visibleRect.top + padding, labelPaint)

            drawable.tileStates.forEach { states -> states.forEach { canvas.drawRect(it.destRect, tilePaint) } }
            drawCross(canvas)
        }
    }

    private val paint = Paint(PAINT_FLAGS)

    /**
     * Mirrors the row and column layout of tiledImage.tiles, one TileState per tile, all sharing
     * the drawable's invalidate callback.
     */
    private val tileStates =
        Array(tiledImage.tiles.size) { i ->
            val tiles = tiledImage.tiles[i]
            Array(tiles.size) { j -> TileState(tiles[j], invalidateCallback = invalidateCallback) }
        }

    private val debugOverlay by lazy { DebugOverlay(this) }

    /**
     * Last rectangle passed to updateVisibleRect, in the same coordinates as destRect; it stays
     * empty until the first call.
     */
    private val visibleRect = RectF()

    var drawDebug = true

    private fun decodeTiles() = decoder.decode(tileStates)

    /**
     * Visits tiles row by row and stops at the first tile for which predicate returns false.
     */
    fun doPerState(predicate: (ImmutableTileState) -> Boolean) {
        for (states in tileStates) {
            for (state in states)
                if (!predicate(state))
                    return
        }
    }

    /**
     * Tiles without a bitmap are skipped and leave their area unpainted; each bitmap is stretched
     * over its whole destRect.
     */
    override fun draw(canvas: Canvas) {
        tileStates.forEach { states ->
            states.forEach { state ->
                state.bitmap?.let {
                    canvas.drawBitmap(it, null, state.destRect, paint)
                    state.isDrawn = true
                }
            }
        }
        if (drawDebug)
            debugOverlay.drawDebugOverlay(canvas)
    }

    override fun getColorFilter() =
        paint.colorFilter

    override fun getIntrinsicHeight() =
        tiledImage.sourceImageHeight

    override fun getIntrinsicWidth() =
        tiledImage.sourceImageWidth

    override fun getOpacity() = 0

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        var scaleX = bounds.width().toFloat() / intrinsicWidth
        var scaleY = bounds.height().toFloat() / intrinsicHeight
        // If one axis of the bounds is zero, that axis reuses the other's scale, and if both are
        // zero the tiles keep their source size. For example, a 1000x500 image in 500x0 bounds
        // uses 0.5 for both axes, so a tile at (0,0,250,250) maps to (0,0,125,125).
        when {
            scaleX == 0f && scaleY != 0f ->
                scaleX = scaleY
            scaleX != 0f && scaleY == 0f ->
                scaleY = scaleX
            scaleX == 0f && scaleY == 0f -> {
                scaleX = 1f
                scaleY = scaleX
            }
        }
        val rect = RectF()
        var result = false
        tileStates.forEach { states ->
            states.forEach { state ->
                rect.set(
                    state.tile.rect.left * scaleX,
                    state.tile.rect.top * scaleY,
                    state.tile.rect.right * scaleX,
                    state.tile.rect.bottom * scaleY)
                if (rect != state.destRect) {
                    state.destRect.set(rect)
                    result = true
                }
            }
        }
        // A forced visibility pass runs only when at least one tile moved, and only once a visible
        // rectangle has been set.
        if (result && !visibleRect.isEmpty)
            updateVisibleRect(visibleRect, true)
    }

    fun recycle() {
        tileStates.forEach { states -> states.forEach { state -> decoder.recycle(state) } }
    }

    /**
     * Treats the whole current bounds as the visible area.
     */
    fun setAllVisible() {
        updateVisibleRect(RectF(bounds))
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @MainThread
    fun updateVisibleRect(rect: RectF, force: Boolean = false) {
        // Unless forced, an unchanged rectangle is ignored. A tile counts as visible when its
        // destRect intersects rect, and every tile whose visibility flips is offered to the
        // decoder for recycling.
        if (force || visibleRect != rect) {
            val tempRect = RectF()
            var recycled = false
            var invalidate = false
            visibleRect.set(rect)
            tileStates.forEach { states ->
                states.forEach { state ->
                    val visible = tempRect.setIntersect(rect, state.destRect)
                    if (state.isVisible != visible) {
                        state.isVisible = visible
                        if (decoder.recycle(state)) {
                            recycled = true
                            invalidate = true
                        } else
                            invalidate = true
                    }
                }
            }
            // Decoding runs only when some tile changed visibility. The callback fires here for
            // the visible rectangle only if a recycle returned true and decoding was skipped or
            // returned false.
            if (!invalidate || !decodeTiles()) {
                if (recycled)
                    invalidateCallback.invalidate(visibleRect)
            }
        }
    }
}
