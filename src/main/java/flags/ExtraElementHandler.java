/*
 * Maps an extra-element gallery item to and from its entity. The two flags are copied directly,
 * while the element itself is stored only as its type string and is rebuilt by looking that type
 * up in the repository given to the constructor.
 */
package flags;

import app.feed.extras.ExtraElementsRepository;
import gallery.entity.GalleryAdapterItemEntity;

public class ExtraElementHandler implements ItemHandler<GalleryAdapterItemEntity, ExtraElementItem> {
    private final ExtraElementsRepository extraElementMapper;

    public ExtraElementHandler(ExtraElementsRepository extraElementMapper) {
        this.extraElementMapper = extraElementMapper;
    }

    @Override
    public void fillItem(GalleryAdapterItemEntity itemEntity, ExtraElementItem extraElementItem) {
        extraElementItem.setVisible(itemEntity.isSmiled());
        extraElementItem.setLoading(itemEntity.isUnsmiled());
        // Runs after the flag setters; whatever findElement returns for the stored type replaces
        // the item's element.
        extraElementItem.setExtraElement(this.extraElementMapper.findElement(itemEntity.getExtraElementType()));
    }

    @Override
    public void fillEntity(ExtraElementItem extraElementItem, GalleryAdapterItemEntity itemEntity) {
        itemEntity.setSmiled(extraElementItem.isEnabled());
        itemEntity.setUnsmiled(extraElementItem.isAvailable());
        itemEntity.setExtraElementType(extraElementItem.getElementType());
    }
}
