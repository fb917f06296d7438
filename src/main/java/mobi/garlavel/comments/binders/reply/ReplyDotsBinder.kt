/*
 * Turns a comment's nesting depth into a dot count for a DotsView, capping deep threads, while
 * negative depths pass through unchanged.
 */
package mobi.garlavel.comments.binders.reply

import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.view.DotsView
import javax.inject.Inject

@ActivityScope
class ReplyDotsBinder @Inject constructor() {

    // Depth is shown with at most 10 dots
    fun bindDots(dotsView: DotsView, depth: Int) {
        dotsView.setDotsCount(if (depth > 10) 10 else depth)
    }

    companion object
}
