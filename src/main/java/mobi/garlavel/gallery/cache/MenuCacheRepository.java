/*
 * Singleton holder for one optional GarlaVelFeedCache. It can be replaced whole, rebuilt from a
 * feed and a position, read back, or cleared to null.
 */
package mobi.garlavel.gallery.cache;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.gallery.state.GarlaVelFeedCache;
import mobi.garlavel.rest.content.GarlaVelFeed;

@Singleton
public class MenuCacheRepository {

	@Nullable
	private GarlaVelFeedCache feedCache;

	@Inject
	public MenuCacheRepository() {
		//for dagger
	}

	public void setFeedCache(@Nullable GarlaVelFeedCache feedCache) {
		this.feedCache = feedCache;
	}

	/**
	 * Always creates a new cache object, even when the feed is null, so getFeedCache then returns
	 * non-null.
	 */
	public void setFeedAndPosition(@Nullable GarlaVelFeed feed, int position) {
		feedCache = new GarlaVelFeedCache(feed, position);
	}

	@Nullable
	public GarlaVelFeedCache getFeedCache() {
		return feedCache;
	}

	public void clearCache() {
		feedCache = null;
	}
}
