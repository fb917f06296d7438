package mobi.garlavel.gallery.footer.comment.button

import javax.inject.Inject

import mobi.garlavel.analytics.ab.comments.CommentsButtonDesignType
import mobi.garlavel.app.ab.ABExperimentsHelper

class CommentsFooterCriterion @Inject constructor(private val abExperiments: ABExperimentsHelper) {
    /**
     * getCommentsButtonDesign3 alone makes each of these three checks true, whatever the design
     * type.
     */
    fun isNeedOpenKeyboard(): Boolean = abExperiments.getCommentsButtonDesignType() ==
            CommentsButtonDesignType.WITHOUT_BUTTON
            || abExperiments.getCommentsButtonDesignType() == CommentsButtonDesignType.VIEW_OR_WRITE
            || abExperiments.getCommentsButtonDesign3()

    /**
     * Hidden only for WITHOUT_BUTTON while design 3 is off.
     */
    fun showCommentButton(): Boolean = abExperiments.getCommentsButtonDesignType() !=
            CommentsButtonDesignType.WITHOUT_BUTTON || abExperiments.getCommentsButtonDesign3()

    /**
     * Shown for every design type except DEFAULT.
     */
    fun showCommentsFooter(): Boolean = abExperiments.getCommentsButtonDesignType() !=
            CommentsButtonDesignType.DEFAULT || abExperiments.getCommentsButtonDesign3()
}
