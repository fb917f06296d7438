/*
 * Drives a bottom-sheet share menu whose view subclasses build and fill. share and listen each
 * subscribe to sharing data from the use case and render a sheet on the main thread. A visible
 * flag, set in onStop and cleared in onStart, decides whether a sheet is shown or dismissed.
 * Chosen link actions either copy the link with a snackbar and analytics event, or go to the share
 * controller.
 */
package gallery.share

import android.app.Activity
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import app.analytics.InnerAnalyticsProviders
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.social.share.actions.ContentAction
import app.share.actions.ShareActionListener
import app.share.actions.ShareActionsUseCase
import app.share.actions.SharingData
import mobi.garlavel.util.SnackHelper
import app.widget.ExpandedBottomSheetDialog
import com.americasbestpics.R
import mobi.garlavel.social.share.link.payload.CompilationPayload
import mobi.garlavel.social.share.ShareController
import rx.ext.addTo
import share.LinkShareData
import mobi.garlavel.social.share.link.LinkShareData as SocialLinkShareData
import share3.ShareTarget
import share3.ShareUtils

abstract class BaseShareSheet(private val activity: Activity,
                              private val contentActionsManager: ShareActionsUseCase,
                              private val snackHelper: SnackHelper,
                              private val innerAnalytic: InnerAnalyticsProviders,
                              private val shareController: ShareController)
    : SharePresenter {

    private var sheetView: View? = null
    private var dialog: ExpandedBottomSheetDialog? = null
    /**
     * While false, showSharing builds the view but shows nothing, and dismiss returns early.
     */
    private var visible = false

    private val disposables = CompositeDisposable()

    protected abstract fun fillContainer(container: View, sharingData: SharingData, contentActionListener: ShareActionListener)

    /**
     * Data loads on the computation scheduler, but the sheet is built on the main thread, where
     * views must be touched. Each call adds another subscription.
     */
    private fun subscribeSharing(sharingDataObservable: Observable<SharingData>, contentActionListener: ShareActionListener) {
        sharingDataObservable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sharingData -> showSharing(sharingData, contentActionListener) }
                .addTo(disposables)
    }

    /**
     * The compilation event with source "cl" is sent only for a non-empty id, so payloads that are
     * not compilations send nothing.
     */
    private fun copyLink(url: String, compilationId: String) {
        ClipboardCompat.copyText(activity, activity.getString(R.string.sharing_copy_link_label), url)
        snackHelper.showResFromActivity(activity, R.string.feed_action_copy_link_success_notification, 0)
        if (!TextUtils.isEmpty(compilationId)) {
            innerAnalytic.eventsTracker.trackCompilationShare(compilationId, "cl")
        }
    }

    /**
     * Dismisses before acting. For COPY, the id comes from a CompilationPayload or defaults to "".
     * Actions other than COPY are dropped unless the controller tracks them.
     */
    private fun handleAction(action: ContentAction, linkShareData: LinkShareData) {
        dismiss()
        when (action) {
            ContentAction.COPY -> {
                val compilationId = (linkShareData.payload as? CompilationPayload)?.compilationId ?: ""
                val url = ShareUtils.withShareSource(linkShareData.url, ShareTarget.COPY_LINK)
                copyLink(url, compilationId)
            }
            else -> {
                if (shareController.isTrackedShareAction(action))
                    shareController.shareLink(activity, SocialLinkShareData(linkShareData.url, linkShareData.title, linkShareData.payload), action)
            }
        }
    }

    /**
     * When shown, any open dialog is dismissed first, so only the newest sheet stays open.
     */
    private fun showSharing(sharingData: SharingData, contentActionListener: ShareActionListener) {
        val newView = createView()
        fillContainer(newView, sharingData, contentActionListener)
        if (!visible) {
            return
        }
        dismiss()
        val dialog = ExpandedBottomSheetDialog(activity, R.style.BottomSheetDialog)
        dialog.setContentView(newView)
        dialog.setOnDismissListener { di -> onDialogDismissed(di) }
        dialog.show()
        this.dialog = dialog
    }

    /**
     * The identity check stops an older dialog that closes late from clearing the reference to its
     * replacement.
     */
    private fun onDialogDismissed(di: DialogInterface) {
        if (dialog === di) dialog = null
    }

    protected abstract fun createView(): View

    override fun onStart() {
        visible = false
        disposables.clear()
        dismiss()
        sheetView = null
    }

    override fun onStop() {
        visible = true
    }

    /**
     * Menu choices go to handleAction with this link data; listen instead passes them straight to
     * the caller's listener.
     */
    override fun share(linkShareData: LinkShareData) {
        subscribeSharing(contentActionsManager.getLinkShareModel(), object : ShareActionListener {
            override fun onActionSelected(action: ContentAction) {
                handleAction(action, linkShareData)
            }
        })
    }

    override fun listen(listener: ShareActionListener) {
        subscribeSharing(contentActionsManager.getProfileShareModel(), listener)
    }

    override fun dismiss() {
        if (!visible) {
            return
        }
        val dialog = dialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        this.dialog = null
    }
}
