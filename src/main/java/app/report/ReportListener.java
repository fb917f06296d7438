/*
 * Callback for reporting an item, given its id and report reason.
 */
package app.report;

import mobi.garlavel.gallery.adapter.ReportItemType;

public interface ReportListener {
    void onReport(String itemId, ReportItemType reportReason);
}
