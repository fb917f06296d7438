/*
 * Renders tutorial highlights by copying the pixels of chosen views into a pooled bitmap and
 * showing it in a target ImageView moved over those views. attach stores the root view whose
 * ViewTreeObserver is used. startListen then builds a HighlightLayoutListener over a copy of the
 * highlights and tries to draw them at once, registering it for global layout passes only if some
 * are not ready yet. Each layout pass draws and drops the highlights whose views all pass their
 * predicate. Once the list is empty, the wrapping listener forwards the final callback and
 * unregisters itself; detach removes any pending listener and forgets the root view.
 */
package mobi.garlavel.gallery.tutorials.highlight

import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.util.ArrayMap
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.extras.func.Predicate

class ViewsOverlayHighlighter(private val bitmapPool: BitmapPool, private val highlights: List<Highlight>, private val drawnListener: HighlightDrawnListener? = null) {

    /**
     * Root view whose observer receives the layout listener; startListen and the final callback
     * dereference it with !!, so attach must run first.
     */
    private var attachedView: View? = null
    /**
     * Set only while a listener is registered and some highlights remain undrawn; startListen does
     * nothing while it is non-null.
     */
    private var layoutListener: HighlightLayoutListener? = null

    fun attach(rootView: View) {
        this.attachedView = rootView
    }

    /**
     * Removes the pending listener from the observer of the view passed here, not from the stored
     * root view's observer.
     */
    fun detach(rootView: View) {
        layoutListener?.let {
            val rootViewTreeObserver = rootView.viewTreeObserver
            rootViewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        this.attachedView = null
    }

    /**
     * A second call while a listener is pending does nothing; after everything is drawn the field
     * is cleared, so a later call starts over with the full list.
     */
    fun startListen() {
        if (layoutListener == null) {
            // Wraps the optional outer listener so the inner class always has a non-null target,
            // and adds the unregistration step after the last highlight.
            val drawnListener = object : HighlightDrawnListener {
                override fun onHighlightDrawn(highlight: Highlight) {
                    this@ViewsOverlayHighlighter.drawnListener?.onHighlightDrawn(highlight)
                }

                override fun onAllHighlightsAreDrawn() {
                    this@ViewsOverlayHighlighter.drawnListener?.onAllHighlightsAreDrawn()
                    // Runs from inside a layout pass, so the registered listener removes itself
                    // here; clearing layoutListener lets startListen run again.
                    val rootViewTreeObserver = attachedView!!.viewTreeObserver
                    rootViewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                    layoutListener = null
                }
            }
            // toMutableList gives the listener its own copy, so removing drawn entries never
            // touches the constructor's list.
            val highlightLayoutListener = HighlightLayoutListener(bitmapPool, highlights.toMutableList(), drawnListener)
            // If every highlight is drawn on this first try, nothing is registered and
            // layoutListener stays null.
            if (!highlightLayoutListener.drawReadyHighlights()) {
                val rootViewTreeObserver = attachedView!!.viewTreeObserver
                rootViewTreeObserver.addOnGlobalLayoutListener(highlightLayoutListener)
                layoutListener = highlightLayoutListener
            }
        }
    }

    /**
     * Both callbacks have empty default bodies, so implementers override only the ones they need.
     */
    interface HighlightDrawnListener {
        fun onHighlightDrawn(highlight: Highlight) {

        }

        fun onAllHighlightsAreDrawn() {

        }
    }

    /**
     * Owns the shrinking list of pending highlights; each global layout pass retries the ones that
     * were not ready before.
     */
    private class HighlightLayoutListener(private val bitmapPool: BitmapPool, private val highlights: MutableList<Highlight>, private val drawnListener: HighlightDrawnListener) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            drawReadyHighlights()
        }

        // Draws every highlight whose views all pass its predicate; returns true once none are left
        fun drawReadyHighlights(): Boolean {
            // The iterator lets drawn entries be removed during the walk without skipping the
            // following entry.
            val iterator = highlights.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val highlight = iterator.next()
                val viewsToHighlight = highlight.viewsToHighlight
                val size = viewsToHighlight.size
                // A highlight is ready only if the predicate accepts each of its views, and the
                // first rejection ends the check; an empty view list counts as ready.
                var isReadyToHighlight = true
                var j = 0
                while (j < size) {
                    if (!highlight.predicate.test(viewsToHighlight[j])) {
                        isReadyToHighlight = false
                        break
                    }
                    j++
                }
                if (isReadyToHighlight) {
                    drawViews(highlight.targetView, viewsToHighlight)
                    drawnListener.onHighlightDrawn(highlight)
                }
                if (isReadyToHighlight) {
                    iterator.remove()
                }
            }
            // While the list is empty the final callback fires on every call, including the first
            // one made from startListen.
            val isAllHighlighted = highlights.isEmpty()
            if (isAllHighlighted) {
                drawnListener.onAllHighlightsAreDrawn()
            }
            return isAllHighlighted
        }

        // Snapshots the views into one bitmap placed over their combined on-screen bounds
        private fun drawViews(targetView: ImageView, views: List<View>) {
            if (views.isEmpty()) return
            val size = views.size
            val viewVisibleRect = Rect()
            // Starts inverted so the first visible view's rect replaces every edge in
            // expandBoundaries; with no visible view it stays inverted and isEmpty returns true.
            val hostVisibleRect = Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE)
            val hostRectsMapping = ArrayMap<View, Rect>(size)
            val viewOffset = Point()
            val viewOffsets = ArrayMap<View, Point>(size)
            for (i in 0 until size) {
                viewVisibleRect.left = 0
                viewVisibleRect.right = 0
                viewVisibleRect.top = 0
                viewVisibleRect.bottom = 0
                val view = views[i]
                // Only views with a visible part are recorded. The rect and offset are copied
                // because both objects are reused on the next pass. The offset is the view's
                // top-left in root coordinates and can lie outside its visible part.
                if (view.getGlobalVisibleRect(viewVisibleRect, viewOffset)) {
                    expandBoundaries(hostVisibleRect, viewVisibleRect)
                    hostRectsMapping[view] = Rect(viewVisibleRect)
                    viewOffsets[view] = Point(viewOffset)
                }
            }
            if (hostVisibleRect.isEmpty()) return
            // The bitmap matches the combined rect: views visible at (10,20,60,70) and
            // (80,20,120,50) give (10,20,120,70), a 110 by 50 bitmap.
            val snapshotBitmap = bitmapPool.get(hostVisibleRect.width(), hostVisibleRect.height())
            val canvas = Canvas(snapshotBitmap)
            for (i in 0 until size) {
                val view = views[i]
                // Views with no visible part have no entry and are skipped; a recorded view always
                // has an offset entry too, which the !! relies on.
                val rect = hostRectsMapping[view] ?: continue
                val offset = viewOffsets[view]!!
                canvas.save()
                // The clip is the view's visible rect moved into bitmap coordinates, so parts of
                // the view that are clipped on screen are not painted.
                canvas.clipRect(rect.left - hostVisibleRect.left, rect.top - hostVisibleRect.top, rect.right - hostVisibleRect.left, rect.bottom - hostVisibleRect.top)
                // view.draw paints at the canvas origin, so each view's origin is shifted by its
                // offset inside the combined rect. For example, (40,0) gives +30,+0.
                canvas.translate((offset.x - hostVisibleRect.left).toFloat(), (offset.y - hostVisibleRect.top).toFloat())
                view.draw(canvas)
                canvas.restore()
            }
            // Translation adds to the target's laid-out position, so the snapshot sits over the
            // views when that position is the root view's top-left.
            targetView.translationX = hostVisibleRect.left.toFloat()
            targetView.translationY = hostVisibleRect.top.toFloat()
            targetView.setImageBitmap(snapshotBitmap)
        }

        /**
         * Grows bound in place to cover include; edges only ever move outward.
         */
        private fun expandBoundaries(bound: Rect, include: Rect) {
            if (include.left < bound.left) {
                bound.left = include.left
            }
            if (include.right > bound.right) {
                bound.right = include.right
            }
            if (include.top < bound.top) {
                bound.top = include.top
            }
            if (include.bottom > bound.bottom) {
                bound.bottom = include.bottom
            }
        }
    }

    /**
     * predicate decides per view whether it is ready to be copied; targetView receives the
     * resulting bitmap.
     */
    data class Highlight(val targetView: ImageView, val viewsToHighlight: List<View>, val predicate: Predicate<View>)
}
