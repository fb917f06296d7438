/*
 * Shows bottom sheets of share actions outside content items. It offers profile actions, which are
 * passed to a caller's listener, or link actions, which are handled here by copying the link or
 * passing it to ShareController. Both paths subscribe to a ContentActionsManager stream. On each
 * emission, on the main thread, they build a container through the subclass hooks and replace any
 * open dialog. attach must come before anything shows, and detach closes the dialog and disposes
 * all pending subscriptions.
 */
package mobi.garlavel.social.share.view.noncontent

import android.app.Activity
import android.text.TextUtils
import android.view.View
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.ShareDestination
import mobi.garlavel.social.share.ShareUtils
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.social.share.link.LinkShareData
import mobi.garlavel.social.share.link.payload.CompilationPayload
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.view.CustomBottomSheetDialog

abstract class BaseNonContentSharePopupViewController(
    private val activity: Activity,
    private val contentActionsManager: ContentActionsManager,
    private val snackHelper: SnackHelper,
    private val innerAnalytic: InnerAnalytic,
    private val shareController: ShareController
) : NonContentSharePopupViewController {

    private val disposables = CompositeDisposable()
    private var attached = false

    private var dialog: CustomBottomSheetDialog? = null
    private var sheetView: View? = null

    /**
     * Copies the url under the localized label and confirms with a snackbar. A compilation share
     * event is recorded only when compilationId is non-empty, so an empty string skips analytics.
     */
    private fun copyLinkAndTrack(url: String, compilationId: String) {
        val clipText = activity.getString(R.string.sharing_copy_link_label)
        ClipboardCompat.copyText(activity, clipText, url)
        snackHelper.showNotification(activity, R.string.feed_action_copy_link_success_notification, 0L)
        if (!TextUtils.isEmpty(compilationId)) {
            innerAnalytic.innerEvents().trackExploreTwoCompilationShare(compilationId, "cl")
        }
    }

    private fun handleLinkAction(action: ContentAction, linkShareData: LinkShareData) {
        // Dismisses the sheet first. When the subclass already dismissed it on click, the dialog
        // reference is null and this call does nothing.
        dismissActiveSheet()

        when (action) {
            ContentAction.COPY -> {
                // Only a CompilationPayload carries an id. Any other payload yields null, which
                // becomes an empty string below and suppresses tracking.
                val compilationId = (linkShareData.payload as? CompilationPayload)?.compilationId
                val url = ShareUtils.makeShareLink(linkShareData.url, ShareDestination.COPY_LINK)

                copyLinkAndTrack(url, compilationId ?: "")
            }
            else -> {
                // Actions that the share controller does not report as tracked are dropped with no
                // effect.
                if (shareController.isTrackedShareAction(action)) {
                    shareController.shareLink(activity, linkShareData, action)
                }
            }
        }
    }

    private fun showSheet(sharingData: SharingData, contentActionListener: ContentActionListener) {
        val containerView = createContainerView()

        populateContainer(containerView, sharingData, contentActionListener)

        // An emission that arrives after detach still builds the container, but nothing is shown.
        if (!attached) {
            return
        }

        dismissActiveSheet()

        dialog = CustomBottomSheetDialog(activity, R.style.BottomSheetDialog).apply {
            setContentView(containerView)
            // Clears the reference only if it still points at this dialog, so a late callback from
            // a replaced dialog leaves the newer one in place.
            setOnDismissListener { if (dialog === this@apply) dialog = null }
            show()
        }
    }

    private fun subscribeSharingData(sharingDataObservable: Observable<SharingData>, contentActionListener: ContentActionListener) {
        // The error callback does nothing, so a failing stream ends quietly and no sheet is shown.
        val disposable = sharingDataObservable
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sharingData -> showSheet(sharingData, contentActionListener) },
                { }
            )

        disposable addToDisposable disposables
    }

    override fun attach() {
        attached = true
    }

    override fun detach() {
        // Must run before attached is cleared, because dismissActiveSheet does nothing while
        // detached.
        dismissActiveSheet()
        attached = false
        // clear disposes the current subscriptions but keeps the composite usable after a later
        // attach.
        disposables.clear()
        sheetView = null
    }

    override fun dismissActiveSheet() {
        if (!attached) {
            return
        }

        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    protected abstract fun populateContainer(container: View, sharingData: SharingData, contentActionListener: ContentActionListener)
    protected abstract fun createContainerView(): View

    /**
     * Clicks go straight to the caller's listener; this class applies no action handling of its
     * own.
     */
    override fun showActionsSheet(listener: ContentActionListener) {
        subscribeSharingData(contentActionsManager.getProfileActions(), listener)
    }

    /**
     * Each emission of link actions opens a sheet whose clicks are handled against this
     * linkShareData.
     */
    override fun showAppDataActionsSheet(linkShareData: LinkShareData) {
        val contentActionListener = object : ContentActionListener {
            override fun onItemClick(action: ContentAction) {
                handleLinkAction(action, linkShareData)
            }
        }
        subscribeSharingData(contentActionsManager.getLinkActions(), contentActionListener)
    }
}
