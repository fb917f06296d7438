/*
 * Mutable pair of a feed and a position in it; the no-argument constructor leaves feed null and
 * position 0.
 */
package gallery.state2;

import mobi.garlavel.rest.content.GarlaVelFeed;

public class CachedFeedState {
    private GarlaVelFeed feed;
    private int position;

    public CachedFeedState() {
    }

    /**
     * Stores the feed reference and position as given, with no checks.
     */
    public CachedFeedState(GarlaVelFeed feed, int position) {
        this.feed = feed;
        this.position = position;
    }

    public GarlaVelFeed getFeed() {
        return feed;
    }

    public void setFeed(GarlaVelFeed feed) {
        this.feed = feed;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
