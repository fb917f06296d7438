/*
 * Shows a bottom sheet of actions for a comment and carries out the chosen action. Actions load on
 * a background thread and are handed to showSheet on the main thread. Subclasses supply the sheet
 * view and bind the actions into it. The attached flag gates showing and dismissing, and
 * commentsSheet holds the one live dialog. A chosen action closes the sheet, then either copies
 * the comment link with a snackbar and analytics event, or hands sharing to ShareController.
 */
package mobi.garlavel.social.share.view.comments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.ShareDestination
import mobi.garlavel.social.share.ShareUtils
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.view.CustomBottomSheetDialog

abstract class BaseCommentsSharePopupViewController(
    private val activity: Activity,
    private val contentActionsManager: ContentActionsManager,
    private val trackingValueProvider: TrackingValueProvider,
    private val fragment: Fragment,
    private val innerAnalytic: InnerAnalytic,
    private val shareController: ShareController,
    private val snackHelper: SnackHelper,
) : CommentsSharePopupViewController {

	/**
	 * Holds at most one dialog. It is set when a sheet is shown and cleared on dismissal, so a new
	 * sheet replaces the old one.
	 */
	private var commentsSheet: CustomBottomSheetDialog? = null
    /**
     * Between attach() and detach(), sheets may be shown and dismissed; outside that window both
     * are skipped.
     */
    private var attached = false
    private val disposables = CompositeDisposable()

    override fun showCommentsActionsSheet(content: GarlaVel, comment: Comment) {
        subscribeToSharingData(
            contentActionsManager.getCommentActions(content.isAbused(), content.canBeSharedAsFile()),
            object : ContentActionListener {
                override fun onItemClick(action: ContentAction) {
                    handleCommentAction(content, action, comment)
                }
            })
    }

    protected abstract fun createSheetView(): View

    protected abstract fun bindSheetContent(
        container: View,
        sharingData: SharingData,
        contentActionListener: ContentActionListener
    )

    override fun attach() {
        attached = true
    }

    override fun detach() {
        // Dismissal comes before clearing the flag, because dismissActiveSheet does nothing once
        // attached is false.
        dismissActiveSheet()
        attached = false
        disposables.clear()
    }

    override fun dismissActiveSheet() {
        if (!attached) {
            return
        }
        if (commentsSheet != null) {
            commentsSheet
                ?.takeIf { it.isShowing }
                ?.dismiss()
		}
		// The field is cleared even when the dialog was no longer showing, so a stale reference is
		// never reused.
		commentsSheet = null
	}

	private fun handleCommentAction(content: GarlaVel, action: ContentAction, comment: Comment) {
		// The sheet is closed before the action runs, so the copy notice or share flow is not
		// shown behind it.
		dismissActiveSheet()
		if (ContentAction.COPY == action) {
			copyCommentLink(content, comment)
        } else {
            shareController.shareComment(
                fragment,
                content,
                action,
                comment,
                trackingValueProvider.getCategory()
            )
        }
	}

	private fun copyCommentLink(content: GarlaVel, comment: Comment) {
		// The link is built for the COPY_LINK destination, placed on the clipboard under a
		// localized label, and confirmed with a snackbar.
		val link = ShareUtils.makeShareCommentLink(content, ShareDestination.COPY_LINK, comment)
		val context: Context = activity
		val label = context.getString(R.string.sharing_copy_link_label)
		ClipboardCompat.copyText(context, label, link)

        snackHelper.showNotification(activity, R.string.feed_action_copy_link_success_notification)

        innerAnalytic.innerEvents().trackCommentShared(
            trackingValueProvider.getCategory(),
            content.id,
            trackingValueProvider.getValue(),
            "cl",
            comment.id,
            comment.is_reply,
            comment.date.toString(),
            comment.parent_comm_id,
            comment.state,
            content.getFeedSource(trackingValueProvider.getCategory())
        )
    }

    private fun showSheet(sharingData: SharingData, contentActionListener: ContentActionListener) {
        val commentsSheetView = createSheetView()
        bindSheetContent(commentsSheetView, sharingData, contentActionListener)
        // The view is created and bound before this check, but if the controller was detached
        // meanwhile nothing is shown.
        if (!attached) {
            return
        }
        // Any sheet still open is closed first, which keeps commentsSheet pointing at a single
        // dialog.
        dismissActiveSheet()
        val dialog = CustomBottomSheetDialog(activity, R.style.BottomSheetDialog)
        dialog.setContentView(commentsSheetView)
        dialog.setOnDismissListener { di -> onSheetDismissed(di) }
        dialog.show()
        commentsSheet = dialog
    }

    private fun onSheetDismissed(di: DialogInterface) {
        // The identity check stops a late dismiss event from an older dialog from clearing the
        // reference to a newer one.
        if (commentsSheet === di) {
            commentsSheet = null
        }
    }

    private fun subscribeToSharingData(
        sharingDataObservable: Observable<SharingData>,
        contentActionListener: ContentActionListener
    ) {
        // Action data is built on the computation scheduler and handed to showSheet on the main
        // thread, where dialogs must be created. The error callback is empty, so a failed load
        // shows no sheet.
        val disposable = sharingDataObservable
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sharingData -> showSheet(sharingData, contentActionListener) }, { })
        // Adding the subscription to the shared set lets detach() cancel pending loads so that no
        // sheet appears afterward.
        disposable.addToDisposable(disposables)
    }
}
