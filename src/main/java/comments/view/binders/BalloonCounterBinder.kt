/*
 * Shows a "+ N" balloon for replies that are new since the comment was opened, and hides it
 * otherwise.
 */
package comments.view.binders

import android.view.View
import android.widget.TextView
import app.ui.ViewUtils
import app.util6.FormatUtils
import comments.BalloonAnimator

class BalloonCounterBinder {

    fun updateRepliesBalloon(baloonLayout: View, baloonCounterTextView: TextView,
                             unpdatedRepliesCount: Int, isCommentOpened: Boolean) {
        if (isCommentOpened && unpdatedRepliesCount > 0) {
            val count = "+ " + FormatUtils.formatCount(unpdatedRepliesCount.toLong())
            baloonCounterTextView.text = count

            // The animation runs only on the hidden-to-visible change, so rebinding an already
            // visible balloon just refreshes its text.
            if (!ViewUtils.isVisibleView(baloonLayout)) {
                baloonLayout.visibility = View.VISIBLE
                BalloonAnimator.showBalloon(baloonCounterTextView)
            }
        } else {
            baloonLayout.visibility = View.GONE
        }
    }
}
