/*
 * Gallery holder for report pages. The controller is passed to the base class as its item, so it
 * gets attach, detach and all page calls, and it is also kept typed here so that refreshReport
 * reaches it with the reason and type unchanged.
 */
package mobi.garlavel.gallery.items.recycleview.holder;

import android.view.View;

import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.items.controllers.report.ReportRefresher;
import mobi.garlavel.gallery.items.controllers.report.ReportViewController;

public class ReportViewHolder extends GalleryItemViewHolder implements ReportRefresher {

	private final ReportViewController reportViewController;

	public ReportViewHolder(ReportViewController reportViewController, View itemView) {
		super(reportViewController, itemView);
		this.reportViewController = reportViewController;
	}

	// region ReportRefresher

	@Override
	public void refreshReport(String reason, ReportItemType type) {
		reportViewController.refreshReport(reason, type);
	}

	// endregion

}
