/*
 * Drives the report and block-user flows for a piece of content and shows their outcomes. report
 * opens a list dialog, keeps the gallery UX state frozen while it is open, then either reports the
 * content through SharingActionsViewModel and records it as the last action, or hands off to the
 * banner ad report. blockUserByContent asks for confirmation before blocking. attach replays the
 * recorded report when activity request 376 returns OK, and shows a notification or toast when the
 * view model emits report or block events. Every subscription goes into one CompositeDisposable
 * that detach clears.
 */
package mobi.garlavel.social.share.actions.report

import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.ads.report.BannerAdReportController
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.common.viewmodel.LastActionViewModel
import mobi.garlavel.common.viewmodel.NewAbuseAction
import mobi.garlavel.dialog.AbuseBottomSheetDialog
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.NewGallerySnackViewer
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel

class ReportContentController @Inject constructor(
    private val alertDialogRxFactory: AlertDialogRxFactory,
    private val galleryUXStateController: GalleryUXStateController,
    private val bannerAdReportController: BannerAdReportController,
    private val lastActionViewModel: LastActionViewModel,
    private val rxActivityResultManager: RxActivityResultManager,
    private val sharingActionsViewModel: SharingActionsViewModel,
    private val gallerySnackViewer: NewGallerySnackViewer
) : Controller {

    /**
     * Shared by attach, report and blockUserByContent; clear rather than dispose leaves it usable,
     * so a later attach or dialog can add subscriptions again.
     */
    private val disposables = CompositeDisposable()

    override fun attach() {
        // The replay reads lastAction only when the result arrives and ignores anything that is
        // not a NewAbuseAction, reusing its stored content and index; the !! throws if
        // getAbuseReason has no reason for that index.
        super.attach()

        // Resends the last abuse report once the activity for request 376 returns OK
        rxActivityResultManager.observeOkResult(376)
            .map { lastActionViewModel.lastAction }
            .filter { it is NewAbuseAction }
            .map { it as NewAbuseAction }
            .subscribe { action ->
                sharingActionsViewModel.report(action.content, AbuseBottomSheetDialog.getAbuseReason(action.abuseReason)!!)
            }.addToDisposable(disposables)

        // Any emission shows the abuse notification; its value is not read.
        sharingActionsViewModel.abuseContentObservable
            .subscribe {
                gallerySnackViewer.showNotification(R.string.comments_comment_action_abuse_notification)
            }.addToDisposable(disposables)

        sharingActionsViewModel.blockingUserObservable
            .subscribe {
                gallerySnackViewer.showToast(R.string.profile_action_block_notification_success)
            }.addToDisposable(disposables)
    }

    override fun detach() {
        // Clearing disposes the open dialogs and event subscriptions, which also fires the
        // doFinally unfreeze of a pending report dialog.
        disposables.clear()
        super.detach()
    }

    fun report(content: GarlaVel) {
        // The dialog emits the chosen item index; index 11 is dropped, so neither branch runs, but
        // the gallery is still unfrozen when the stream ends.
        alertDialogRxFactory.createSimpleArrayDialog(R.array.abuse_items)
            .filter { it != 11 }
            .doOnSubscribe {
                // Freezing at subscribe time holds the gallery state while the dialog is shown.
                if (!galleryUXStateController.isFrozen) {
                    galleryUXStateController.freeze()
                }
            }
            .doFinally {
                // doFinally runs on completion, error or disposal, and unfreezes whenever the
                // state is frozen, whoever froze it.
                if (galleryUXStateController.isFrozen) {
                    galleryUXStateController.unfreeze()
                }
            }
            .subscribe { which ->
                // Item 10 reports the banner ad instead of the content
                if (which != 10) {
                    sharingActionsViewModel.report(content, AbuseBottomSheetDialog.getAbuseReason(which)!!)
                    // Storing the index, for example 3, lets the request 376 replay send the same
                    // reason again.
                    lastActionViewModel.lastAction = NewAbuseAction(content, which)
                } else {
                    bannerAdReportController.goToReport()
                }
            }.addToDisposable(disposables)
    }

    fun blockUserByContent(content: GarlaVel) {
        // Emits true for the yes button; the success toast comes later from blockingUserObservable
        // in attach.
        alertDialogRxFactory.createSimpleDialog(
            R.string.profile_action_block_confirmation,
            R.string.general_yes,
            R.string.general_no
        ).subscribe { isPositive ->
            if (isPositive) {
                sharingActionsViewModel.blockUser(content)
            }
        }.addToDisposable(disposables)
    }
}
