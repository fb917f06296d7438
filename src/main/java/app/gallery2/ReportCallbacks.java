/*
 * Lets a report UI ask whether reporting is on and announce a sent or canceled report.
 */
package app.gallery2;

import mobi.garlavel.gallery.adapter.ReportItemType;

public interface ReportCallbacks {
    boolean isReportEnabled();

    void onReportSent(String id, ReportItemType contentType);

    void onReportCanceled();
}
