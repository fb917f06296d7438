/*
 * Lets callers swap how a view is hidden and shown again.
 */
package co.`milavia`.bricks.touch.strategy

import android.view.View

interface HideStrategy {
    fun hide(view: View)
    fun show(view: View)
}
