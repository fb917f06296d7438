/*
 * Stateless static helpers for Android views: showing and hiding views, walking view trees to find
 * a view by class or to switch state saving and hardware layers, reading and changing size,
 * margins and padding, and testing touch points against view bounds. Each method works only on the
 * arguments it receives, and the tree walks recurse through ViewGroup children. cleanInputMethod
 * uses reflection to clear input-method fields that still point at views of a given context.
 */
package co.`milavia`.bricks.extras.utils

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import co.`3`.SystemUtils
import androidx.appcompat.widget.TintContextWrapper
import androidx.core.view.SupportLayer
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ViewUtils {

    /**
     * 500 milliseconds, exposed to Java as a plain static field through JvmField.
     */
    @JvmField
    val DEBOUNCE_MILLIS = 500L

    @Deprecated(message = "Use 3 args setVisibility")
    @JvmStatic
    fun setViewVisibility(view: View?, isVisible: Boolean) {
        // Maps false to GONE, never INVISIBLE, and passes the result to the Int overload.
        setViewVisibility(view, if (isVisible) View.VISIBLE else View.GONE)
    }

    @Deprecated(message = "Use 3 args setVisibility")
    @JvmStatic
    fun setViewsVisibility(isVisible: Boolean, vararg views: View?) {
        setViewsVisibility(if (isVisible) View.VISIBLE else View.GONE, *views)
    }

    @JvmOverloads
    @JvmStatic
    fun setVisibility(views: Array<View?>, isVisible: Boolean, notVisibleVisibility: Int = View.GONE) {
        // Accepts GONE, INVISIBLE or VISIBLE and throws IllegalArgumentException for any other
        // value.
        require(notVisibleVisibility == View.GONE || notVisibleVisibility == View.INVISIBLE || notVisibleVisibility == View.VISIBLE)

        // Null entries are skipped in both branches; with isVisible true every non-null view
        // becomes VISIBLE and notVisibleVisibility is ignored.
        views.forEach {
            when {
                isVisible      -> it?.visibility = View.VISIBLE
                it != null     -> it.visibility = notVisibleVisibility
            }
        }
    }

    @Deprecated(message = "Use 3 args setVisibility")
    @JvmStatic
    fun setViewVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }

    @Deprecated(message = "Use 3 args setVisibility")
    @JvmStatic
    fun setViewsVisibility(visibility: Int, vararg views: View?) {
        for (v in views) setViewVisibility(v, visibility)
    }

    @JvmStatic
    fun applyFitWindowAndInsets(view: View) {
        with (view) {
            fitsSystemWindows = true
            requestApplyInsets()
        }
    }

    /**
     * Disables state save for all views from current node below
     */
    @JvmStatic
    fun disableSavedState(view: View) {
        // For a ViewGroup the walk starts at the view itself; for a plain view it starts at its
        // parent, which also covers the siblings, and the parent is cast to ViewGroup.
        when {
            view is ViewGroup -> setChildSaveStateEnabled(view, false)
            view.parent != null -> setChildSaveStateEnabled(view.parent as ViewGroup, false)
        }
    }

    @JvmStatic
    fun enableLayers(viewGroup: ViewGroup, enable: Boolean) {
        val childCount = viewGroup.childCount
        // Only direct children are changed, not deeper descendants.
        for (i in 0 until childCount) {
            val header = viewGroup.getChildAt(i)
            header.setLayerType(when {
                // A SupportLayer child gets a hardware layer only when it reports support and
                // enable is true; otherwise it gets no layer.
                header is SupportLayer -> if (header.supportsLayer() && enable) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE
                enable                                                     -> View.LAYER_TYPE_HARDWARE
                else                                                       -> View.LAYER_TYPE_NONE
            }, null)
        }
    }

    @JvmStatic
    fun <N : View> findViewWithClass(nClass: Class<N>, view: View) : N? = when {
        nClass.isInstance(view) -> nClass.cast(view)
        view is ViewGroup       -> (0 until view.childCount).firstNotNullOfOrNull {
            findViewWithClass(nClass, view.getChildAt(it)) }
        else                    -> null
    }

    @JvmStatic
    fun getViewSize(view: View): Point = when {
        // Before layout, the size comes from the layout params, and negative values such as
        // MATCH_PARENT (-1) or WRAP_CONTENT (-2) become 0.
        view.isLaidOut   -> Point(view.width, view.height)
        view.layoutParams != null
                         -> Point(view.layoutParams.width.coerceAtLeast(0), view.layoutParams.height.coerceAtLeast(0))
        else             -> Point(0, 0)
    }

    @JvmStatic
    fun isEventInViewBounds(event: MotionEvent, view: View) = with(event) {
        val x = x
        val y = y

        // view.x and view.y are the position in the parent including translation, so the event
        // coordinates must be in that parent's space; the edges count as inside.
        val vX = view.x
        val vY = view.y
        val width  = view.width.toFloat()
        val height = view.height.toFloat()

        x >= vX && x <= vX + width &&
        y >= vY && y <= vY + height
    }

    @JvmStatic
    fun isViewVisible(view: View?) = view != null && view.visibility == View.VISIBLE

    @JvmStatic
    fun removeFromParent(view: View?) {
        if (view == null) return

        val parent = view.parent ?: return
        if (parent !is ViewGroup) return

        parent.removeView(view)
    }

    @JvmStatic
    fun setBannerAnimationPadding(view: View, isAnimationEnabled: Boolean, padding: Int, defaultPadding: Int = 0) = when {
        // Only the bottom padding is set; left, top and right are reset to 0 in both branches.
        !isAnimationEnabled -> view.setPadding(0, 0, 0, defaultPadding)
        else                -> view.setPadding(0, 0, 0, padding)
    }

    @JvmStatic
    fun setChildSaveStateEnabled(view: ViewGroup, enabled: Boolean) {
        // Sets the flag on this group and recurses only into child ViewGroups, so leaf children
        // keep their own flag.
        view.isSaveFromParentEnabled = enabled

        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is ViewGroup) setChildSaveStateEnabled(child, enabled)
        }
    }

    @JvmStatic
    fun setHeight(view: View, height: Int) {
        val lp = view.layoutParams
        // Heights are changed only for views whose params are MarginLayoutParams; for other params
        // nothing happens.
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.height = height
            view.requestLayout()
        }
    }

    @JvmStatic
    fun setMargins(view: View, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        view.apply {
            val lp = view.layoutParams
            // As in setHeight, views without MarginLayoutParams are left unchanged.
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.setMargins(left, top, right, bottom)
                view.requestLayout()
            }
        }
    }

    /**
     * Clears references the input method manager keeps to views of the given context
     */
    fun cleanInputMethod(context: Context) {
        val inputMethodManager = try {
            // Any failure or a null service ends the method without changes.
            SystemUtils.getSystemService(context, Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        } catch (e: Throwable) {
            return
        } ?: return

        //each found and nulled:
        for (resetObjectName in arrayOf("mCurRootView", "mServedView", "mNextServedView")) {
            try {
                val field = inputMethodManager.javaClass.getDeclaredField(resetObjectName) ?: continue

                // The fields are private, so access is forced before reading and writing them.
                if (!field.isAccessible) field.isAccessible = true
                val viewObj = field[inputMethodManager]
                if (viewObj !is View) continue

                val viewContext = viewObj.context
                // A field is cleared when its view uses this exact context or a TintContextWrapper
                // around it; views of other contexts are kept.
                when {
                    viewContext === context                                     ->
                        field[inputMethodManager] = null
                    viewContext is TintContextWrapper &&
                            viewContext.baseContext === context
                                                                                -> field[inputMethodManager] = null
                }
            } catch (_: Throwable) {
                // try the next field
            }
        }
    }

    fun createRectInMiddleHeight(left: Int, top: Int, right: Int, bottom: Int,
                                 resultRectHeightInDp: Int, context: Context
    ): Rect {
        // centerY is half the span measured from zero, not from top; for example top 100 and
        // bottom 300 give centerY 100.
        val centerY = (bottom - top) / 2
        // Half of the requested height in pixels, so with a pixel height of 40 and centerY 100 the
        // rect runs from 80 to 120.
        val resultHeight = DisplayUtils.dpToPx(context, resultRectHeightInDp) / 2

        return Rect(left, centerY - resultHeight, right, centerY + resultHeight)
    }

    fun getTouchSlop(context: Context): Int {
        return ViewConfiguration.get(context).scaledTouchSlop
    }

    fun resizeView(width: Int, height: Int, view: View) {
        val params = view.layoutParams

        // Skips reassignment, and the layout it triggers, when both sizes are already equal; the
        // view must already have layout params.
        if (params.height == height && params.width == width){
            return
        }

        params.height = height
        params.width = width
        view.layoutParams = params
    }

    /**
     * Extension members declared in an object are callable only inside ViewUtils scope, such as
     * with(ViewUtils) or from within this object; a null receiver is ignored.
     */
    fun View?.setGone() {
        this?.visibility = View.GONE
    }

    fun View?.setInvisible() {
        this?.visibility = View.INVISIBLE
    }

    fun View?.setVisible() {
        this?.visibility = View.VISIBLE
    }
}
