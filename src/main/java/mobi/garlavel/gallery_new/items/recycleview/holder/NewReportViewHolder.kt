/*
 * Gallery holder for a report item that also serves as a ReportRefresher.
 */
package mobi.garlavel.gallery_new.items.recycleview.holder

import android.view.View
import mobi.garlavel.gallery.adapter.ReportItemType
import mobi.garlavel.gallery.items.controllers.report.ReportRefresher
import mobi.garlavel.gallery_new.items.controllers.report.NewReportViewController

class NewReportViewHolder(mController: NewReportViewController, view: View) :
    NewGalleryItemViewHolder(mController, view), ReportRefresher {
    /**
     * Kept with its concrete type so each refresh can be forwarded with the new report text and
     * item type.
     */
    private val controller: NewReportViewController = mController
    override fun refreshReport(report: String, type: ReportItemType) {
        controller.refreshReport(report, type)
    }
}
