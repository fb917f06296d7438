/*
 * Copies an ad item's two flags and its position between AdItem and its stored entity.
 */
package flags;

import gallery.entity.GalleryAdapterItemEntity;

public class AdItemHandler implements ItemHandler<GalleryAdapterItemEntity, AdItem> {
    @Override
    public void fillItem(GalleryAdapterItemEntity itemEntity, AdItem adItem) {
        // Order matters: if the entity has both flags true, setLoading runs last and clears
        // visible, so the item ends up with loading only.
        adItem.setVisible(itemEntity.isSmiled());
        adItem.setLoading(itemEntity.isUnsmiled());
        adItem.setPosition(itemEntity.getAdPosition());
    }

    @Override
    public void fillEntity(AdItem adItem, GalleryAdapterItemEntity itemEntity) {
        itemEntity.setSmiled(adItem.isEnabled());
        itemEntity.setUnsmiled(adItem.isAvailable());
        itemEntity.setAdPosition(adItem.getAdPosition());
    }
}
