/*
 * Gives read access to the gallery's adapter items and their view holders: lookups by position,
 * content id or item id, the current item and position, the visible holders and the count, plus
 * one way to insert an extra-element item. It extends AppearingItemProvider, so the
 * holder-by-position lookup also serves that provider's contract.
 */
package mobi.garlavel.gallery.adapter.data;

import androidx.annotation.Nullable;

import java.util.List;

import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.recycleview.base.AppearingItemProvider;

public interface AdapterItemDelegate extends AppearingItemProvider<GalleryItemHolder> {

    @Nullable
    GalleryAdapterContentItem getContentByPosition(int position);

    @Nullable
    String getContentIdByPosition(int position);

    @Nullable
    GalleryAdapterItem getAdapterItem(int position);

    @Nullable
    GalleryAdapterItem getCurrentAdapterItem();

    List<GalleryItemHolder> getVisibleHolders();

    int getPositionByViewItem(GalleryItemHolder holder);

    @Override
    @Nullable
    GalleryItemHolder getViewItemByPosition(int position);

    int getPositionByContentId(String contentId);

    int getPositionByItemId(long itemId);

    int getItemsCount();

    int getCurrentPosition();

    void insertExtraElementItem(int position, GalleryAdapterExtraElementItem adapterItem);
}
