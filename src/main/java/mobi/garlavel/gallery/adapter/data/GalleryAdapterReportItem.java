/*
 * Carries a report string and its ReportItemType, which setReportAndType always sets together; the
 * public constructor fills both, while the id constructor leaves them unset until the report
 * params mapper supplies them.
 */
package mobi.garlavel.gallery.adapter.data;

import mobi.garlavel.gallery.adapter.ReportItemType;

import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_REPORT;

public class GalleryAdapterReportItem extends GalleryAdapterItem {
    private String report;
    private ReportItemType reportItemType;

    public GalleryAdapterReportItem(String report, ReportItemType reportType) {
        super(TYPE_REPORT);

        setReportAndType(report, reportType);
    }

    GalleryAdapterReportItem(long id) {
        super(id, TYPE_REPORT);
    }

    void setReportAndType(String filterId, ReportItemType reportType) {
        this.report = filterId;
        this.reportItemType = reportType;
    }

    public String getReport() {
        return report;
    }

    public ReportItemType getReportItemType() {
        return reportItemType;
    }
}
