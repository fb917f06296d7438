/*
 * Full parameter set for binding a comment holder. Every argument has a default, so callers name
 * only the flags they need. All arguments except isOpened and updatedRepliesCount are forwarded to
 * CommonCommentHolderParams.
 */
package mobi.garlavel.comments.holders.params

class CommentHolderParams(isOwnComment: Boolean = false,
                          isAddedByUser: Boolean = false,
                          isShowComment: Boolean = false,
                          isCommentSelected: Boolean = false,
                          needFade: Boolean = false,
                          isCommenting: Boolean = false,
                          isContentCreator: Boolean = false,
                          needSeparator: Boolean = false,
                          val isOpened: Boolean = false,
                          val updatedRepliesCount: Int = 0,
                          shouldBindBackground: Boolean = true,
                          currentContentId: String = "") :
        CommonCommentHolderParams(isOwnComment, isAddedByUser, isShowComment, isCommentSelected, needFade, isCommenting, isContentCreator, needSeparator, shouldBindBackground, currentContentId)
