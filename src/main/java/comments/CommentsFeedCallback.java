/*
 * Declares callbacks for a comments feed load. onFeedLoaded has an empty default, so implementers
 * need only handle errors and messages.
 */
package comments;

import mobi.garlavel.rest.content.CommentsFeedImpl;

public interface CommentsFeedCallback {
    void onError(String str);

    default void onFeedLoaded(CommentsFeedImpl commentsFeedImpl, String cid) {
    }

    void onMessage(String str);
}
