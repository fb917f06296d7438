/*
 * Declares a single callback that refreshes the report for an item id and report type.
 */
package mobi.garlavel.gallery.items.controllers.report;

import mobi.garlavel.gallery.adapter.ReportItemType;

public interface ReportRefresher {
    void refreshReport(String funId, ReportItemType type);
}
