/*
 * Declares a state getter and a per-comment availability check for implementers to supply.
 */
package comments;

import mobi.garlavel.rest.content.Comment;

public interface CommentStateProvider {
    int getState();

    boolean isAvailableFor(Comment comment);
}
