/*
 * Clickable span that runs the passed action on tap and draws its text without an underline.
 */
package app.privacy.binding

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColoredClickableSpan(private val color: Int? = null, private val onClickAction: (() -> Unit)) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction.invoke()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = false
        // A null colour leaves the link colour that the superclass draw state has already applied.
        color?.let {
            textPaint.color = color
        }
    }
}
