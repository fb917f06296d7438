/*
 * Copies an extra-element item's smile and unsmile flags between the entity and the item, and
 * links the element only by its type. mapBack stores the element's type string, and map looks the
 * element up again in ExtraElementsRepository by that type. The restored item therefore holds
 * whatever element the repository returns for that type at restore time.
 */
package mobi.garlavel.gallery.adapter.data;

import javax.inject.Inject;

import mobi.garlavel.extraElements.session.ExtraElementsRepository;
import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity;

public class ItemProjectElementParamsMapper implements ItemParamsMapper<GalleryAdapterItemEntity, GalleryAdapterExtraElementItem> {

    private final ExtraElementsRepository extraElementsRepository;

    @Override
    public void map(GalleryAdapterItemEntity galleryAdapterItemEntity, GalleryAdapterExtraElementItem galleryAdapterItem) {
        galleryAdapterItem.setSmiled(galleryAdapterItemEntity.isSmiled());
        galleryAdapterItem.setUnsmiled(galleryAdapterItemEntity.isUnsmiled());
        galleryAdapterItem.setExtraElement(extraElementsRepository.query(galleryAdapterItemEntity.getExtraElementType()));
    }

    @Override
    public void mapBack(GalleryAdapterExtraElementItem galleryAdapterItem, GalleryAdapterItemEntity galleryAdapterItemEntity) {
        galleryAdapterItemEntity.setSmiled(galleryAdapterItem.isSmiled());
        galleryAdapterItemEntity.setUnsmiled(galleryAdapterItem.isUnsmiled());
        // Reads the type from the wrapped element, so the item must hold one.
        galleryAdapterItemEntity.setExtraElementType(galleryAdapterItem.getExtraElementType());
    }

    @Inject
    public ItemProjectElementParamsMapper(ExtraElementsRepository extraElementsRepository) {
        this.extraElementsRepository = extraElementsRepository;
    }
}
