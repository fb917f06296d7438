/*
 * Copies fields for one item type: map fills an already created item from an entity, and mapBack
 * fills an entity from an item.
 */
package mobi.garlavel.gallery.adapter.data;

import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity;

public interface ItemParamsMapper<EntityItem extends GalleryAdapterItemEntity, Item extends GalleryAdapterItem> {

    void map(EntityItem galleryAdapterItemEntity, Item galleryAdapterItem);

    void mapBack(Item galleryAdapterItem, EntityItem galleryAdapterItemEntity);

}
