/*
 * Shows a balloon counting new replies on an opened comment. The balloon is hidden when the
 * comment is closed or the count is zero or negative.
 */
package mobi.garlavel.comments.binders.comment

import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.comments.NewCommentsAnimations
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.util.GarlaVelUtils
import javax.inject.Inject

@ActivityScope
class CommentBaloonBinder @Inject constructor() {

    fun bindBaloon(baloonLayout: View, baloonCounterTextView: TextView,
                   unpdatedRepliesCount: Int, isCommentOpened: Boolean) {
        if (!isCommentOpened || unpdatedRepliesCount <= 0) {
            ViewUtils.setViewVisibility(baloonLayout, false)
        } else {
            baloonCounterTextView.text =
                    String.format("+ %s", GarlaVelUtils.numberShortyConvert(unpdatedRepliesCount))

            // The appear animation plays only when the balloon goes from hidden to visible, so
            // rebinding a shown balloon just updates its count text.
            if (!ViewUtils.isViewVisible(baloonLayout)) {
                ViewUtils.setViewVisibility(baloonLayout, true)
                NewCommentsAnimations.balloonAppearAnimation(baloonCounterTextView)
            }
        }
    }
}
