package app.mirror

import android.content.Context
import android.graphics.Canvas
import android.view.View

/**
 * Draws the content of another view; falls back to its own drawing when no view is set.
 */
class MirrorView : View {
    constructor(context: Context) : super(context)
    constructor(target: View) : this(target.context) {
        this.target = target
    }

    private var target: View? = null

    /**
     * Drawing the target onto this canvas makes its current content appear here without moving the
     * target itself.
     */
    override fun onDraw(canvas: Canvas) {
        // Read once into a local so the null check smart-casts and the draw uses the same
        // reference.
        val target = target
        if (target == null) {
            super.onDraw(canvas)
        } else {
            target.draw(canvas)
        }
    }
}
