/*
 * Draws another view's content onto its own canvas, falling back to normal drawing when no view
 * was wrapped.
 */
package co.`milavia`.bricks.touch.view

import android.content.Context
import android.graphics.Canvas
import android.view.View

class ZoomingViewWrapper constructor(
    context: Context,
) : View(context) {

    private var wrappedView: View? = null

    constructor(view: View) : this(view.context) {
        wrappedView = view
    }

    override fun onDraw(canvas: Canvas?) {
        wrappedView?.draw(canvas) ?: super.onDraw(canvas)
    }

}
