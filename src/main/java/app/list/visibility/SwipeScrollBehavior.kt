/*
 * Lets ViewCallback views report whether they can scroll at a point, passing dy below zero as the
 * flag; other views use the default hit test.
 */
package app.list.visibility

import android.view.View
import app.view.ViewCallback
import app.view.ViewHitTester

class SwipeScrollBehavior : ViewHitTester() {
    override fun hitTest(scrollableView: View?, x: Int, y: Int, dy: Int): Boolean {
        if (scrollableView is ViewCallback)
            return scrollableView.canScrollAt(x, y, dy < 0)
        return super.hitTest(scrollableView, x, y, dy)
    }
}
