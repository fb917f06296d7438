/*
 * An image span that centers its drawable on the middle of the font's ascent-to-descent box
 * instead of sitting it on the baseline. getSize enlarges the line's font metrics when the
 * drawable is taller than the font, so the line reserves room for it, and draw shifts the canvas
 * so both centers meet.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.transformers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val drawableHeight = bounds.bottom - bounds.top
            val centerY = fontMetrics.ascent + fontHeight / 2
            // Example: with ascent -20 and descent 5, the font height is 25 and centerY is -20 +
            // 12 = -8. A 40px drawable gives ascent min(-20, -28) = -28 and descent max(5, 12) =
            // 12.
            fm.ascent = minOf(fontMetrics.ascent, centerY - drawableHeight / 2)
            fm.descent = maxOf(fontMetrics.descent, centerY + drawableHeight / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The returned width is bounds.right, which equals the drawable's width only when
        // bounds.left is 0.
        return bounds.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val fontMetrics = paint.fontMetricsInt
        val drawableHeight = drawable.bounds.bottom - drawable.bounds.top
        val centerY = y + fontMetrics.ascent + (fontMetrics.descent - fontMetrics.ascent) / 2
        canvas.save()
        // Subtracting bounds.top cancels the drawable's own top offset, because draw paints the
        // drawable at its bounds.
        canvas.translate(x, (centerY - drawableHeight / 2 - drawable.bounds.top).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
