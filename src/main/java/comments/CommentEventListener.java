/*
 * Declares two callbacks: one for a chosen comment, one for a refreshed list.
 */
package comments;

import mobi.garlavel.rest.content.Comment;

public interface CommentEventListener {
    void onCommentSelected(Comment comment);

    void onCommentsUpdated();
}
