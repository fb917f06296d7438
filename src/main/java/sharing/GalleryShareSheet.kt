/*
 * Gallery variant of BaseShareSheet. It inflates the gallery share layout and fills its recycler,
 * through ShareSheetView, with an adapter of the sharing items. Tapping an item closes the sheet
 * and forwards the chosen action.
 */
package sharing

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.InnerAnalyticsProviders
import app.gallery2.KeyValueItem
import app.share.actions.SharingData
import app.share.actions.ShareActionListener
import app.share.actions.ShareActionsUseCase
import app.share.actions.SharingItemsAdapter
import app.sharesheet.ShareSheetView
import mobi.garlavel.util.SnackHelper
import com.americasbestpics.R
import mobi.garlavel.social.share.ShareController

class GalleryShareSheet(
    activity: Activity,
    private val bottomSheetViewBinder: ShareSheetView,
    contentActionsManager: ShareActionsUseCase,
    trackingValueProvider: KeyValueItem,
    fragment: Fragment,
    innerAnalytic: InnerAnalyticsProviders,
    shareController: ShareController,
    snackHelper: SnackHelper
) : BaseShareSheet(
    activity,
    contentActionsManager,
    trackingValueProvider,
    fragment,
    innerAnalytic,
    shareController,
    snackHelper
) {

    /**
     * Kept here because the base class holds the activity privately.
     */
    private val hostActivity = activity

    /**
     * Inflated without a parent; the base class attaches it as the dialog's content.
     */
    override fun createSheetView(): View = hostActivity.layoutInflater.inflate(R.layout.gallery_share_sheet, null, false)

    override fun bindSheet(
        container: View,
        sharingData: SharingData,
        contentActionListener: ShareActionListener
    ) {
        bottomSheetViewBinder.setupRecycler(
            container,
            SharingItemsAdapter {
                // dismiss runs here and again in performAction through the listener; the second
                // call finds currentDialog already null.
                dismiss()
                contentActionListener.onActionSelected(it)
            }.apply { setItems(sharingData.sharingItems) }
        )
    }
}
