/*
 * Draws a drawable as a span's leading margin, centred vertically on the line, and lets callers
 * tint it. Each draw sizes the drawable to its intrinsic width and height, and setTint changes the
 * same drawable instance that gets drawn.
 */
package mobi.garlavel.wallet.shared

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spanned
import android.text.style.DrawableMarginSpan
import androidx.core.graphics.drawable.DrawableCompat

/**
 * [DrawableMarginSpan] that draws a [Drawable] vertically centered on the line and allows to tint it.
 *
 * @param drawable - [Drawable]
 * @param pad - padding between [Drawable] and content text
 */
class CustomDrawableSpan @JvmOverloads constructor(
    private val drawable: Drawable,
    pad: Int = 0,
) : DrawableMarginSpan(drawable, pad) {
    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout,
    ) {
        // Draws only on the line that starts where the span starts, so a span covering several
        // lines shows one drawable.
        if ((text as Spanned).getSpanStart(this) != start) {
            return
        }

        // In multi-line layouts, the extra line spacing is removed from the bottom so it does not
        // push the drawable down.
        val bot = bottom - if (layout.lineCount > 1) layout.spacingAdd.toInt() else 0
        val drWidth = drawable.intrinsicWidth
        val drHeight = drawable.intrinsicHeight
        // For example, top 0, bottom 40 and height 20 give yPos 10.
        val yPos = (top + bot - drHeight) / 2
        drawable.setBounds(x, yPos, x + drWidth, yPos + drHeight)

        drawable.draw(c)
    }

    fun setTint(color: Int) {
        drawable.setTintMode(PorterDuff.Mode.OVERLAY)
        DrawableCompat.setTint(drawable, color)
    }
}
