/*
 * Contract for copying type-specific fields between one gallery item class and its stored entity,
 * in both directions.
 */
package flags;

import gallery.entity.GalleryAdapterItemEntity;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

public interface ItemHandler<EntityItem extends GalleryAdapterItemEntity, Item extends GalleryAdapterItem> {
    void fillEntity(Item item, EntityItem itemEntity);

    void fillItem(EntityItem itemEntity, Item item);
}
