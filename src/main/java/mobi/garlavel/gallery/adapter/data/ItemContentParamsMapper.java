/*
 * Copies only the content id between a content item and its entity; the feed source is carried in
 * neither direction, so an item rebuilt from an entity has a null feedSource.
 */
package mobi.garlavel.gallery.adapter.data;

import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity;

public class ItemContentParamsMapper implements ItemParamsMapper<GalleryAdapterItemEntity, GalleryAdapterContentItem> {
    @Override
    public void map(GalleryAdapterItemEntity galleryAdapterItemEntity, GalleryAdapterContentItem galleryAdapterItem) {
        galleryAdapterItem.contentId = galleryAdapterItemEntity.getContentId();
    }

    @Override
    public void mapBack(GalleryAdapterContentItem galleryAdapterItem, GalleryAdapterItemEntity galleryAdapterItemEntity) {
        galleryAdapterItemEntity.setContentId(galleryAdapterItem.contentId);
    }
}
