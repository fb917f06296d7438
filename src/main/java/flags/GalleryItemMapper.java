/*
 * Converts between stored gallery entities and in-memory gallery items in both directions. Each
 * direction first builds an empty object carrying only the id and type string, then passes it to
 * the handler registered under that type string, which copies the type-specific fields. The type
 * string thus picks both the concrete class and its handler, and the two must agree.
 */
package flags;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

import app.convert.Converter;
import gallery.entity.GalleryAdapterItemEntity;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

public class GalleryItemMapper implements Converter<GalleryAdapterItemEntity, GalleryAdapterItem> {
    /**
     * Raw ItemHandler values let one map hold handlers for every item class; the match between
     * handler and subclass is kept only by the type string.
     */
    private final Map<String, ItemHandler> handlers = new ArrayMap<>();

    public GalleryItemMapper(ExtraElementHandler extraElementHandler) {
        this.handlers.put("TYPE_CONTENT", new ContentItemHandler());
        this.handlers.put("TYPE_AD", new AdItemHandler());
        this.handlers.put("TYPE_REPORT", new ReportItemHandler());
        this.handlers.put("TYPE_EXTRA_ELEMENT", extraElementHandler);
    }

    @Override
    @Nullable
    public GalleryAdapterItem convert(@Nullable GalleryAdapterItemEntity galleryAdapterItemEntity) {
        if (galleryAdapterItemEntity == null) {
            return null;
        }
        // Looked up before createItem; for a type the switch below does not list, createItem
        // throws IllegalArgumentException before the handler is used.
        ItemHandler itemHandler = this.handlers.get(galleryAdapterItemEntity.getType());
        GalleryAdapterItem createItem = createItem(galleryAdapterItemEntity.getType(), galleryAdapterItemEntity.getId());
        itemHandler.fillItem(galleryAdapterItemEntity, createItem);
        return createItem;
    }

    @Override
    @Nullable
    public GalleryAdapterItemEntity reverse(@Nullable GalleryAdapterItem galleryAdapterItem) {
        if (galleryAdapterItem == null) {
            return null;
        }
        ItemHandler itemHandler = this.handlers.get(galleryAdapterItem.type);
        GalleryAdapterItemEntity createEntity = createEntity(galleryAdapterItem.id, galleryAdapterItem.type);
        itemHandler.fillEntity(galleryAdapterItem, createEntity);
        return createEntity;
    }

    private GalleryAdapterItem createItem(String type, long id) {
        switch (type) {
            case "TYPE_CONTENT":
                return new ContentItem(id);
            case "TYPE_AD":
                return new AdItem(id);
            case "TYPE_EXTRA_ELEMENT":
                return new ExtraElementItem(id);
            case "TYPE_REPORT":
                return new ReportItem(id);
            default:
                throw new IllegalArgumentException();
        }
    }

    private GalleryAdapterItemEntity createEntity(long id, String type) {
        // Only id and type are set here; every other field starts null and the handler fills the
        // ones its type uses.
        return new GalleryAdapterItemEntity(id, type, null, null, null, null, null, null, null, null, null);
    }
}
