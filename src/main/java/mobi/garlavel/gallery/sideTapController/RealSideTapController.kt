/*
 * Turns touches on two side views of a gallery fragment into previous and next page scrolls, and
 * leaves unconsumed any touch that begins inside a registered interceptor area. attach must come
 * first: it finds the start and end side views in the fragment's view and puts one shared touch
 * listener on both. detach removes that listener and drops the views, the interceptors and the
 * fragment. On ACTION_DOWN the listener records the raw touch point and tests it against the
 * interceptors. On ACTION_UP it scrolls if the finger moved at most 50 px on each axis. When the
 * tap overlay is enabled, interceptor views are tinted red and side views blue.
 */
package mobi.garlavel.gallery.sideTapController

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.DisplayUtils
import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.sideTapController.tapoverlay.TapOverlayManager
import mobi.garlavel.gallery_new.NewGalleryFragment

@SuppressLint("ClickableViewAccessibility")
class RealSideTapController(
    private val context: Context,
    private val tapOverlayManager: TapOverlayManager
) : SideTapController {

    private var galleryFragment: Fragment? = null

    private var startSideTapView: View? = null
    private var endSideTapView: View? = null

    private val touchListener = OnTouchListener()
    private val clickInterceptors = mutableListOf<ClickInterceptor>()

    private val redOverlayColor = ContextCompat.getColor(context, R.color.red_60)
    private val blueOverlayColor = ContextCompat.getColor(context, R.color.blue_alpha50)

    /**
     * Only GalleryFragment and NewGalleryFragment can scroll; any other fragment, or none
     * attached, makes this a no-op.
     */
    private fun scrollGalleryToNext() {
        galleryFragment?.let {
            when (it) {
                is GalleryFragment -> it.scrollToNextItem()
                is NewGalleryFragment -> it.scrollToNextItem()
            }
        }
    }

    private fun scrollGalleryToPrevious() {
        galleryFragment?.let {
            when (it) {
                is GalleryFragment -> it.scrollToPreviousItem()
                is NewGalleryFragment -> it.scrollToPreviousItem()
            }
        }
    }

    /**
     * Wraps the view with the default tag, full area and full height, so
     * removeClickInterceptor(view) can later match it by equality.
     */
    override fun addClickInterceptor(view: View) {
        clickInterceptors.add(ClickInterceptor(view))

        if (tapOverlayManager.isTapOverlayEnabled) {
            view.setBackgroundColor(redOverlayColor)
        }
    }

    /**
     * Entries are added as they are; those with a null view are stored but skipped when tinting
     * and when hit-testing.
     */
    override fun addClickInterceptors(clickInterceptors: MutableList<ClickInterceptor>) {
        this.clickInterceptors.addAll(clickInterceptors)

        if (tapOverlayManager.isTapOverlayEnabled) {
            clickInterceptors.forEach {
                it.view?.setBackgroundColor(redOverlayColor)
            }
        }
    }

    override fun attach(galleryFragment: Fragment) {
        this.galleryFragment = galleryFragment

        // If the fragment has no view yet, both side views stay null and no listener is installed,
        // so taps do nothing until attach runs again.
        startSideTapView = galleryFragment.view?.findViewById(R.id.vSideTapStart)
        endSideTapView = galleryFragment.view?.findViewById(R.id.vSideTapEnd)

        startSideTapView?.setOnTouchListener(touchListener)
        endSideTapView?.setOnTouchListener(touchListener)

        if (tapOverlayManager.isTapOverlayEnabled) {
            startSideTapView?.setBackgroundColor(blueOverlayColor)
            endSideTapView?.setBackgroundColor(blueOverlayColor)
        }
    }

    override fun detach() {
        startSideTapView?.setOnTouchListener(null)
        endSideTapView?.setOnTouchListener(null)

        startSideTapView = null
        endSideTapView = null

        // Interceptors do not survive detach and must be added again after the next attach.
        clickInterceptors.clear()

        galleryFragment = null
    }

    override fun removeClickInterceptor(view: View) {
        // Removal relies on data class equality: only an entry with this view and all other fields
        // at their defaults matches, so interceptors with a tag or a custom area stay.
        clickInterceptors.remove(ClickInterceptor(view))
    }

    override fun removeClickInterceptorsByTag(tag: String) {
        // Removes every interceptor with an equal tag, whatever its view or area.
        clickInterceptors.removeAll { it.tag == tag }
    }

    /**
     * One instance serves both side views and tells them apart by view id when the finger lifts.
     */
    private inner class OnTouchListener : View.OnTouchListener {

        private var tapInProgress = false
        /**
         * Raw point of the latest ACTION_DOWN, set even when that touch hits an interceptor, and
         * compared with the lift point.
         */
        private var lastTouchPoint: Point? = null

        /**
         * One Rect for every hit test: it first holds a view's global visible rect and is then
         * narrowed in place.
         */
        private val bounds = Rect()

        /**
         * Checks the raw point against each interceptor's area and returns true at the first
         * match; with no match or an empty list it returns false.
         */
        private fun isTouchInsideInterceptor(event: MotionEvent): Boolean {
            val x = event.rawX.toInt()
            val y = event.rawY.toInt()

            lastTouchPoint = Point(x, y)

            clickInterceptors.forEach { clickInterceptor ->
                clickInterceptor.view?.let { view ->
                    view.getGlobalVisibleRect(bounds)

                    // An alias, not a copy; the set calls below read the old edges as arguments
                    // before overwriting them.
                    val viewInterceptor = bounds
                    val padding = DisplayUtils.dpToPx(context, clickInterceptor.interceptAreaBottomPaddingDp)

                    // Middle of the visible rect, e.g. left 0 and right 1080 give 540.
                    val viewInterceptorCenterX = viewInterceptor.left +
                        Math.abs(viewInterceptor.left - viewInterceptor.right) / 2

                    // With an explicit height converted to, say, 100 px on a rect from 0 to 400,
                    // the split is 100 for top areas and 300 otherwise; without one it is the
                    // middle, 200.
                    val viewInterceptorCenterY = if (
                        clickInterceptor.interceptAreaHeightDp != ClickInterceptor.FULL_INTERCEPT_AREA_HEIGHT
                    ) {
                        val viewInterceptorHeight = DisplayUtils.dpToPx(context, clickInterceptor.interceptAreaHeightDp)

                        if (clickInterceptor.isTopInterceptArea()) {
                            viewInterceptor.top + viewInterceptorHeight
                        } else {
                            viewInterceptor.bottom - viewInterceptorHeight
                        }
                    } else {
                        viewInterceptor.top +
                            Math.abs(viewInterceptor.top - viewInterceptor.bottom) / 2
                    }

                    // FULL keeps the whole visible rect. BOTTOM_START_QUARTER shifts up by the
                    // padding: a split at 300 with 20 px padding on a rect ending at 400 gives 280
                    // to 380.
                    when (clickInterceptor.interceptArea) {
                        InterceptArea.TOP_START_QUARTER ->
                            bounds.set(
                                viewInterceptor.left,
                                viewInterceptor.top,
                                viewInterceptorCenterX,
                                viewInterceptorCenterY
                            )
                        InterceptArea.TOP_END_QUARTER ->
                            bounds.set(
                                viewInterceptorCenterX,
                                viewInterceptor.top,
                                viewInterceptor.right,
                                viewInterceptorCenterY
                            )
                        InterceptArea.BOTTOM_START_QUARTER ->
                            bounds.set(
                                viewInterceptor.left,
                                viewInterceptorCenterY - padding,
                                viewInterceptorCenterX,
                                viewInterceptor.bottom - padding
                            )
                        else -> {
                        }
                    }

                    if (bounds.contains(x, y)) {
                        return true
                    }
                } ?: return@forEach
            }

            return false
        }

        /**
         * Scrolls only if the lift point lies within 50 px of the last down point on both axes: a
         * down at (100, 200) and an up at (140, 230) scrolls, while an up at (160, 200) does not.
         */
        private fun dispatchTapScroll(view: View, event: MotionEvent) {
            val eventX = event.rawX.toInt()
            val eventY = event.rawY.toInt()

            val rangeX = eventX - 50..eventX + 50
            val rangeY = eventY - 50..eventY + 50

            lastTouchPoint?.let { point ->
                if (point.x in rangeX && point.y in rangeY) {
                    // The start view pages back and the end view pages forward.
                    when (view.id) {
                        startSideTapView?.id -> {
                            scrollGalleryToPrevious()
                        }
                        endSideTapView?.id -> {
                            scrollGalleryToNext()
                        }
                    }
                }
            }
        }

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            var isIntercepted = tapInProgress

            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Only ACTION_DOWN runs the interceptor test; other actions keep the initial
                    // value.
                    isIntercepted = isTouchInsideInterceptor(motionEvent)
                }
                MotionEvent.ACTION_UP -> {
                    dispatchTapScroll(view, motionEvent)
                }
            }

            // True consumes the event; a down inside an interceptor returns false, so the listener
            // does not consume it.
            return !isIntercepted
        }
    }
}
