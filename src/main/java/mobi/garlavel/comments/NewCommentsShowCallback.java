/*
 * One-method callback handed the Comment that a reply should be prepared for.
 */
package mobi.garlavel.comments;

import mobi.garlavel.rest.content.Comment;

public interface NewCommentsShowCallback {

    void prepareCommentForReply(Comment comment);
}
