/*
 * Answers gallery lookups by position, content id and item id, reading the item list from the
 * items provider's live data and the central position from the content data on every call rather
 * than keeping copies. View holders and the item count come from the adapter, which is absent
 * until attachAdapter is called. Until then, methods that need the adapter return null or 0, or do
 * nothing, and the count-reading and insert paths also raise a soft assertion. Missing item data
 * gives an empty list after a soft assertion, so callers see misses rather than exceptions.
 */
package mobi.garlavel.gallery_new.adapter;

import androidx.annotation.Nullable;

import co.milavia.bricks.SoftAssert;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.adapter.GalleryAdapterUtils;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.content.GalleryAdapterItemsContainer;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery_new.NewGalleryPagerLimiter;
import mobi.garlavel.gallery_new.items.recycleview.NewGalleryViewHolderStore;

@GalleryScope
public class NewGalleryAdapterItemsDelegate implements AdapterItemDelegate {
    private final GalleryItemsProvider itemsProvider;
    private final GalleryContentData contentData;
    private final NewGalleryPagerLimiter pagerLimiter;
    private final NewGalleryViewHolderStore viewHolderStore;
    /**
     * Null until attachAdapter runs; every adapter-backed method checks it first.
     */
    @Nullable
    private GalleryAdapter adapter;

    @Inject
    public NewGalleryAdapterItemsDelegate(
            GalleryItemsProvider itemsProvider,
            GalleryContentData contentData,
            NewGalleryPagerLimiter pagerLimiter,
            NewGalleryViewHolderStore viewHolderStore
    ) {
        this.itemsProvider = itemsProvider;
        this.contentData = contentData;
        this.pagerLimiter = pagerLimiter;
        this.viewHolderStore = viewHolderStore;
    }

    @Nullable
    private GalleryItemHolder getItemHolderByPosition(int position) {
        if (adapter == null) {
            return null;
        }
        return adapter.getItemByPosition(position);
    }

    public void attachAdapter(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Nullable
    @Override
    public GalleryAdapterItem getAdapterItem(int position) {
        // A negative position or an empty list gives null. Each getItems() call here re-reads the
        // provider's live data.
        if (position >= 0 && getItems().size() > 0) {
            if (position >= getItems().size()) {
                return null;
            }

            // Positions left of the pager limiter's data border are refused. With 10 items and a
            // border of 3, position 2 soft-fails and returns null, 5 returns its item, and 10 is
            // caught above and returns null.
            int leftDataBorder = pagerLimiter.getGalleryPositionLimits().getLeftDataBorder();
            if (position < leftDataBorder) {
                SoftAssert.fail("Position is out of limit");
                return null;
            }
            return getItems().get(position);
        }
        return null;
    }

    @Nullable
    @Override
    public GalleryAdapterContentItem getContentByPosition(int position) {
        return GalleryAdapterUtils.getContentByPosition(position, getItems());
    }

    @Nullable
    @Override
    public String getContentIdByPosition(int position) {
        return GalleryAdapterUtils.getContentIdByPosition(position, getItems());
    }

    @Nullable
    @Override
    public GalleryAdapterItem getCurrentAdapterItem() {
        // With no central position set, the index is -1, which getAdapterItem turns into null.
        return getAdapterItem(getCurrentPosition());
    }

    @Override
    public int getCurrentPosition() {
        // A live value not yet set maps to -1, a position that matches no item.
        Integer position = contentData.getGalleryCentralPosition().getValue();
        return position != null ? position : -1;
    }

    public List<GalleryAdapterItem> getItems() {
        GalleryItemsData itemsData = itemsProvider.getItemsData();
        if (itemsData == null) {
            SoftAssert.fail("itemsData is not attached to provider");
            return Collections.emptyList();
        }

        // Both null cases log the same message and fall back to an empty, immutable list.
        GalleryAdapterItemsContainer itemsContainer = itemsData.getGalleryItems().getValue();
        if (itemsContainer == null) {
            SoftAssert.fail("itemsData is not attached to provider");
            return Collections.emptyList();
        }

        return itemsContainer.getContent();
    }

    @Override
    public int getItemsCount() {
        if (adapter == null) {
            SoftAssert.fail("adapter is null");
            return 0;
        }
        // Counts what the adapter holds, which need not equal the size of getItems().
        return adapter.getCount();
    }

    @Override
    public int getPositionByContentId(String contentId) {
        return GalleryAdapterUtils.getPositionByContentId(contentId, getItems());
    }

    @Override
    public int getPositionByItemId(long itemId) {
        return GalleryAdapterUtils.getPositionByAdapterId(itemId, getItems());
    }

    @Override
    public int getPositionByViewItem(GalleryItemHolder item) {
        // Maps a view holder back to a position through its gallery item id and the adapter-id
        // lookup.
        return getPositionByItemId(item.getGalleryItemId());
    }

    @Nullable
    @Override
    public GalleryItemHolder getViewItemByPosition(int position) {
        return getItemHolderByPosition(position);
    }

    @Override
    public List<GalleryItemHolder> getVisibleHolders() {
        return viewHolderStore.getVisibleHolders();
    }

    @Override
    public void insertExtraElementItem(int position, GalleryAdapterExtraElementItem item) {
        if (adapter == null) {
            SoftAssert.fail("adapter is null");
            return;
        }
        adapter.insertExtraElementItem(position, item);
    }
}
