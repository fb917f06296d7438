/*
 * Copies an extra item's featured-shown time, extra type and smile/unsmile flags between the
 * entity and the item. Because the item's setters keep the flags exclusive, restoring an entity
 * with both flags set yields only unsmiled, the flag applied last.
 */
package mobi.garlavel.gallery.adapter.data;

import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity;

public class ItemExtraParamsMapper implements ItemParamsMapper<GalleryAdapterItemEntity, GalleryAdapterExtraItem> {
    @Override
    public void map(GalleryAdapterItemEntity galleryAdapterItemEntity, GalleryAdapterExtraItem galleryAdapterItem) {
        galleryAdapterItem.setFeaturedShowedAt(galleryAdapterItemEntity.getFeaturedShowedAt());
        galleryAdapterItem.setExtraType(galleryAdapterItemEntity.getExtraType());
        galleryAdapterItem.setSmiled(galleryAdapterItemEntity.isSmiled());
        galleryAdapterItem.setUnsmiled(galleryAdapterItemEntity.isUnsmiled());
    }

    @Override
    public void mapBack(GalleryAdapterExtraItem galleryAdapterItem, GalleryAdapterItemEntity galleryAdapterItemEntity) {
        galleryAdapterItemEntity.setFeaturedShowedAt(galleryAdapterItem.getFeaturedShowedAt());
        galleryAdapterItemEntity.setExtraType(galleryAdapterItem.getExtraType());
        galleryAdapterItemEntity.setSmiled(galleryAdapterItem.isSmiled());
        galleryAdapterItemEntity.setUnsmiled(galleryAdapterItem.isUnsmiled());
    }
}
