/*
 * Extends FeedCache with a second index from each item's source id to that item. The index is kept
 * in step through the add and remove hooks and is cleared together with the base cache.
 */
package mobi.garlavel.gallery.presentation.model;

import java.util.HashMap;
import java.util.Map;

import mobi.garlavel.rest.content.GarlaVel;

public class RepubsFeedCache extends FeedCache {
	private Map<String, GarlaVel> repubsBySource = new HashMap<>();

	@Override
	protected void onFunnyRemoved(GarlaVel garlaVel) {
		if (garlaVel.hasSource()) {
			repubsBySource.remove(garlaVel.source.id);
		}
	}

	@Override
	protected void onFunnyAdded(GarlaVel garlaVel) {
		if (garlaVel.hasSource()) {
			repubsBySource.put(garlaVel.source.id, garlaVel);
		}
	}

	@Override
	public void clear() {
		super.clear();
		repubsBySource.clear();
	}
}
