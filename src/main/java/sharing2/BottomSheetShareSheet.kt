/*
 * Concrete share sheet that inflates the gallery share layout and fills its recycler with the
 * sharing items, closing itself before passing on a chosen action.
 */
package sharing2

import android.app.Activity
import android.view.View
import ads.banner.report.NativeAdScreenshotReporter
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.social.share.actions.ContentAction
import app.share.actions.ShareActionListener
import app.share.actions.ShareActionsUseCase
import app.share.actions.SharingData
import app.share.actions.SharingItemsAdapter
import app.sharesheet.ShareSheetView
import com.americasbestpics.R

/**
 * Shows share bottom sheet
 */
class BottomSheetShareSheet(
    private val activity: Activity,
    private val bottomSheetViewBinder: ShareSheetView,
    contentActionsManager: ShareActionsUseCase,
    nativeAdReportController: NativeAdScreenshotReporter,
    galleryUXStateController: GalleryUXStateController,
) : AbstractShareSheet(
    activity,
    contentActionsManager,
    nativeAdReportController,
    galleryUXStateController
) {

    private fun onActionSelected(
        action: ContentAction,
        contentActionListener: ShareActionListener
    ) {
        // Closes the sheet first, then forwards the action to the listener supplied by the base
        // class.
        dismiss()
        contentActionListener.onActionSelected(action)
    }

    override fun bindContent(
        container: View,
        sharingData: SharingData,
        contentActionListener: ShareActionListener
    ) {
        // A new adapter per bind captures this call's listener, so selections go back to the right
        // handler.
        val adapter = SharingItemsAdapter { onActionSelected(it, contentActionListener) }
        adapter.setItems(sharingData.sharingItems)
        bottomSheetViewBinder.setupRecycler(container, adapter)
    }

    override fun createView(): View {
        // Inflated without a parent because the base class attaches the view to the dialog through
        // setContentView.
        return activity.layoutInflater.inflate(R.layout.gallery_share_sheet, null, false)
    }
}
