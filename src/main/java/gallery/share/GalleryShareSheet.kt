/*
 * Supplies the gallery layout for the base share sheet and fills its recycler with the sharing
 * items. Each new sheet inflates a fresh view.
 */
package gallery.share

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.InnerAnalyticsProviders
import app.share.actions.ShareActionListener
import app.share.actions.ShareActionsUseCase
import app.share.actions.SharingData
import app.share.actions.SharingItemsAdapter
import app.sharesheet.ShareSheetView
import mobi.garlavel.util.SnackHelper
import com.americasbestpics.R
import mobi.garlavel.social.share.ShareController

class GalleryShareSheet(contentActionsManager: ShareActionsUseCase,
                        private val activity: AppCompatActivity,
                        private val bottomSheetViewBinder: ShareSheetView,
                        snackHelper: SnackHelper,
                        innerAnalytic: InnerAnalyticsProviders,
                        shareController: ShareController)
    : BaseShareSheet(activity, contentActionsManager, snackHelper, innerAnalytic, shareController) {

    /**
     * A tap closes the sheet through dismiss before the listener receives the action, so the sheet
     * is gone before sharing starts.
     */
    override fun fillContainer(container: View, sharingData: SharingData, contentActionListener: ShareActionListener) {
        val adapter = SharingItemsAdapter { action ->
            dismiss()
            contentActionListener.onActionSelected(action)
        }
        adapter.setItems(sharingData.sharingItems)
        bottomSheetViewBinder.setupRecycler(container, adapter)
    }

    /**
     * Inflated with no parent, so the layout root's layout parameters are ignored until the dialog
     * attaches the view.
     */
    override fun createView(): View = activity.layoutInflater.inflate(R.layout.gallery_share_sheet, null, false)
}
