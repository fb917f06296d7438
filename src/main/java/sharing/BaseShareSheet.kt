/*
 * Base for bottom sheets that share a comment on a content item. share() asks ShareActionsUseCase
 * for sharing data, loads it on the io scheduler, and on the main thread builds the sheet through
 * the subclass's createSheetView and bindSheet before showing it in an ExpandedBottomSheetDialog.
 * A chosen action closes the sheet, then either copies a comment link or hands off to
 * ShareController. The active flag, set in onStop and cleared in onStart, gates both showing and
 * dismissing. All load subscriptions share one CompositeDisposable.
 */
package sharing

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.InnerAnalyticsProviders
import app.gallery2.KeyValueItem
import mobi.garlavel.social.share.actions.ContentAction
import app.share.actions.SharingData
import app.share.actions.ShareActionListener
import app.share.actions.ShareActionsUseCase
import mobi.garlavel.util.SnackHelper
import app.widget.ExpandedBottomSheetDialog
import com.americasbestpics.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareController
import rx.ext.addTo
import share3.ShareTarget
import share3.ShareUtils
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import io.reactivex.schedulers.Schedulers

abstract class BaseShareSheet(
    private val activity: Activity,
    private val contentActionsManager: ShareActionsUseCase,
    private val trackingValueProvider: KeyValueItem,
    private val fragment: Fragment,
    private val innerAnalytic: InnerAnalyticsProviders,
    private val shareController: ShareController,
    private val snackHelper: SnackHelper
) : ContentShareSheet {

    /**
     * Dialog last shown, or null; replaced on each show and dropped on dismiss.
     */
    private var currentDialog: ExpandedBottomSheetDialog? = null
    /**
     * True from onStop until the next onStart; while false, showSheet skips showing and dismiss
     * returns at once.
     */
    private var active: Boolean = false
    private val disposables = CompositeDisposable()

    /**
     * Clearing the disposables cancels pending loads, so their results never reach showSheet.
     */
    override fun onStart() {
        active = false
        disposables.clear()
        dismiss()
    }

    override fun onStop() {
        active = true
    }

    /**
     * The sharing model depends on whether the content is abused and whether it can be shared as a
     * file.
     */
    override fun share(content: GarlaVel, comment: Comment) {
        subscribeSharingData(
            contentActionsManager.getSocialShareModel(isAbusedContent = content.isAbused(), canBeSharedAsFile = content.canBeSharedAsFile()),
            object : ShareActionListener {
                override fun onActionSelected(action: ContentAction) {
                    performAction(content, action, comment)
                }
            }
        )
    }

    override fun dismiss() {
        if (!active) return
        // Only a dialog still on screen is dismissed, but the reference is dropped either way.
        currentDialog?.takeIf { it.isShowing }?.dismiss()
        currentDialog = null
    }

    private fun subscribeSharingData(
        sharingDataObservable: Observable<SharingData>,
        contentActionListener: ShareActionListener
    ) {
        // Every emission builds and shows a fresh sheet.
        sharingDataObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSheet(it,  contentActionListener) }
            .addTo(disposables)
    }

    /**
     * Builds the comment link for the copy target, puts it on the clipboard, confirms with a
     * snackbar and tracks the share.
     */
    private fun copyLink(content: GarlaVel, comment: Comment) {
        val link = ShareUtils.buildCommentLink(content, ShareTarget.COPY_LINK, comment)
        ClipboardCompat.copyText(activity, activity.getString(R.string.sharing_copy_link_label), link)
        snackHelper.showResFromActivity(activity, R.string.feed_action_copy_link_success_notification)
        innerAnalytic.eventsTracker
            .trackCommentShare(
                trackingValueProvider.category,
                content.id,
                trackingValueProvider.value,
                "cl",
                comment.id,
                comment.is_reply,
                comment.date.toString(),
                comment.parent_comm_id,
                comment.state,
                content.getFeedSource(trackingValueProvider.category)
            )
    }

    /**
     * The sheet is closed before the action runs.
     */
    private fun performAction(content: GarlaVel, action: ContentAction, comment: Comment) {
        dismiss()
        when (action) {
            ContentAction.COPY -> copyLink(content, comment)
            else -> shareController.shareComment(fragment, content, action, comment, trackingValueProvider.category)
        }
    }

    private fun showSheet(
        sharingData: SharingData,
        contentActionListener: ShareActionListener
    ) {
        // The view is built and bound even when the sheet then turns out not to be shown.
        val container = createSheetView()
        bindSheet(container, sharingData, contentActionListener)
        if (!active) return
        // Closes any earlier dialog so only one stays open.
        dismiss()
        currentDialog = ExpandedBottomSheetDialog(activity, R.style.BottomSheetDialog).apply {
            setContentView(container)
            // The identity check keeps a late dismissal of an older dialog from clearing the
            // reference to a newer one.
            setOnDismissListener { if (currentDialog === it) currentDialog = null }
            show()
        }
    }

    /**
     * Subclasses supply the sheet content view.
     */
    protected abstract fun createSheetView(): View

    protected abstract fun bindSheet(
        container: View,
        sharingData: SharingData,
        contentActionListener: ShareActionListener
    )
}
