/*
 * A clickable text span that runs the given callback on tap and drops the default underline while
 * keeping the rest of the link styling.
 */
package mobi.garlavel.privacy.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PrivacyClickableSpan(private val onClickAction: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
