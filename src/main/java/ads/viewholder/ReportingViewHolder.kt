/*
 * A gallery item holder that listens for reports and passes each report text and item type
 * straight to its report controller.
 */
package ads.viewholder

import android.view.View
import app.report.ReportListener
import gallery.report.ReportViewHolder
import mobi.garlavel.gallery.adapter.ReportItemType

class ReportingViewHolder(
    private val controller: ReportViewHolder,
    view: View
) : GalleryItemViewHolder(controller, view), ReportListener {
    override fun onReport(report: String, type: ReportItemType) {
        controller.onReport(report, type)
    }
}
