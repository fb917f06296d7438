/*
 * Turns the collapsing scroll behaviour of a view inside an AppBarLayout on and off. attach saves
 * the view's own scroll flags and the app bar's CoordinatorLayout behavior, then turns collapsing
 * on. After that, setting isCollapsingPossible either puts back those saved values, or sets the
 * flags to 0 and removes the behavior, and then requests layout. Before attach, or after detach,
 * changing the property does nothing because targetView is null.
 */
package mobi.garlavel.view

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import co.`milavia`.bricks.Assert
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import kotlin.properties.Delegates

public class CollapsingToolbarViewBinder
@Inject constructor() {

    private var targetView: View? = null
    private var appBarLayout: AppBarLayout? = null
    private var behavior: CoordinatorLayout.Behavior<*>? = null
    private var scrollFlags: Int = 0

    // applyCollapsingState runs only when the value really changes. Because the starting value is
    // false, the first attach sets it to true and applies the saved state.
    public var isCollapsingPossible: Boolean by
        Delegates.observable(false) { _, isCurrentlyEnabled, isNewlyEnabled ->
            if (isCurrentlyEnabled != isNewlyEnabled) {
                applyCollapsingState(isNewlyEnabled)
            }
        }

    private fun hasAppBarLayoutParams(view: View): Boolean =
        view.layoutParams is AppBarLayout.LayoutParams

    public fun attach(view: View) {
        if (!hasAppBarLayoutParams(view)) {
            Assert.fail("View has no AppBarLayout.LayoutParams")
            return
        }
        // A scrollFlags value of 0 is reported through Assert.fail, but attach still goes on and
        // saves 0.
        scrollFlags = (view.layoutParams as AppBarLayout.LayoutParams).scrollFlags
        if (scrollFlags == 0) {
            Assert.fail("Default scrollFlags are not provided")
        }

        targetView = view

        // The parent is cast to AppBarLayout, and its params to CoordinatorLayout.LayoutParams, so
        // any other parent throws ClassCastException.
        view.parent.also { parent ->
            val appBar = parent as AppBarLayout
            behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
            appBarLayout = appBar
        }
        isCollapsingPossible = true
    }

    public fun detach() {
        // If collapsing was off, this puts the saved flags and behavior back while the references
        // are still held, and only then clears them.
        isCollapsingPossible = true
        appBarLayout = null
        targetView = null
        behavior = null
    }

    private fun applyCollapsingState(isCollapsingEnabled: Boolean) {
        targetView
            ?.takeIf { view -> hasAppBarLayoutParams(view) }
            ?.also { view ->

                val targetLayoutParams = view.layoutParams as AppBarLayout.LayoutParams
                // The app bar's params are used only if the view is still attached, so with no app
                // bar only the view's flags change.
                val appBarParams = appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams?
                if (isCollapsingEnabled) {

                    targetLayoutParams.scrollFlags = scrollFlags
                    appBarParams?.behavior = behavior
                } else {

                    // Flags of 0 keep the view fixed. Removing the behavior also stops the app bar
                    // from following scrolling.
                    targetLayoutParams.scrollFlags = 0
                    appBarParams?.behavior = null
                }
                view.requestLayout()
                appBarLayout?.requestLayout()
            }
    }

    public companion object
}
