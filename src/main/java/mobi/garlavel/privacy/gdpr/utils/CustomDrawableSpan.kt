/*
 * Draws the span's drawable only on the line where the span starts. It centers the drawable
 * vertically between that line's top and bottom, while the margin width still comes from
 * DrawableMarginSpan.
 */
package mobi.garlavel.privacy.gdpr.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spanned
import android.text.style.DrawableMarginSpan

class CustomDrawableSpan : DrawableMarginSpan {
    private val drawable: Drawable

    constructor(drawable: Drawable) : super(drawable) {
        this.drawable = drawable
    }

    constructor(drawable: Drawable, pad: Int) : super(drawable, pad) {
        this.drawable = drawable
    }

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {
        // Later lines of the same span are skipped so the drawable appears once. The cast requires
        // the text to be Spanned.
        val isFirstSpan = (text as Spanned).getSpanStart(this) == start
        if (!isFirstSpan) {
            return
        }

        // Multi-line layouts add line spacing below the line; leave it out when centering
        val realBottom: Int = if (layout.lineCount > 1) {
            // spacingAdd is a float and is truncated toward zero here.
            bottom - layout.spacingAdd.toInt()
        } else {
            bottom
        }

        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        // This is the same as top plus half the free space: top 0, realBottom 40, height 20 gives
        // newTop 10.
        val newTop = (top + realBottom - height) / 2
        drawable.setBounds(x, newTop, x + width, newTop + height)
        drawable.draw(canvas)
    }
}
