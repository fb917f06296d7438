/*
 * Copies only the content id between ContentItem and its entity; the subtitle is neither stored
 * nor restored, so a converted item has a null subtitle.
 */
package flags;

import gallery.entity.GalleryAdapterItemEntity;

public class ContentItemHandler implements ItemHandler<GalleryAdapterItemEntity, ContentItem> {
    @Override
    public void fillItem(GalleryAdapterItemEntity itemEntity, ContentItem contentItem) {
        contentItem.contentId = itemEntity.getContentId();
    }

    @Override
    public void fillEntity(ContentItem contentItem, GalleryAdapterItemEntity itemEntity) {
        itemEntity.setContentId(contentItem.contentId);
    }
}
