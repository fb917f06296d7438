/*
 * Gallery entry for a report, holding a reason text and a ReportItemType.
 */
package flags;

import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

public class ReportItem extends GalleryAdapterItem {
    private String reason;
    private ReportItemType reportType;

    public ReportItem(String reason, ReportItemType reportType) {
        super("TYPE_REPORT");
        setReport(reason, reportType);
    }

    /**
     * Storage constructor; reason and type stay null until ReportItemHandler calls setReport.
     */
    ReportItem(long id) {
        super(id, "TYPE_REPORT");
    }

    public String getReason() {
        return reason;
    }

    public ReportItemType getReportType() {
        return reportType;
    }

    /**
     * Package-private, so after construction only code in this package, such as ReportItemHandler,
     * can replace the pair.
     */
    void setReport(String reason, ReportItemType reportType) {
        this.reason = reason;
        this.reportType = reportType;
    }
}
