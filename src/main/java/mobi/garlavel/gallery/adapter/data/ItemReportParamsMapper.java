/*
 * Copies a report item's report string and type between the item and the entity, storing the type
 * as its enum constant name and restoring it with valueOf. A type saved with name() comes back as
 * the same constant, while a string matching no constant makes valueOf throw.
 */
package mobi.garlavel.gallery.adapter.data;

import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity;

public class ItemReportParamsMapper implements ItemParamsMapper<GalleryAdapterItemEntity, GalleryAdapterReportItem> {

    @Override
    public void map(GalleryAdapterItemEntity galleryAdapterItemEntity, GalleryAdapterReportItem galleryAdapterItem) {
        galleryAdapterItem.setReportAndType(
                galleryAdapterItemEntity.getReport(),
                ReportItemType.valueOf(galleryAdapterItemEntity.getReportType())
        );
    }

    @Override
    public void mapBack(GalleryAdapterReportItem galleryAdapterItem, GalleryAdapterItemEntity galleryAdapterItemEntity) {
        galleryAdapterItemEntity.setReport(galleryAdapterItem.getReport());
        galleryAdapterItemEntity.setReportType(galleryAdapterItem.getReportItemType().name());
    }


}
