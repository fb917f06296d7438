/*
 * Tells whether a comment is selected and reports an integer selection state.
 */
package mobi.garlavel.comments;

import mobi.garlavel.rest.content.Comment;

public interface CommentsSelectionStateProvider {

    boolean isCommentSelected(Comment comment);

    int getState();
}
