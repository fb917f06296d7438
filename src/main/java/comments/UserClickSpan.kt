/*
 * A clickable span that passes its link's user to an optional listener. Because super is not
 * called, the text colour is left as it is and only the underline is turned off.
 */
package comments

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.comments2.UserLinkSpan
import comment.listeners.UserActionListener

class UserClickSpan(
    private val link: UserLinkSpan,
    private val actionListener: UserActionListener?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        actionListener?.onUserClicked(link.user)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
