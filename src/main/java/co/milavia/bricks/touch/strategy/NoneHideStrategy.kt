/*
 * A HideStrategy whose hide and show leave the view unchanged.
 */
package co.`milavia`.bricks.touch.strategy

import android.view.View

object NoneHideStrategy : HideStrategy {

    override fun hide(view: View) {
    }

    override fun show(view: View) {
    }
}
