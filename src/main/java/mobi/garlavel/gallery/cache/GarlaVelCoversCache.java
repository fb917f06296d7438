/*
 * Holds one CoverFeed; setFeed stores feed.copy(), while the constructor and getFeed share the
 * passed or held instance itself.
 */
package mobi.garlavel.gallery.cache;

import mobi.garlavel.rest.content.CoverFeed;

public class GarlaVelCoversCache {
	private CoverFeed feed;

	public GarlaVelCoversCache() {
		feed = new CoverFeed();
	}

	public GarlaVelCoversCache(CoverFeed feed) {
		this.feed = feed;
	}

	public void clear() {
		feed.clear();
	}

	public CoverFeed getFeed() {
		return feed;
	}

	public void setFeed(CoverFeed feed) {
		this.feed = feed.copy();
	}
}
