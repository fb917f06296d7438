/*
 * Copies an ad item's smile and unsmile flags and its ad position between the entity and the item,
 * in both directions. When restoring, the flags go through the item's setters, so an entity with
 * both flags true ends with only unsmiled set, because that setter runs last.
 */
package mobi.garlavel.gallery.adapter.data;

import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity;

public class ItemAdParamsMapper implements ItemParamsMapper<GalleryAdapterItemEntity, GalleryAdapterAdItem> {
    @Override
    public void map(GalleryAdapterItemEntity galleryAdapterItemEntity, GalleryAdapterAdItem galleryAdapterItem) {
        galleryAdapterItem.setSmiled(galleryAdapterItemEntity.isSmiled());
        galleryAdapterItem.setUnsmiled(galleryAdapterItemEntity.isUnsmiled());
        galleryAdapterItem.setAdPosition(galleryAdapterItemEntity.getAdPosition());
    }

    @Override
    public void mapBack(GalleryAdapterAdItem galleryAdapterItem, GalleryAdapterItemEntity galleryAdapterItemEntity) {
        galleryAdapterItemEntity.setSmiled(galleryAdapterItem.isSmiled());
        galleryAdapterItemEntity.setUnsmiled(galleryAdapterItem.isUnsmiled());
        galleryAdapterItemEntity.setAdPosition(galleryAdapterItem.getAdPosition());
    }
}
