/*
 * Lays out one CoordinatorLayout child for zoom and pan: it derives a fit rectangle and scale from
 * parent size, insets, padding and overlay heights, and hands them to a ContentTouchHelper that
 * runs gestures and transforms. onLayoutChild must run first: it initializes the helper, records
 * sizes and, on any size change, recomputes, fits without animation and updates clip bounds.
 * Setters store a value and recompute at once. All touches are intercepted and forwarded to the
 * helper, to which most other public methods delegate.
 */
package mobi.garlavel.view.content

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import co.`milavia`.bricks.extras.view.CoordinatorLayoutEx
import com.americasbestpics.R
import kotlin.math.min
import app.deviceid.EditTextAttrs
import co.`milavia`.bricks.extras.view.AugmentedGestureListener

class ContentBehavior(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    companion object {

        // Fills the available width; the content may be taller than the available height
        private const val FIT_MODE_COVER = 0

        // Fits the content into the available area
        private const val FIT_MODE_FIT = 1
    }

    private var parent: CoordinatorLayout? = null

    private var child: View? = null

    private var parentWidth = 0

    private var parentHeight = 0

    private var childWidth = 0

    private var childHeight = 0

    private var topInset = 0

    private var bottomInset = 0

    private var endMargin = 0

    private var startMargin = 0

    private val clipRect = Rect()

    private var fitMode = 0

    private var isTablet = false

    private var maxTabletWidth: Int? = null

    private var contentController: ContentTouchHelper? = null

    private var topPadding = 0

    private var canBePinched = false

    /**
     * Attribute index 0 holds the fit mode (default cover), index 1 panning and index 2 zooming;
     * with a null context none of this runs, so the helper and maxTabletWidth stay null,
     * delegating methods return defaults and updateLayout exits early.
     */
    init {
        context?.let {
            val typedArray = it.obtainStyledAttributes(
                attrs, EditTextAttrs.CONTENT_BEHAVIOR_ATTRS
            )
            fitMode = typedArray.getInt(0, 0)
            val scaleEnabled = typedArray.getBoolean(2, false)
            val panEnabled = typedArray.getBoolean(1, false)
            typedArray.recycle()

            val resources = it.resources
            isTablet = resources.getBoolean(R.bool.isTablet)
            maxTabletWidth = resources.getDimensionPixelSize(R.dimen.tablet_fit_max_width)
            contentController = ContentTouchHelper(it)
            contentController?.setZoomable(scaleEnabled)
            canBePinched = scaleEnabled
            contentController?.setScrollable(panEnabled)

            topPadding = it.resources.getDimensionPixelSize(R.dimen.content_behavior_top_padding)
        }
    }

    /**
     * Derives the area between the insets, trimmed by topPadding at both ends, and its scale.
     * Example: parent 1080x1920, insets 100 and 50, padding 20, endMargin 0 give top 120, bottom
     * 1850, ch 1730; a 540x1000 child gets widthFitScale 2.0 (on a tablet, with the width limit at
     * or above 1080) and fitScale min(2.0, 1.73) = 1.73. Fit mode keeps 1.73; cover uses 2.0, or
     * on a tablet min(1.73, 1920/1730) = about 1.11, since 1730 is under 1.2 x 1920. An unknown
     * mode keeps fitScale.
     */
    private fun updateLayout() {
        // Until onLayoutChild records a nonzero child size, setters only store values.
        if (childWidth == 0 || childHeight == 0) return
        val top = topInset + topPadding
        val bottom = parentHeight - bottomInset - topPadding
        val cw = parentWidth
        // endMargin shrinks the usable height, while startMargin reaches the helper only as footer
        // height.
        val ch = bottom - top - endMargin
        val maxWidth = maxTabletWidth ?: return
        var widthFitScale = cw.toFloat() / childWidth
        if (isTablet) {
            widthFitScale = min(maxWidth.toFloat(), cw.toFloat()) / childWidth
        }
        val fitScale = min(widthFitScale, ch.toFloat() / childHeight)
        var scale = fitScale
        when (fitMode) {
            FIT_MODE_FIT -> if (scale == 1f) {
                scale = 0.99f
            }
            FIT_MODE_COVER -> {
                scale = widthFitScale
                var height = ch.toFloat()
                if (childHeight > ch) {
                    height = childHeight.toFloat()
                }
                if (isTablet && height < parentHeight * 1.2f) {
                    scale = min(fitScale, parentHeight / height)
                }
            }
        }

        contentController?.setCaptionHeight(endMargin)
        contentController?.setFooterHeight(startMargin)
        contentController?.setFitRect(0, top, parentWidth, bottom, scale)
    }

    private fun updateClipRect() {
        // Only a CoordinatorLayoutEx parent gets clip bounds, covering its full size; the same
        // Rect is reused on every call.
        val parentLocal = parent ?: return
        if (parentLocal is CoordinatorLayoutEx) {
            clipRect[0, 0, parentWidth] = parentHeight
            parentLocal.setContentClipBounds(clipRect)
        }
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        val event = ev.actionMasked
        if (event == MotionEvent.ACTION_CANCEL && ev.x == 0f && ev.y == 0f) {
            // Ignore cancellation events that carry no coordinates
            return false
        }
        return contentController?.onTouchEvent(ev) == true
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        ev: MotionEvent
    ): Boolean {
        // Claiming every event makes CoordinatorLayout route the whole gesture to onTouchEvent
        // here instead of to the child.
        return true
    }

    fun canPageLeft(left: Boolean): Boolean {
        return contentController?.canScrollHorizontally(left) == true
    }

    fun canPageUp(up: Boolean): Boolean {
        return contentController?.canScrollVertically(up) == true
    }

    fun canBePinched(): Boolean {
        return canBePinched
    }

    /**
     * Keeps the flag returned by canBePinched in step with the helper's zoom setting.
     */
    fun setCanBePinched(pinchable: Boolean) {
        canBePinched = pinchable
        contentController?.setZoomable(pinchable)
    }

    fun setCanBeScrolled(scrollable: Boolean) {
        contentController?.setScrollable(scrollable)
    }

    fun setTopPadding(padding: Int) {
        topPadding = padding
        updateLayout()
    }

    fun setCaptionHeight(height: Int) {
        endMargin = height
        updateLayout()
    }

    fun setFitUI(top: Int, bottom: Int) {
        topInset = top
        bottomInset = bottom
        updateLayout()
    }

    /**
     * Shares endMargin with setCaptionHeight, so whichever of the two runs last decides the
     * caption height.
     */
    fun setOverlayUI(top: Int, bottom: Int) {
        endMargin = top
        startMargin = bottom
        updateLayout()
    }

    fun requestFit(animate: Boolean) {
        contentController?.fit(animate)
    }

    fun onDetached() {
        contentController?.destroy()
    }

    fun getLayoutRect(): Rect? {
        return contentController?.layoutRect
    }

    fun isZoomed(): Boolean {
        return contentController?.isZoomed == true
    }

    fun getCurrentScale(): Float {
        return contentController?.currentScale ?: 0f
    }

    fun setAugmentedGestureListener(listener: AugmentedGestureListener?) {
        contentController?.setAugmentedGestureListener(listener)
    }

    fun setZoomStateListener(listener: ZoomStateListener?) {
        contentController?.setZoomStateListener(listener)
    }

    fun addContentLayoutCallback(callback: ContentTouchHelper.ContentLayoutCallback) {
        contentController?.addContentLayoutCallback(callback)
    }

    fun removeContentLayoutCallback(callback: ContentTouchHelper.ContentLayoutCallback) {
        contentController?.removeContentLayoutCallback(callback)
    }

    fun addContentScrollListeners(listener: ContentScrollListener) {
        contentController?.addContentScrollListeners(listener)
    }

    fun removeContentScrollListeners(listener: ContentScrollListener) {
        contentController?.removeContentScrollListeners(listener)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        this.parent = parent
        // The helper is initialized with the child only while it reports not being inited, so
        // later layouts reuse it.
        if (contentController?.isInited() != true) {
            contentController?.init(child)
        }
        // Lets CoordinatorLayout place the child first, so the child sizes read below are measured
        // values.
        parent.onLayoutChild(child, layoutDirection)
        this.child = child

        // Recalculation, the unanimated fit and the clip update run only when a parent or child
        // size changes, so repeated layouts with unchanged sizes skip refitting.
        if (parentWidth != parent.width ||
            parentHeight != parent.height ||
            childWidth != child.width ||
            childHeight != child.height
        ) {
            parentWidth = parent.width
            parentHeight = parent.height
            childWidth = child.width
            childHeight = child.height
            updateLayout()
            contentController?.fit(false)
            updateClipRect()
        }
        return true
    }
}
