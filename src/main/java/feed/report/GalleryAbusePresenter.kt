/*
 * Runs the gallery's abuse and block flows. The dialog methods show a confirm or a list choice,
 * then ask the content action view model to hide or report the content. Subscriptions made in
 * onStop turn the view model's reported and hidden events into snacks and toasts. They also report
 * again the stored last action when an OK result for request code 376 arrives. All subscriptions
 * share one CompositeDisposable that onStart clears, and showAbuseDialog writes the last action
 * that the result path reads back.
 */
package feed.report

import ads.banner.report.AdReportOverlay
import app.dialog.RxDialogHelper
import app.gallery.events.GallerySnackHelper
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.gallery.ux.GalleryUXStateController
import app.gallery2.KeyValueItem
import app.republish.ContentActionViewModel
import app.results.ActivityResult
import app.results.ActivityResultDispatcher
import com.americasbestpics.R
import lifecycle.listener.LifecycleListener
import lastaction.LastActionViewModel
import mobi.garlavel.common.viewmodel.NewAbuseAction
import mobi.garlavel.dialog.AbuseBottomSheetDialog
import mobi.garlavel.rest.content.GarlaVel
import nsfw.NsfwDialogController
import rx.ext.addTo

class GalleryAbusePresenter(private val alertDialogRxFactory: RxDialogHelper,
                            private val galleryUXStateController: GalleryUXStateController,
                            private val bannerAdReportController : AdReportOverlay,
                            private val lastActionViewModel : LastActionViewModel,
                            private val rxActivityResultManager: ActivityResultDispatcher,
                            private val sharingActionsViewModel : ContentActionViewModel,
                            private val gallerySnackViewer: GallerySnackHelper,
                            private val trackingValueProvider: KeyValueItem,
                            private val hideNsfwGalleryController: NsfwDialogController
                            ) : LifecycleListener {

    /**
     * Holds the onStop subscriptions and every dialog subscription; clear() disposes them all but
     * leaves the container usable for later adds.
     */
    private val disposables = CompositeDisposable()

    override fun onStart() {
        // Disposing an abuse dialog subscription that is still open also fires its doFinally, so
        // the gallery gets unfrozen here.
        disposables.clear()
        super.onStart()
    }

    override fun onStop() {
        // The result data itself is ignored: each OK result is mapped to whatever lastAction holds
        // at that moment, and only a NewAbuseAction reaches reportAbuseAction; these streams stay
        // subscribed until the next onStart.
        super.onStop()

        // 376 is the activity result request code whose results are observed here
        rxActivityResultManager
            .observeOkResults(376)
            .map(::lastActionFromResult)
            .filter { it is NewAbuseAction }
            .map { it as NewAbuseAction }
            .subscribe(::reportAbuseAction)
            .addTo(disposables)

        // Each reported content emission shows the abuse notification snack; the emitted content
        // is not used.
        sharingActionsViewModel.reportedSubject.subscribe(::showAbuseNotification).addTo(disposables)

        // Each hidden content emission, as after a confirmed block, shows the block success toast.
        sharingActionsViewModel.hiddenSubject.subscribe(::showBlockSuccessSnack).addTo(disposables)
    }

    fun showBlockConfirmation(content: GarlaVel) {

        // The Boolean answer goes to reportIfConfirmed, which hides the content only on true.
        alertDialogRxFactory.showConfirmById(R.string.profile_action_block_confirmation, R.string.general_yes, R.string.general_no)
            .subscribe { reportIfConfirmed(content, it) }
            .addTo(disposables)
    }

    fun showAbuseDialog(content: GarlaVel) {

        alertDialogRxFactory.showListChoiceWithoutTitle(R.array.abuse_items)
            // item 11 is never handled here
            .filter { index -> index != 11 }
            .doOnSubscribe {
                // Freezes only when not frozen already, as the dialog subscription starts.
                if(!galleryUXStateController.isFrozen)
                    galleryUXStateController.freeze() }
                    .doFinally {

                        // doFinally runs on completion, error or disposal, so the gallery
                        // unfreezes however the dialog ends.
                        if(galleryUXStateController.isFrozen)
                            galleryUXStateController.unfreeze()
                        }
            .subscribe { selectedIndex ->

                // item 10 goes to the banner ad report instead of reporting the content
                if(selectedIndex != null && selectedIndex == 10) {
                    bannerAdReportController.captureScreenshot()
                } else {
                    hideNsfwGalleryController.maybeShowForFeatured(content)
                    // The index is turned into a reason string; e.g. choosing index 3 reports that
                    // reason now and stores NewAbuseAction(content, 3), so a later OK result for
                    // 376 reports the same content with the same reason again.
                    val reason = AbuseBottomSheetDialog.getAbuseReason(selectedIndex!!)!!
                    sharingActionsViewModel.reportContent(content, reason, trackingValueProvider.fromParam, trackingValueProvider.category)
                    lastActionViewModel.lastAction = NewAbuseAction(content, selectedIndex)
                }
            }.addTo(disposables)
    }

    private fun lastActionFromResult(it: ActivityResult.Data) = lastActionViewModel.lastAction

    private fun showBlockSuccessSnack(it: GarlaVel) {
        gallerySnackViewer.showToast(R.string.profile_action_block_notification_success)
    }

    /**
     * abuseReason holds the list index stored by showAbuseDialog, so the reason text is looked up
     * again here.
     */
    private fun reportAbuseAction(it: NewAbuseAction) {
        sharingActionsViewModel.reportContent(
            it.content, AbuseBottomSheetDialog.getAbuseReason(it.abuseReason)!!, trackingValueProvider.fromParam, trackingValueProvider.category)
    }

    private fun showAbuseNotification(it: GarlaVel) {
        gallerySnackViewer.showSnack(R.string.comments_comment_action_abuse_notification)
    }

    private fun reportIfConfirmed(content: GarlaVel, confirmed: Boolean) {
        if (confirmed) {
            sharingActionsViewModel.hideContent(content)
        }
    }
}
