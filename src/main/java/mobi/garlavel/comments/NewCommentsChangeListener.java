/*
 * Callbacks for comment list events keyed by content id; onCommentsInitialized is optional and has
 * an empty default.
 */
package mobi.garlavel.comments;

import mobi.garlavel.rest.content.CommentsFeedImpl;

public interface NewCommentsChangeListener {

    default void onCommentsInitialized(CommentsFeedImpl feed, String contentId) {
    }

    void onCommentsChanged(String contentId);

    void onCommentsReceived(String contentId);

}
