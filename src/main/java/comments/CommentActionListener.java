/*
 * Declares the callbacks a comments screen receives for user actions on comments, posting, paging,
 * scrolling, item expansion, empty lists and retries. Every method is abstract with no default, so
 * an implementer must supply all seventeen.
 */
package comments;

import mobi.garlavel.rest.content.Comment;

public interface CommentActionListener {
    void onAvatarClicked(Comment comment);

    void onCommentClicked(Comment comment);

    void onCommentDeleted(Comment comment, int i);

    void onCommentEdited(Comment comment, int i);

    void onCommentPosted(String str, String str2, String str3);

    void onCommentReplied(Comment comment);

    void onCommentSmiled(Comment comment, int i);

    void onCommentUnsmiled(Comment comment, int i);

    void onCommentsCountChanged(int i);

    void onItemExpandedChanged(int position, boolean expanded);

    void onListEmpty();

    void onPageChanged(int i);

    void onPositionSelected(int i);

    void onReplyCountChanged(int i);

    void onRepliesClicked(int position);

    void onRetryClicked();

    void onScrolledToEnd();
}
