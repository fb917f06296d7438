/*
 * Supplies the non-content sheet's view. It inflates the gallery share sheet layout and fills it,
 * through BottomSheetViewBinder, with a SharingAdapter of the emitted sharing items.
 */
package mobi.garlavel.social.share.view.noncontent

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingAdapter
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.social.share.view.BottomSheetViewBinder
import mobi.garlavel.util.SnackHelper
import javax.inject.Inject

class DefaultNonContentSharePopupViewController @Inject constructor(
    contentActionsManager: ContentActionsManager,
    private val activity: AppCompatActivity,
    private val bottomSheetViewBinder: BottomSheetViewBinder,
    private val snackHelper: SnackHelper,
    private val innerAnalytic: InnerAnalytic,
    private val shareController: ShareController
) : BaseNonContentSharePopupViewController(
    activity,
    contentActionsManager,
    snackHelper,
    innerAnalytic,
    shareController
) {

    override fun createContainerView(): View {
        // No parent is given and nothing is attached, because the base class sets the view as the
        // dialog's content.
        return activity.layoutInflater.inflate(R.layout.gallery_share_sheet, null, false)
    }

    override fun populateContainer(container: View, sharingData: SharingData, contentActionListener: ContentActionListener) {
        // Each click requests dismissal of the open sheet before the action reaches the listener.
        // For link actions the base handler then dismisses again, finds no dialog and does
        // nothing.
        val sharingAdapter = SharingAdapter { action ->
            dismissActiveSheet()
            contentActionListener.onItemClick(action)
        }.apply {
            setItems(sharingData.sharingItems)
        }
        bottomSheetViewBinder.bindBottomSheet(container, sharingAdapter)
    }
}
