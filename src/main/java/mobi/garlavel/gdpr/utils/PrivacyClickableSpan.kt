/*
 * Hands each click to the supplied action and draws its text in an optional custom colour;
 * GdprTagHandler builds every instance with the theme link colour.
 */
package mobi.garlavel.gdpr.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Clickable span for privacy related links, without underline under a link
 */
class PrivacyClickableSpan
constructor(@ColorInt private val color: Int?, private val onClickAction: () -> Unit) :
    ClickableSpan() {

    constructor(onClickAction: () -> Unit) : this(null, onClickAction)

    override fun onClick(widget: View) {
        onClickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // A null colour keeps whatever colour super set on the paint.
        color?.let { ds.color = it }
    }
}
