/*
 * Holds one nullable cached feed state, pairing a feed with a position, which callers set, read
 * and clear. setFeed wraps a feed and an index in a new CachedFeedState, replacing any earlier
 * one.
 */
package app.download;

import androidx.annotation.Nullable;

import gallery.state2.CachedFeedState;
import mobi.garlavel.rest.content.GarlaVelFeed;

public class FeedHolder {

    private @Nullable
    CachedFeedState feedPosition;

    public void clear() {
        this.feedPosition = null;
    }

    public @Nullable
    CachedFeedState getFeedPosition() {
        return feedPosition;
    }

    public void setFeed(@Nullable GarlaVelFeed feed, int position) {
        this.feedPosition = new CachedFeedState(feed, position);
    }

    public void setFeedPosition(@Nullable CachedFeedState feed) {
        this.feedPosition = feed;
    }
}
