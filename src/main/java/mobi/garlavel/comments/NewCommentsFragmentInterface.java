/*
 * Callbacks a comments list sends to its host: taps on parts of a comment and adapter animation
 * events, many of them carrying an adapter position.
 */
package mobi.garlavel.comments;

import mobi.garlavel.rest.content.Comment;

@SuppressWarnings("EmptyMethod")
public interface NewCommentsFragmentInterface {

    // Commentable item events callbacks (like tap on comment, on avatar etc.)
    void clickOnComment(Comment comment);

    void clickOnAvatar(Comment comment);

    void clickOnShareComment(Comment comment);

    void clickOnSmile(Comment comment, int position);

    void clickOnUnsmile(Comment comment, int position);

    /**
     * Attachment taps pass a content id and two URLs instead of the Comment.
     */
    void clickOnAttachment(String contentId, String imageUrl, String url);

    void clickOnRepliesUpdate(int position);

    // Adapter animation callbacks
    void onCommentOpenStarted(int position);

    void onCommentCloseStarted(int position, boolean reverse);

    void onCommentOpened(int position);

    void onCommentClosed(int position);

    /**
     * Removal and addition report the comment together with the position it left or took.
     */
    void onCommentRemovedFromAdapter(Comment comment, int position);

    void onAnimating();

    void onAnimationFinished();

    void onCommentAddedToAdapter(Comment newComment, int position);

    void onHeaderUpdated(int position);

    void onHeadersChanged();
}
