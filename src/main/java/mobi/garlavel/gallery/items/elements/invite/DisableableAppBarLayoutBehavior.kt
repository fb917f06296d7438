/*
 * AppBarLayout behavior with an on/off switch. While isEnabled is false it declines nested
 * scrolls, touch interception and touch handling, so those no longer move the app bar. While it is
 * true, every call goes to the standard behavior.
 */
package mobi.garlavel.gallery.items.elements.invite

import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class DisableableAppBarLayoutBehavior : AppBarLayout.Behavior() {

    /**
     * The flag is read on every event, so changing it takes effect on the next one. When it is
     * false, the super methods are not called at all.
     */
    var isEnabled = true

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean = isEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean =
        isEnabled && super.onInterceptTouchEvent(parent, child, ev)

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean =
        isEnabled && super.onTouchEvent(parent, child, ev)
}
