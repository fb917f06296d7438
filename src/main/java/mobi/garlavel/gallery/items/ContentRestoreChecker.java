/*
 * Decides whether a restored gallery state can be reused by checking, in order, that state, feed
 * and item list exist, that each feed content item passes ContentUtils.isContentConsistent, that
 * no slot near the current position is null, and that each content-type adapter item still appears
 * in the feed; the first failed check returns false.
 */
package mobi.garlavel.gallery.items;

import android.text.TextUtils;

import co.milavia.bricks.extras.utils.CollectionsUtils;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.state.data.GalleryState;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.util.ContentUtils;

@GalleryScope
public class ContentRestoreChecker {
	private final int loadInMemory;

	@Inject
	public ContentRestoreChecker(PrefetchConfig config) {
		// Read once here, so the window size stays fixed for the life of this checker.
		loadInMemory = config.getLoadInMemory();
	}

	private boolean hasMissingItems(GalleryState state) {
		// Checks the half-open window from current minus loadInMemory up to current plus
		// loadInMemory, clipped to the list; with current 10, loadInMemory 3 and 12 items it
		// checks indices 7 to 11, and nulls outside that window are ignored.
		int firstItemPosition = Math.max(0, state.getPositionCache().getCurrentPosition() - loadInMemory);
		int lastItemPosition = Math.min(state.getPositionCache().getCurrentPosition() + loadInMemory, state.getItems().size());
		for (int i = firstItemPosition; i < lastItemPosition; i++) {
			GalleryAdapterItem item = state.getItems().get(i);
			if (item == null) {
				return true;
			}
		}
		return false;
	}

	private boolean containsContent(final String contentId, final GarlaVelFeed feed) {
		int contentIndex = CollectionsUtils.find(feed.getList(), newItem -> hasId(contentId, newItem));
		return contentIndex >= 0;
	}

	private boolean isItemInFeed(GalleryAdapterItem item, GarlaVelFeed feed) {
		// Only content items are matched against the feed; every other type counts as present.
		if (TextUtils.equals(item.type, "TYPE_CONTENT")) {
			return containsContent(((GalleryAdapterContentItem) item).contentId, feed);
		}
		return true;
	}

	private static boolean hasId(String id, GarlaVel item) {
		return item.id.equals(id);
	}

	public boolean checkFeedConsistency(GalleryState restoredState) {
		if (restoredState == null) {
			return false;
		}

		GarlaVelFeed feed = restoredState.getFeed();
		List<GalleryAdapterItem> items = restoredState.getItems();

		if (feed == null || items == null) {
			return false;
		}

		for (GarlaVel item : feed.getContent().items) {
			if (!ContentUtils.isContentConsistent(item)) {
				return false;
			}
		}

		if (hasMissingItems(restoredState)) {
			return false;
		}

		for (GalleryAdapterItem item : items) {
			if (item != null && !isItemInFeed(item, restoredState.getFeed())) {
				return false;
			}
		}
		return true;
	}
}
