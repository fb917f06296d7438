/*
 * A clickable text span that runs the supplied callback on tap and draws its text without an
 * underline, in the given color if there is one.
 */
package gdpr.consent.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ColoredClickableSpan(
    private val color: Int?,
    private val onClickAction: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickAction.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // A null color keeps the color that the base ClickableSpan already set.
        color?.let { ds.color = color }
    }
}
