/*
 * Displays a share bottom sheet from sharing data, leaving view creation and binding to
 * subclasses. share() subscribes to the report model and passes each emission to showSheet.
 * showSheet freezes the gallery UX state, builds and binds a view, then opens a dialog only while
 * isShowing is true. onStop sets that flag; onStart clears it, drops the subscription and
 * unfreezes the gallery, and closing a dialog also unfreezes it.
 */
package sharing2

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import ads.banner.report.NativeAdScreenshotReporter
import mobi.garlavel.gallery.ux.GalleryUXStateController
import io.reactivex.schedulers.Schedulers as IoSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import mobi.garlavel.social.share.actions.ContentAction
import app.share.actions.ShareActionListener
import app.share.actions.ShareActionsUseCase
import app.share.actions.SharingData
import app.widget.ExpandedBottomSheetDialog
import com.americasbestpics.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import rx.ext.addTo

/**
 * Shows share bottom sheet
 */
abstract class AbstractShareSheet(
    private val activity: Activity,
    private val contentActionsManager: ShareActionsUseCase,
    private val nativeAdReportController: NativeAdScreenshotReporter,
    private val galleryUXStateController: GalleryUXStateController,
) : ShareSheetContract {

    private var sheetView: View? = null

    private var sheetDialog: ExpandedBottomSheetDialog? = null

    /**
     * True from onStop until the next onStart; dismiss and showSheet leave dialogs alone while it
     * is false.
     */
    private var isShowing: Boolean = false

    private val disposables = CompositeDisposable()
    override fun onStart() {
        isShowing = false
        disposables.clear()
        dismiss()
        galleryUXStateController.unfreeze()
        sheetView = null
    }

    override fun onStop() {
        isShowing = true
    }

    override fun share() {
        subscribeToSharingData(
            contentActionsManager.getReportModel(),
            object : ShareActionListener {
                override fun onActionSelected(action: ContentAction) {
                    // Every action chosen in the bound view reaches handleAction through this
                    // listener.
                    handleAction(action)
                }
            }
        )
    }

    override fun dismiss() {
        if (!isShowing) return
        sheetDialog?.let { dialog ->
            if (dialog.isShowing) dialog.dismiss()
        }
        sheetDialog = null
    }

    /**
     * Notifies the native ad report controller when the report action is selected.
     */
    private fun handleAction(action: ContentAction) {
        if (ContentAction.REPORT == action) {
            nativeAdReportController.release()
        }
    }

    private fun showSheet(
        sharingData: SharingData,
        contentActionListener: ShareActionListener
    ) {
        // Freezing comes before the isShowing check, so a sheet that is not shown leaves the
        // gallery frozen until onStart or another sheet's dismissal.
        galleryUXStateController.freeze()
        val view = createView()
        bindContent(view, sharingData, contentActionListener)
        if (!isShowing) return
        // Closes any open sheet so that sheetDialog tracks a single dialog.
        dismiss()
        val dialog = ExpandedBottomSheetDialog(activity, R.style.BottomSheetDialog)
        dialog.setContentView(view)
        dialog.setOnDismissListener { onSheetDismissed(it) }
        dialog.show()

        sheetDialog = dialog
    }

    private fun onSheetDismissed(dialogInterface: DialogInterface) {
        galleryUXStateController.unfreeze()
        // The identity check keeps a newer dialog referenced when a replaced one finishes
        // dismissing.
        if (sheetDialog === dialogInterface) sheetDialog = null
    }

    protected abstract fun createView(): View

    protected abstract fun bindContent(
        container: View,
        sharingData: SharingData,
        contentActionListener: ShareActionListener
    )

    private fun subscribeToSharingData(
        sharingDataObservable: Observable<SharingData>,
        contentActionListener: ShareActionListener
    ) {
        // Subscribed on the main thread; each SharingData reaches showSheet from the IO scheduler.
        val observable = sharingDataObservable
            .subscribeOn(UiSchedulers.mainThread())
            .observeOn(IoSchedulers.io())
        val disposable = observable.subscribe { sharingData ->
            showSheet(sharingData, contentActionListener)
        }
        disposable.addTo(disposables)
    }
}
