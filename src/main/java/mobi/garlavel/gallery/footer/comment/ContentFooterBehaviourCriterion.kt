/*
 * Decides whether the gallery shows a bottom footer, delegating entirely to the comments footer
 * experiment criterion.
 */
package mobi.garlavel.gallery.footer.comment

import javax.inject.Inject

import mobi.garlavel.gallery.footer.comment.button.CommentsFooterCriterion

class ContentFooterBehaviourCriterion @Inject constructor(private val commentsFooterCriterion: CommentsFooterCriterion) {

    fun shouldShowBottomFooter(): Boolean {
        return commentsFooterCriterion.showCommentsFooter()
    }
}
