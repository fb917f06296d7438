/*
 * Places a 1×1 dark grey view in a FrameLayout at the given gravity. setOffset raises it by a
 * bottom margin on the same params object and brings it to the front.
 */
package co.`milavia`.bricks.ads.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class Marker(context: Context, gravity: Int) {

    private val view = View(context).apply { setBackgroundColor(0xFF454545.toInt()) }
    private val layoutParams = FrameLayout.LayoutParams(1, 1, gravity)

    fun addToView(frameLayout: FrameLayout) {
        frameLayout.addView(view, layoutParams)
    }

    fun setOffset(offset: Int) {
        layoutParams.setMargins(0, 0, 0, offset)
        view.bringToFront()
    }

    companion object
}
