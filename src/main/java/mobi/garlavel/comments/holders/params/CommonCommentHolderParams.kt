/*
 * Shared comment holder parameters: read-only display flags plus the current content id, built on
 * top of the base isOwnComment flag.
 */
package mobi.garlavel.comments.holders.params

abstract class CommonCommentHolderParams(
        isOwnComment: Boolean,
        val isAddedByUser: Boolean,
        val isShowComment: Boolean,
        val isCommentSelected: Boolean,
        val needFade: Boolean,
        val isCommenting: Boolean,
        val isContentCreator: Boolean,
        val needSeparator: Boolean,
        shouldApplyBackground: Boolean,
        val currentContentId: String) : BaseCommentHolderParams(isOwnComment) {
    /**
     * This is the only property here that can be reassigned after construction; all the others are
     * vals.
     */
    var shouldApplyBackground = shouldApplyBackground

}
