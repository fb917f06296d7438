/*
 * Hides a view with INVISIBLE, which keeps its layout space but stops drawing it.
 */
package co.`milavia`.bricks.touch.strategy

import android.view.View

object VisibilityHideStrategy : HideStrategy {

    override fun hide(view: View) {
        view.visibility = View.INVISIBLE
    }

    override fun show(view: View) {
        view.visibility = View.VISIBLE
    }

}
