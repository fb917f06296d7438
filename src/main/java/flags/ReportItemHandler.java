/*
 * Stores a report's reason as is and its type as the enum constant name, restoring the type with
 * valueOf.
 */
package flags;

import gallery.entity.GalleryAdapterItemEntity;
import mobi.garlavel.gallery.adapter.ReportItemType;

public class ReportItemHandler implements ItemHandler<GalleryAdapterItemEntity, ReportItem> {
    @Override
    public void fillItem(GalleryAdapterItemEntity itemEntity, ReportItem reportItem) {
        // valueOf accepts only an exact constant name, so a stored type string matching none
        // throws IllegalArgumentException.
        reportItem.setReport(itemEntity.getReport(), ReportItemType.valueOf(itemEntity.getReportType()));
    }

    @Override
    public void fillEntity(ReportItem reportItem, GalleryAdapterItemEntity itemEntity) {
        itemEntity.setReport(reportItem.getReason());
        itemEntity.setReportType(reportItem.getReportType().name());
    }
}
