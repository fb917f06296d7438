/*
 * Resolves gallery pager positions into adapter items, content ids and view holders. The item list
 * is never cached: every lookup reads it again from the items provider, so each result reflects
 * the provider's current content. The current position comes from the content data's
 * central-position value, and holders come from the adapter passed to attachAdapter. Holder
 * lookups return null until an adapter is attached, while getItemsCount and insertExtraElementItem
 * use the adapter directly and so need attachAdapter to have been called first.
 */
package mobi.garlavel.gallery.adapter;

import androidx.annotation.Nullable;

import co.milavia.bricks.SoftAssert;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleryPagerLimiter;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.rv.AppearingItem;

@GalleryScope
public class GalleryAdapterItemsDelegate implements AdapterItemDelegate {
	private final GalleryItemsProvider itemsProvider;
	private final GalleryContentData contentData;
	@Nullable
	private GalleryAdapter adapter;
	private final GalleryPagerLimiter pagerLimiter;

	@Inject
	public GalleryAdapterItemsDelegate(GalleryItemsProvider itemsProvider, GalleryContentData contentData, GalleryPagerLimiter pagerLimiter) {
		this.itemsProvider = itemsProvider;
		this.contentData = contentData;
		this.pagerLimiter = pagerLimiter;
	}

	/**
	 * Returns an empty list after a soft failure when the provider has no items data, so callers
	 * see zero items rather than a null. Otherwise it reads the current value of the items data
	 * and returns its content list.
	 */
	private List<GalleryAdapterItem> getAdapterItems() {
		GalleryItemsData itemsData = itemsProvider.getItemsData();
		if (itemsData == null) {
			SoftAssert.fail("itemsData is not attached to provider");

			return Collections.emptyList();
		}
		return itemsData.getGalleryItems().getValue().getContent();
	}

	@Nullable
	public GalleryItemHolder getViewHolderByPosition(int position) {
		return getHolderByPosition(position);
	}

	@Nullable
	private GalleryItemHolder getHolderByPosition(int position) {
		// The field is read once into a local, so the null check and the lookup use the same
		// reference even if attachAdapter runs in between.
		GalleryAdapter localAdapter = adapter;
		if (localAdapter == null) {
			return null;
		}

		return localAdapter.getItemByPosition(position);
	}

	public void attachAdapter(GalleryAdapter adapter) {
		this.adapter = adapter;
	}

	@Nullable
	@Override
	public GalleryAdapterItem getAdapterItem(int position) {
		// Null cases in order: a negative position or an empty list returns null with no
		// assertion, which covers the -1 from getCurrentPosition; a position at or past the end
		// reports a soft failure.
		if (position < 0 || getAdapterItems().size() <= 0) {
			return null;
		} else if (position >= getAdapterItems().size()) {
			SoftAssert.fail("Incorrect position " + position + ", getItems().size() " + getAdapterItems().size());

			return null;
		} else {
			// Positions left of the pager limiter's left data border are rejected even when they
			// fall inside the list. For example, with 5 items and a left border of 2, position 1
			// fails here, position 3 returns the fourth item, and position 5 fails the size check
			// above.
			if (position < pagerLimiter.getGalleryPositionLimits().getLeftDataBorder()) {
				SoftAssert.fail("Position is out of limit");

				return null;
			}

			return getAdapterItems().get(position);
		}
	}

	@Nullable
	@Override
	public GalleryAdapterContentItem getContentByPosition(int position) {
		return GalleryAdapterUtils.getContentByPosition(position, getAdapterItems());
	}

	@Nullable
	@Override
	public String getContentIdByPosition(int position) {
		return GalleryAdapterUtils.getContentIdByPosition(position, getAdapterItems());
	}

	@Nullable
	@Override
	public GalleryAdapterItem getCurrentAdapterItem() {
		return getAdapterItem(getCurrentPosition());
	}

	@Override
	public int getCurrentPosition() {
		Integer value = contentData.getGalleryCentralPosition().getValue();

		// An unset central position becomes -1, which getAdapterItem and getHolderByPosition turn
		// into a null result.
		return value != null ? value : -1;
	}

	@Nullable
	public GalleryItemHolder getCurrentViewItem() {
		return getHolderByPosition(getCurrentPosition());
	}

	@Override
	public int getItemsCount() {
		// The count comes from the adapter rather than the item list, so attachAdapter must have
		// been called before this.
		return adapter.getCount();
	}

	@Override
	public int getPositionByContentId(String contentId) {
		return GalleryAdapterUtils.getPositionByContentId(contentId, getAdapterItems());
	}

	@Override
	public int getPositionByItemId(long adapterItemId) {
		return GalleryAdapterUtils.getPositionByAdapterId(adapterItemId, getAdapterItems());
	}

	@Override
	public int getPositionByViewItem(GalleryItemHolder viewItem) {
		// Maps a holder to its position by its gallery item id, searching the list returned by
		// getAdapterItems.
		return getPositionByItemId(viewItem.getGalleryItemId());
	}

	@Nullable
	@Override
	public GalleryItemHolder getViewItemByPosition(int position) {
		return getViewHolderByPosition(position);
	}

	@Override
	public List<GalleryItemHolder> getVisibleHolders() {
		// Only the holder at the central position counts as visible, so the result holds at most
		// one holder.
		GalleryItemHolder currentViewItem = getCurrentViewItem();
		if (currentViewItem == null) {
			return Collections.emptyList();
		}

		return Collections.singletonList(currentViewItem);
	}

	@Override
	public void insertExtraElementItem(int position, GalleryAdapterExtraElementItem extraElementItem) {
		// Requires an attached adapter; the insertion is forwarded to it unchanged.
		adapter.insertExtraElementItem(position, extraElementItem);
	}
}
