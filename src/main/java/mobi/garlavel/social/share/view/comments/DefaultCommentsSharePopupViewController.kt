/*
 * Supplies the concrete sheet for comment sharing. It inflates the gallery share sheet layout and
 * lets BottomSheetViewBinder set up its list with a SharingAdapter filled with the loaded items.
 * All showing, dismissing, action handling and subscription management comes from
 * BaseCommentsSharePopupViewController.
 */
package mobi.garlavel.social.share.view.comments

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.di.scope.CommentsScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingAdapter
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.social.share.view.BottomSheetViewBinder
import mobi.garlavel.util.SnackHelper

@CommentsScope
class DefaultCommentsSharePopupViewController
    @Inject internal constructor(
	private val activity: Activity,
	private val bottomSheetViewBinder: BottomSheetViewBinder,
	contentActionsManager: ContentActionsManager,
	trackingValueProvider: TrackingValueProvider,
	fragment: Fragment,
    innerAnalytic: InnerAnalytic,
    shareController: ShareController,
    snackHelper: SnackHelper) : BaseCommentsSharePopupViewController(activity, contentActionsManager, trackingValueProvider, fragment, innerAnalytic, shareController, snackHelper) {

	// The view is inflated with no parent and not attached, because the base class later hands it
	// to the dialog's setContentView.
	override fun createSheetView(): View = activity.layoutInflater.inflate(R.layout.gallery_share_sheet, null, false)

	override fun bindSheetContent(container: View, sharingData: SharingData, contentActionListener: ContentActionListener) {
		// A click dismisses the sheet before forwarding. The base handler then dismisses again,
		// but that second call finds no sheet and only resets the field to null.
		// withoutSocialActions is left at its default, so the grid layout is used.
		bottomSheetViewBinder.bindBottomSheet(container, SharingAdapter { action ->
			dismissActiveSheet()
			contentActionListener.onItemClick(action)
		}.apply {
			setItems(sharingData.sharingItems)
		})
	}

}
