/*
 * Static helpers for everyday View work: sizes, padding and margins, visibility, touch hit tests,
 * searching a view tree and state saving. Some helpers walk a view hierarchy recursively, either
 * to find the first view of a class or to turn off saving from parent for every nested ViewGroup.
 * clearInputMethodReferences uses reflection on InputMethodManager to null its view fields that
 * point into a given context, and it ignores any failure. The visibility setters skip null views,
 * while setLayoutHeight and setMargins2 do nothing unless the view has margin layout params.
 */
package app.ui

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.TintContextWrapper
import annotations.VisibilitySetter
import java.lang.reflect.Field
import co.`milavia`.bricks.extras.utils.DisplayUtils
import app.mainthread.ProcessUtils

object ViewUtils {

    @JvmStatic
    fun requestInsets(view: View) {
        // With fitsSystemWindows set, the default inset handling applies the insets as padding
        // once they are requested.
        view.fitsSystemWindows = true
        view.requestApplyInsets()
    }

    @JvmStatic
    fun disableSaveFromParent(view: View) {
        // A ViewGroup is handled together with its subtree; a plain view instead turns off saving
        // for its parent and for every ViewGroup nested under that parent, siblings included.
        if (view is ViewGroup) {
            setSaveFromParentEnabled(viewGroup = view, enabled = false)
        } else if (view.parent != null) {
            setSaveFromParentEnabled(viewGroup = view.parent as ViewGroup, enabled = false)
        }
    }

    @JvmStatic
    fun getViewSize(view: View): Point {
        // Before layout the width and height are still 0, so the sizes requested in the layout
        // params are used instead.
        if (view.isLaidOut) {
            return Point(view.width, view.height)
        }

        val layoutParams = view.layoutParams ?: return Point(0, 0)
        // MATCH_PARENT and WRAP_CONTENT are negative and become 0, so width MATCH_PARENT with
        // height 48 gives Point(0, 48).
        val width = if (layoutParams.width > 0) layoutParams.width else 0
        val height = if (layoutParams.height > 0) layoutParams.height else 0
        return Point(width, height)
    }

    @JvmStatic
    fun isTouchInside(event: MotionEvent, view: View): Boolean {
        val x = event.x
        val y = event.y

        val viewX = view.x
        val viewY = view.y
        val viewWidth = view.width.toFloat()
        val viewHeight = view.height.toFloat()

        // view.x and view.y include translation and are in the parent's coordinates, so the event
        // must use those coordinates too; both edges count as inside, so a view at x 10 with width
        // 100 accepts x from 10 to 110.
        return x in viewX..(viewX + viewWidth) && y in viewY..(viewY + viewHeight)
    }

    @JvmStatic
    fun isVisibleView(view: View?): Boolean = view?.visibility == View.VISIBLE

    @JvmStatic
    fun removeFromParent(view: View?) {
        view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun updateBottomPadding(view: View, isAnimationEnabled: Boolean, padding: Int, defaultPadding: Int) {
        if (!isAnimationEnabled) {
            // Only the bottom padding varies; left, top and right are always reset to 0.
            view.setPadding(0, 0, 0, defaultPadding)
        } else {
            view.setPadding(0, 0, 0, padding)
        }
    }

    @JvmStatic
    fun setLayoutHeight(view: View, height: Int) {
        if ((view.layoutParams is ViewGroup.MarginLayoutParams)) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).height = height
            view.requestLayout()
        }
    }

    fun clearInputMethodReferences(context: Context) {
        // If the lookup throws or returns another type, the method ends without changing anything.
        val inputMethodManager = try {
            ProcessUtils.getSystemService2(context, Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        } catch (ignore: Throwable) {
            return
        }

        // Each name is tried on its own, so a field that is missing from this InputMethodManager
        // class only skips that name.
        IME_VIEW_FIELDS_NAMES.forEach {
            try {
                val field: Field? = inputMethodManager::class.java.getDeclaredField(it)
                if (field != null) {
                    if (!field.isAccessible) {
                        // The fields are private, so access must be forced before they are read or
                        // written.
                        field.isAccessible = true
                    }
                    val imeView = field[inputMethodManager] as? View
                    if (imeView != null) {
                        // Clears the reference if the view belongs to the given context, directly or through a wrapper.
                        val viewContext = imeView.context
                        if (viewContext === context) {
                            field[inputMethodManager] = null
                        } else if (viewContext is TintContextWrapper && viewContext.baseContext === context) {
                            field[inputMethodManager] = null
                        }
                    }
                }
            } catch (ignore: Throwable) {
            }
        }
    }

    fun createCenteredRect(left: Int, top: Int, right: Int, bottom: Int, resultRectHeightInDp: Int, context: Context): Rect {
        // Example: with top 0, bottom 200 and a dpToPx result of 80, the centre is 100 and each
        // side gets 40, so the rect spans 60 to 140 vertically; an odd total such as 81 still
        // gives 40 per side.
        val rectContainerTopBottomCenter = (bottom - top) / 2
        val resultRectTopBottomPaddingTotal = DisplayUtils.dpToPx(context, resultRectHeightInDp)
        val resultRectTopBottomPaddingOneSide = resultRectTopBottomPaddingTotal / 2
        return Rect(left, rectContainerTopBottomCenter - resultRectTopBottomPaddingOneSide, right, rectContainerTopBottomCenter + resultRectTopBottomPaddingOneSide)
    }

    fun <N : View> findViewByClass(nClass: Class<N>, view: View): N? {
        // The search is depth-first and checks the view itself before each child subtree in index
        // order, so the first match wins; isInstance also matches subclasses.
        if (nClass.isInstance(view)) {
            @Suppress("UNCHECKED_CAST")
            return view as N

        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val result = findViewByClass(nClass, view.getChildAt(i))
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    fun getTouchSlop(context: Context): Int {
        return ViewConfiguration.get(context).scaledTouchSlop
    }

    fun setSize(width: Int, height: Int, view: View) {
        val linearLayoutParams = view.layoutParams
        // Assigning layoutParams requests a new layout, so the assignment is skipped when both
        // sizes already match.
        if (linearLayoutParams.height != height || linearLayoutParams.width != width) {
            linearLayoutParams.height = height
            linearLayoutParams.width = width
            view.layoutParams = linearLayoutParams
        }
    }

    @VisibilitySetter
    @JvmStatic
    fun setViewVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }

    @VisibilitySetter
    @JvmStatic
    fun setViewVisible(view: View?, isVisible: Boolean) {
        view?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @VisibilitySetter
    @JvmStatic
    fun setViewsVisibility(visibility: Int, vararg views: View?) {
        views.forEach { it?.visibility = visibility }
    }

    @VisibilitySetter
    @JvmStatic
    fun setViewsVisible(isVisible: Boolean, vararg views: View?) {
        setViewsVisibility(visibility = if (isVisible) View.VISIBLE else View.GONE, views = *views)
    }

    /**
     * Sets visibility state of all the members of this array.
     * If the view is visible then calls View.setVisibility(View.VISIBLE),
     * in other case calls View.setVisibility(notVisibleVisibility) (Default to View.GONE).
     *
     * @param notVisibleVisibility must be one of {View.GONE, View.INVISIBLE, View.VISIBLE}
     */
    @JvmStatic
    fun setViewsVisibilityFor(views: Array<View?>, isVisible: Boolean, notVisibleVisibility: Int = View.GONE) = when {
        // The value is checked even when isVisible is true, and before any view changes, so an
        // invalid value throws with no view updated.
        notVisibleVisibility == View.GONE || notVisibleVisibility == View.INVISIBLE || notVisibleVisibility == View.VISIBLE -> views.forEach { view ->
            if (isVisible) {
                view?.visibility = View.VISIBLE
            } else {
                view?.visibility = notVisibleVisibility
            }
        }
        else -> throw IllegalArgumentException("Failed requirement.")
    }

    fun setMargins2(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if ((view.layoutParams is ViewGroup.MarginLayoutParams)) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    fun setSaveFromParentEnabled(viewGroup: ViewGroup, enabled: Boolean) {
        // Only ViewGroups in the tree get the flag; leaf children keep their own setting.
        viewGroup.isSaveFromParentEnabled = enabled

        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            if (view is ViewGroup) {
                setSaveFromParentEnabled(viewGroup = view, enabled = enabled)
            }
        }
    }

    /**
     * Private InputMethodManager field names read by reflection in clearInputMethodReferences.
     */
    private val IME_VIEW_FIELDS_NAMES = arrayOf("mCurRootView", "mServedView", "mNextServedView")
}
