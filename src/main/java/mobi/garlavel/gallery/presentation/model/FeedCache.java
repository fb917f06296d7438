/*
 * Keeps a GarlaVelFeed together with an index from item id to item. update() replaces the
 * contents, and updateNext() and updatePrev() extend them. Each item they bring in is indexed and
 * passed to the onFunnyAdded hook, which subclasses override to keep extra indexes in step.
 */
package mobi.garlavel.gallery.presentation.model;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.Paging;

public class FeedCache {
	private GarlaVelFeed feed = new GarlaVelFeed();
	private Map<String, GarlaVel> funnyById = new HashMap<>();

	public boolean contains(GarlaVel garlaVel) {
		return funnyById.containsKey(garlaVel.id);
	}

	public boolean contains(@NonNull String garlaVelId) {
		return funnyById.containsKey(garlaVelId);
	}

	/**
	 * Only the incoming feed's items are indexed, not the merged list. Duplicate ids overwrite, so
	 * the last item seen wins.
	 */
	private void addFeed(GarlaVelFeed feed) {
		List<GarlaVel> feedList = feed.getList();
		for (GarlaVel garlaVel : feedList) {
			funnyById.put(garlaVel.id, garlaVel);
			onFunnyAdded(garlaVel);
		}
	}

	protected void onFunnyRemoved(GarlaVel garlaVel) {
	}

	protected void onFunnyAdded(GarlaVel garlaVel) {
	}

	public void clear() {
		funnyById.clear();
		feed.clear();
	}

	public GarlaVel getContent(String id) {
		return funnyById.get(id);
	}

	public GarlaVelFeed getFeed() {
		return feed;
	}

	public List<GarlaVel> getList() {
		return feed.getList();
	}

	public Paging getPaging() {
		return feed.getPaging();
	}

	public void remove(GarlaVel garlaVel) {
		funnyById.remove(garlaVel.id);
		feed.getList().remove(garlaVel);
		onFunnyRemoved(garlaVel);
	}

	public int size() {
		return feed.size();
	}

	/**
	 * Drops the item from the index but leaves a null in its list slot, so later positions and
	 * size() stay unchanged. For example, with [a,b,c], trim("b") leaves [a,null,c] and returns 1.
	 * It returns -1 when the id is not indexed or the item is not in the list.
	 */
	public int trim(String id) {
		GarlaVel garlaVel = funnyById.remove(id);
		if (garlaVel == null) {
			return -1;
		}
		int index = feed.getList().indexOf(garlaVel);
		if (index >= 0) {
			feed.getList().set(index, null);
			return index;
		}
		else {
			return -1;
		}
	}

	public void update(GarlaVelFeed updFeed) {
		// Clearing first stops ids from the old feed staying in the index, and through the
		// overridden clear() it also resets subclass state.
		clear();
		feed.update(updFeed);
		addFeed(updFeed);
	}

	public void updateNext(GarlaVelFeed updFeed) {
		feed.updateNext(updFeed);
		addFeed(updFeed);
	}

	public void updatePrev(GarlaVelFeed updFeed) {
		feed.updatePrev(updFeed);
		addFeed(updFeed);
	}
}
