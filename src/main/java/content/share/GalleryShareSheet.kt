/*
 * Concrete content sheet that inflates the gallery share layout and fills it with a list of
 * sharing items. The view binder is kept here; every other dependency is passed unchanged to
 * BaseContentSheet, which decides when and whether the sheet is shown. Tapping an item dismisses
 * the sheet before the listener receives that item.
 */
package content.share

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.InnerAnalyticsProviders
import app.republish2.GalleryCidResolver
import app.gallery2.KeyValueItem
import app.share.actions.ShareActionListener
import app.share.actions.ShareActionsUseCase
import app.share.actions.SharingActionsController
import app.share.actions.SharingData
import app.share.actions.SharingItemsAdapter
import app.sharesheet.ShareSheetView
import com.americasbestpics.R
import mobi.garlavel.gallery.ux.GalleryUXStateController

class GalleryShareSheet(
    private val activity: AppCompatActivity,
    private val bottomSheetViewBinder: ShareSheetView,
    contentActionsManager: ShareActionsUseCase,
    trackingValueProvider: KeyValueItem,
    innerAnalytic: InnerAnalyticsProviders,
    galleryUXStateController: GalleryUXStateController,
    sharingActionsController: SharingActionsController,
    deleteOwnContentCriterion: GalleryCidResolver
) : BaseContentSheet(
    activity,
    contentActionsManager,
    trackingValueProvider,
    innerAnalytic,
    galleryUXStateController,
    sharingActionsController,
    deleteOwnContentCriterion
) {

    /**
     * Inflated without a parent because the base class hands the view to the dialog through
     * setContentView.
     */
    override fun createContentView(): View =
        activity.layoutInflater.inflate(R.layout.gallery_share_sheet, null, false)

    override fun bindContentView(
        container: View,
        sharingData: SharingData,
        contentActionListener: ShareActionListener,
        withoutSocialActions: Boolean
    ) {
        // Dismisses before notifying the listener, so the sheet is closed before
        // performContentAction runs, and that method's own dismiss finds no sheet left.
        val sharingItemsAdapter = SharingItemsAdapter { item ->
            dismiss()
            contentActionListener.onActionSelected(item)
        }
        sharingItemsAdapter.setItems(sharingData.sharingItems)
        // The binder sets up the recycler inside the inflated container and gets
        // withoutSocialActions unchanged.
        bottomSheetViewBinder.setupRecycler(container, sharingItemsAdapter, withoutSocialActions)
    }
}
