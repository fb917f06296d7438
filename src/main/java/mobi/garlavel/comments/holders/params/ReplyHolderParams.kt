package mobi.garlavel.comments.holders.params

/**
 * The flags of a reply row, as CommentHolderParams has them for a top comment; needSeparator marks
 * the last reply of the opened comment.
 */
class ReplyHolderParams(isOwnComment: Boolean = false,
                        isAddedByUser: Boolean = false,
                        isShowComment: Boolean = false,
                        isCommentSelected: Boolean = false,
                        needFade: Boolean = false,
                        isCommenting: Boolean = false,
                        isContentCreator: Boolean = false,
                        needSeparator: Boolean = false,
                        currentContentId: String = "") :
        CommonCommentHolderParams(isOwnComment, isAddedByUser, isShowComment, isCommentSelected, needFade, isCommenting, isContentCreator, needSeparator, true, currentContentId)
