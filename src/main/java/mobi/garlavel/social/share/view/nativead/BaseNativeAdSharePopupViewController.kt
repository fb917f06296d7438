/*
 * Shows a bottom sheet of native-ad actions. showAdNativeSheet subscribes to the manager's
 * native-ad action stream, and each emission, on the main thread, builds a fresh container through
 * the subclass hooks createContainerView and populateContainer, then replaces any open dialog. The
 * gallery UX is frozen while a sheet is open and unfrozen on dismiss or detach. attach must be
 * called before anything can show, because sheets built while detached are dropped; detach closes
 * the dialog and disposes every pending subscription.
 */
package mobi.garlavel.social.share.view.nativead

import android.app.Activity
import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.ads.report.NativeAdReportController
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.view.CustomBottomSheetDialog

abstract class BaseNativeAdSharePopupViewController(
    private val activity: Activity,
    private val contentActionsManager: ContentActionsManager,
    private val nativeAdReportController: NativeAdReportController,
    private val galleryUXStateController: GalleryUXStateController
) : NativeAdSharePopupViewController {
    /**
     * Holds every sharing-data subscription; it is cleared rather than disposed on detach, so
     * later calls can subscribe again.
     */
    private val disposables = CompositeDisposable()
    private var attached = false

    private var dialog: CustomBottomSheetDialog? = null
    private var sheetView: View? = null

    /**
     * Only REPORT opens the report flow; every other action is ignored.
     */
    private fun handleAction(action: ContentAction) {
        when (action) {
            ContentAction.REPORT -> nativeAdReportController.goToReport()
            else -> Unit
        }
    }

    private fun showSheet(sharingData: SharingData, contentActionListener: ContentActionListener) {
        val containerView = createContainerView()

        populateContainer(containerView, sharingData, contentActionListener)

        // The container is built first, but nothing is shown unless attached, so an emission that
        // arrives after detach is dropped.
        if (!attached) {
            return
        }

        galleryUXStateController.freeze()

        // Keeps at most one sheet open: the previous dialog is closed before the new one is
        // assigned.
        dismissActiveSheet()

        dialog = CustomBottomSheetDialog(activity, R.style.BottomSheetDialog).apply {
            setContentView(containerView)
            setOnDismissListener {
                galleryUXStateController.unfreeze()
                // The identity check stops a late dismiss callback from an older dialog from
                // clearing the reference to the newer one.
                if (dialog === this) {
                    dialog = null
                }
            }
            show()
        }
    }

    private fun subscribeSharingData(sharingDataObservable: Observable<SharingData>, contentActionListener: ContentActionListener) {
        val disposable = sharingDataObservable
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sharingData -> showSheet(sharingData, contentActionListener) }
            )

        disposable addToDisposable disposables
    }

    override fun attach() {
        attached = true
    }

    override fun detach() {
        // Runs before attached is cleared, because dismissActiveSheet returns early while
        // detached.
        dismissActiveSheet()
        attached = false
        disposables.clear()
        galleryUXStateController.unfreeze()
        sheetView = null
    }

    override fun dismissActiveSheet() {
        // While detached this does nothing and leaves the dialog reference unchanged.
        if (!attached) {
            return
        }

        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    protected abstract fun populateContainer(container: View, sharingData: SharingData, contentActionListener: ContentActionListener)
    protected abstract fun createContainerView(): View

    /**
     * Each call adds another subscription, and each emission of nativeAdActions opens a sheet
     * whose clicks go to handleAction.
     */
    override fun showAdNativeSheet() {
        val contentActionListener = object : ContentActionListener {
            override fun onItemClick(action: ContentAction) {
                handleAction(action)
            }
        }
        subscribeSharingData(contentActionsManager.nativeAdActions, contentActionListener)
    }
}
