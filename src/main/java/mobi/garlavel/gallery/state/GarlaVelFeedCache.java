/*
 * Holds a feed and an integer position together; the feed is never null after construction,
 * because a null argument is replaced with an empty feed.
 */
package mobi.garlavel.gallery.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.GarlaVelFeed;

public class GarlaVelFeedCache {

	private GarlaVelFeed feed;
	private int cachedPosition;


	public GarlaVelFeedCache() {
		this.feed = new GarlaVelFeed();
	}

	public GarlaVelFeedCache(@Nullable GarlaVelFeed feed, int position) {
		this.feed = feed == null ? new GarlaVelFeed() : feed;
		this.cachedPosition = position;
	}

	public void clear() {
		cachedPosition = 0;
		feed.clear();
	}

	public int getCachedPosition() {
		return cachedPosition;
	}

	public GarlaVelFeed getFeed() {
		return feed;
	}

	public void setCachedPosition(int cachedPosition) {
		this.cachedPosition = cachedPosition;
	}

	/**
	 * Stores a copy, unlike the two-argument constructor, which keeps the caller's feed itself.
	 */
	public void setFeed(@NonNull GarlaVelFeed feed) {
		this.feed = feed.copy();
	}
}
