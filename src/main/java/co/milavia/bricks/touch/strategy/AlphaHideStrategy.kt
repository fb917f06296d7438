/*
 * Hides a view by zeroing its alpha, leaving its layout space unchanged.
 */
package co.`milavia`.bricks.touch.strategy

import android.view.View

object AlphaHideStrategy : HideStrategy {

    override fun hide(view: View) {
        view.alpha = 0f
    }

    override fun show(view: View) {
        view.alpha = 1f
    }

}
