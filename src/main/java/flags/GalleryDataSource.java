/*
 * Declares the lookups an adapter needs over the gallery list: positions by item id or content id,
 * the item, gallery entry and content id at a position, the item count, and replacing the extra
 * element at a position.
 */
package flags;

import androidx.annotation.Nullable;

import java.util.List;

import app.gallery.api.PlayerControls;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import ui.recycler2.ItemProvider;

public interface GalleryDataSource extends ItemProvider<PlayerControls> {

    int findPositionById(long id);

    int findPositionByContentId(String contentId);

    @Nullable
    ContentItem getContentItem(int position);

    @Nullable
    GalleryAdapterItem getGalleryItem(int position);

    void setExtraElement(int adapterPosition, ExtraElementItem extraElementItem);

    int getCount();

    @Override
    @Nullable
    PlayerControls getItem(int adapterPosition);

    @Nullable
    String getContentId(int adapterPosition);

    List<PlayerControls> getItems();
}
