/*
 * Tells whether a feed with an empty list can page forward (direction 1, via hasNext) or backward
 * (direction -1, via hasPrev); a non-empty list or any other direction gives false.
 */
package app.util6;

import mobi.garlavel.rest.content.Feed;

public class FeedUtils {
    public static boolean canLoadMore(Feed feed, int direction) {
        if (feed.getList().size() == 0) {
            if (direction == 1 && feed.hasNext()) {
                return true;
            } else if (direction == -1 && feed.hasPrev()) {
                return true;
            }
        }
        return false;
    }
}
