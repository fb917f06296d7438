/*
 * Contract to update, check and remove a report, identified by an id and item type.
 */
package mobi.garlavel.gallery;

import mobi.garlavel.gallery.adapter.ReportItemType;

public interface ReportController {
    void updateReport(String id, ReportItemType type);

    boolean hasReport();

    void removeReport();
}
