/*
 * Clickable span for a profile link whose tap hands the link's user to the optional listener.
 */
package mobi.garlavel.comments

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import mobi.garlavel.comments.listeners.CommentProfileActionListener
import mobi.garlavel.comments.models.ProfileLink

class ProfileLinkSpan(val link: ProfileLink, val actionListener: CommentProfileActionListener?) :
        ClickableSpan() {

    override fun onClick(widget: View) {
        actionListener?.onProfileClick(link.user)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super is not called, so only the underline is turned off and the paint's link colour is
        // left as it is.
        ds.isUnderlineText = false
    }
}
