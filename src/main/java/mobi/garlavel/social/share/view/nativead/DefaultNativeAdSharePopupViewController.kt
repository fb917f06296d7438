/*
 * Supplies the native-ad sheet's content. It inflates the gallery share sheet layout and binds it,
 * through the shared BottomSheetViewBinder, to a SharingAdapter filled with the emitted sharing
 * items.
 */
package mobi.garlavel.social.share.view.nativead

import android.app.Activity
import android.view.View
import mobi.garlavel.R
import mobi.garlavel.ads.report.NativeAdReportController
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingAdapter
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.social.share.view.BottomSheetViewBinder
import javax.inject.Inject

@GalleryScope
class DefaultNativeAdSharePopupViewController @Inject constructor(
    private val activity: Activity,
    private val bottomSheetViewBinder: BottomSheetViewBinder,
    contentActionsManager: ContentActionsManager,
    nativeAdReportController: NativeAdReportController,
    galleryUXStateController: GalleryUXStateController
) : BaseNativeAdSharePopupViewController(
    activity,
    contentActionsManager,
    nativeAdReportController,
    galleryUXStateController
) {

    override fun createContainerView(): View {
        // Inflated with no parent and without attaching, because the base class hands the view to
        // the dialog as its content.
        return activity.layoutInflater.inflate(R.layout.gallery_share_sheet, null, false)
    }

    override fun populateContainer(container: View, sharingData: SharingData, contentActionListener: ContentActionListener) {
        // A click first requests dismissal of the open sheet and then forwards the action, so the
        // listener runs after the sheet has been asked to close.
        val sharingAdapter = SharingAdapter { action ->
            dismissActiveSheet()
            contentActionListener.onItemClick(action)
        }.apply {
            setItems(sharingData.sharingItems)
        }

        bottomSheetViewBinder.bindBottomSheet(container, sharingAdapter)
    }
}
