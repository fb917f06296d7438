/*
 * Base presenter for a bottom sheet of content actions. showContentActions builds sharing data on
 * the computation scheduler; on the main thread the subclass creates and binds a view, which is
 * shown in an ExpandedBottomSheetDialog, and a popup-viewed event is tracked. The attached flag
 * gates showing, dismissing and performing actions. It is set true in onStop and false in onStart,
 * which also clears pending subscriptions and unfreezes the gallery. The gallery UX is frozen when
 * a sheet is prepared and unfrozen when that dialog is dismissed.
 */
package content.share

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.InnerAnalyticsProviders
import app.republish2.GalleryCidResolver
import app.gallery2.KeyValueItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.social.share.actions.ContentAction
import app.share.actions.ShareActionListener
import app.share.actions.ShareActionsUseCase
import app.share.actions.SharingActionsController
import app.share.actions.SharingData
import app.widget.ExpandedBottomSheetDialog
import com.americasbestpics.R
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.rest.content.GarlaVel
import rx.ext.addTo

abstract class BaseContentSheet(
    private val activity: AppCompatActivity,
    private val contentActionsManager: ShareActionsUseCase,
    private val trackingValueProvider: KeyValueItem,
    private val innerAnalytic: InnerAnalyticsProviders,
    private val galleryUXStateController: GalleryUXStateController,
    private val sharingActionsController: SharingActionsController,
    private val deleteOwnContentCriterion: GalleryCidResolver
) : ContentSheetView {
    /**
     * Passed to getContentShareModel through isSocialActionsEnabled, which subclasses may
     * override; false until setSocialActionsEnabled is called.
     */
    private var socialActionsEnabled: Boolean = false
    private var bottomSheet: ExpandedBottomSheetDialog? = null
    /**
     * True only between onStop and the next onStart; while false, no sheet is shown, dismiss does
     * nothing and actions are dropped.
     */
    private var attached: Boolean = false
    /**
     * Holds the sharing-data subscriptions so onStart can cancel any whose result has not yet
     * arrived.
     */
    private val disposables = CompositeDisposable()

    protected abstract fun bindContentView(
        container: View,
        sharingData: SharingData,
        contentActionListener: ShareActionListener,
        withoutSocialActions: Boolean
    )

    protected abstract fun createContentView(): View

    open fun isSocialActionsEnabled(): Boolean = socialActionsEnabled

    override fun onStart() {
        attached = false
        disposables.clear()
        sharingActionsController.onStart()
        dismiss()
        galleryUXStateController.unfreeze()
    }

    override fun onStop() {
        sharingActionsController.onStop()
        attached = true
    }

    /**
     * The sheet is dismissed first; the action is forwarded only while attached.
     */
    override fun performContentAction(content: GarlaVel, contentAction: ContentAction) {
        dismiss()

        if (!attached) return

        sharingActionsController.performAction(content, contentAction)
    }

    private fun trackSocialShare(content: GarlaVel) {
        innerAnalytic.eventsTracker.trackContentSharingPopupViewed(
            trackingValueProvider.getCategory(),
            content.id,
            trackingValueProvider.getValue(),
            null,
            content.getFeedSource(trackingValueProvider.getCategory()),
            content.type
        )
    }

    override fun setSocialActionsEnabled(enabled: Boolean) {
        socialActionsEnabled = enabled
    }

    /**
     * Always passes withoutSocialActions as false, so sheets opened here track the sharing-popup
     * event.
     */
    override fun showContentActions(content: GarlaVel) {
        subscribeSharingData(
            content,
            contentActionsManager.getContentShareModel(
                content,
                deleteOwnContentCriterion.isUserGallery(),
                isSocialActionsEnabled()
            ),
            object : ShareActionListener {
                override fun onActionSelected(action: ContentAction) {
                    performContentAction(content, action)
                }
            },
            false
        )
    }

    private fun subscribeSharingData(
        content: GarlaVel,
        sharingDataObservable: Observable<SharingData>,
        contentActionListener: ShareActionListener,
        withoutSocialActions: Boolean
    ) {
        // The share model is computed off the main thread, and the sheet is built and shown on the
        // main thread.
        sharingDataObservable.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showShareSheet(content, it, contentActionListener, withoutSocialActions)
            }.addTo(disposables)
    }

    private fun showShareSheet(
        content: GarlaVel,
        sharingData: SharingData,
        contentActionListener: ShareActionListener,
        withoutSocialActions: Boolean
    ) {
        galleryUXStateController.freeze()

        val sheetView = createContentView()
        bindContentView(sheetView, sharingData, contentActionListener, withoutSocialActions)

        if (!attached) return

        // Replaces any sheet still showing, so only one dialog is referenced at a time.
        dismiss() // if one is still visible

        val bottomSheet = ExpandedBottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheet.setContentView(sheetView)
        // Clears the field only when this dialog is dismissed, and restores the gallery UX frozen
        // above.
        bottomSheet.setOnDismissListener {
            galleryUXStateController.unfreeze()
            this.bottomSheet = null
        }

        bottomSheet.show()
        this.bottomSheet = bottomSheet

        // withoutSocialActions chooses between the option-popup event and the sharing-popup event.
        if (withoutSocialActions) {
            innerAnalytic.eventsTracker.trackContentOptionPopupViewed(
                trackingValueProvider.getCategory(),
                content.id,
                trackingValueProvider.getValue(),
                content.getFeedSource(trackingValueProvider.getCategory()),
                content.type
            )
        } else {
            trackSocialShare(content)
        }
    }

    /**
     * Only a dialog that is still showing is dismissed, but the reference is dropped either way.
     */
    override fun dismiss() {
        if (!attached) return

        bottomSheet?.let {
            (if (it.isShowing) it else null)
        }?.dismiss()

        bottomSheet = null
    }
}
