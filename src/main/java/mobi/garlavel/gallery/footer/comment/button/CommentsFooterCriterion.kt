/*
 * Derives three comments footer decisions from the comments button design experiment; the
 * commentsButtonDesign3 flag makes each of them true.
 */
package mobi.garlavel.gallery.footer.comment.button

import javax.inject.Inject

import mobi.garlavel.analytics.ab.comments.CommentsButtonDesignType
import mobi.garlavel.app.ab.ABExperimentsHelper

class CommentsFooterCriterion @Inject constructor(private val abExperiments: ABExperimentsHelper) {
    /**
     * For WITHOUT_BUTTON with the flag off, the keyboard opens, the button is hidden and the
     * footer shows; DEFAULT with the flag off hides the footer.
     */
    fun isNeedOpenKeyboard(): Boolean = abExperiments.commentsButtonDesignType ==
            CommentsButtonDesignType.WITHOUT_BUTTON
            || abExperiments.commentsButtonDesignType == CommentsButtonDesignType.VIEW_OR_WRITE
            || abExperiments.commentsButtonDesign3

    fun showCommentButton(): Boolean = abExperiments.commentsButtonDesignType !=
            CommentsButtonDesignType.WITHOUT_BUTTON || abExperiments.commentsButtonDesign3

    fun showCommentsFooter(): Boolean = abExperiments.commentsButtonDesignType !=
            CommentsButtonDesignType.DEFAULT || abExperiments.commentsButtonDesign3
}
