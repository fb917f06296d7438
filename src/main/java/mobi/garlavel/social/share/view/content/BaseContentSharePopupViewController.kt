/*
 * Shows a bottom-sheet dialog of actions for one GarlaVel item and hands the chosen action to the
 * sharing controller. A show call asks the actions manager for an observable of SharingData, which
 * is built on the computation scheduler and delivered on the main thread. Each delivery creates
 * and binds a sheet view through the subclass hooks, swaps it in as the one active dialog, freezes
 * the gallery UX and logs a viewed event. Dialogs appear and actions run only between attach() and
 * detach(); detach() cancels pending subscriptions and unfreezes the gallery.
 */
package mobi.garlavel.social.share.view.content

import android.app.Activity
import android.content.DialogInterface
import android.view.View

import co.`milavia`.bricks.utils.addToDisposable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.criterions.DeleteOwnContentCriterion
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.actions.ContentActionsManager
import mobi.garlavel.social.share.actions.SharingActionsController
import mobi.garlavel.social.share.actions.SharingData
import mobi.garlavel.view.CustomBottomSheetDialog

public abstract class BaseContentSharePopupViewController(
	private val activity: Activity,
	private val contentActionsManager: ContentActionsManager,
	private val trackingValueProvider: TrackingValueProvider,
	private val innerAnalytic: InnerAnalytic,
	private val galleryUXStateController: GalleryUXStateController,
	private val sharingActionsController: SharingActionsController,
	private val deleteOwnContentCriterion: DeleteOwnContentCriterion
) : ContentSharePopupViewController {

	/**
	 * Passed to the actions manager on every show call, so it must be set before the sheet is
	 * requested.
	 */
	private var userFeed: Boolean = false

	/**
	 * The one dialog currently shown; a new sheet dismisses it before taking its place.
	 */
	private var activeSheet: CustomBottomSheetDialog? = null

	/**
	 * Holds every pending action-list subscription so detach() can cancel them all.
	 */
	private val disposables = CompositeDisposable()

	private var attached: Boolean = false

	override fun attach() {
		sharingActionsController.attach()
		attached = true
	}

	override fun detach() {
		// Must run before attached is cleared, because dismissActiveSheet() returns early when
		// detached.
		dismissActiveSheet()
		attached = false
		disposables.clear()
		sharingActionsController.detach()
		galleryUXStateController.unfreeze()
	}

	override fun dismissActiveSheet() {
		if (!attached) {
			return
		}

		val sheet = activeSheet
		// Dismissing a showing dialog fires onSheetDismissed, which unfreezes the gallery.
		if (sheet != null && sheet.isShowing) {
			sheet.dismiss()
		}
		activeSheet = null
	}

	override fun isUserFeed(): Boolean {
		return userFeed
	}

	override fun setUserFeed(isUserFeed: Boolean) {
		userFeed = isUserFeed
	}

	override fun showAppDataSheet(content: GarlaVel) {
		val observable: Observable<SharingData> = contentActionsManager.getGarlaVelActions(content, deleteOwnContentCriterion.canDeleteOwnContent, isUserFeed())

		// The fourth argument reaches showSheet as withoutSocialActions, so false here selects the
		// sharing-popup analytics event.
		subscribeSharingData(content, observable, object : ContentActionListener {
			override fun onItemClick(action: ContentAction) {
				performContentAction(content, action)
			}
		}, false)
	}

	override fun showAppDataSheetWithoutSocial(content: GarlaVel) {
		val observable: Observable<SharingData> = contentActionsManager.getGarlaVelActionsWithoutSocial(content, deleteOwnContentCriterion.canDeleteOwnContent, isUserFeed())

		subscribeSharingData(content, observable, object : ContentActionListener {
			override fun onItemClick(action: ContentAction) {
				performContentAction(content, action)
			}
		}, true)
	}

	override fun showDisabledActionsSheet(content: GarlaVel) {
		val observable: Observable<SharingData> = contentActionsManager.getGarlaVelActions(content, deleteOwnContentCriterion.canDeleteOwnContent, isUserFeed())
		// Actions are disabled, so clicks on them do nothing
		subscribeSharingData(content, observable, object : ContentActionListener {
			override fun onItemClick(action: ContentAction) = Unit
		}, false)
	}

	/**
	 * The empty error handler means a failed action list shows no sheet and reports nothing.
	 */
	private fun subscribeSharingData(content: GarlaVel,
	                                 observable: Observable<SharingData>,
	                                 actionListener: ContentActionListener,
	                                 shouldShowTitleFirst: Boolean) {
		val disposable = observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
				.subscribe({ sharingData -> showSheet(content, sharingData, actionListener, shouldShowTitleFirst) }, { })
		disposable.addToDisposable(disposables)
	}

	private fun showSheet(content: GarlaVel,
	                      sharingData: SharingData,
	                      contentActionListener: ContentActionListener,
	                      withoutSocialActions: Boolean) {
		// The view is built and bound before the attach check, so a result that arrives after
		// detach() is bound but never shown.
		val sheetView = createSheetView()
		bindSheetContent(sheetView, sharingData, contentActionListener, withoutSocialActions)
		if (!attached) {
			return
		}
		galleryUXStateController.freeze()
		dismissActiveSheet()
		val sheet = CustomBottomSheetDialog(activity, R.style.BottomSheetDialog)
		sheet.setContentView(sheetView)
		sheet.setOnDismissListener { dialog -> onSheetDismissed(dialog) }
		sheet.show()
		activeSheet = sheet
		// True logs the content-option event; false logs the sharing event with a null fourth
		// argument.
		if (withoutSocialActions) {
			innerAnalytic.innerEvents().trackContentOptionPopupViewedViewed(trackingValueProvider.category, content.id, trackingValueProvider.value,
					content.getFeedSource(trackingValueProvider.category), content.type)
		} else {
			innerAnalytic.innerEvents().trackContentSharingPopupViewed(trackingValueProvider.category, content.id, trackingValueProvider.value,
					null, content.getFeedSource(trackingValueProvider.category), content.type)
		}
	}

	protected abstract fun bindSheetContent(container: View,
	                                        sharingData: SharingData,
	                                        contentActionListener: ContentActionListener,
	                                        withoutSocialActions: Boolean)

	protected abstract fun createSheetView(): View

	private fun onSheetDismissed(dialog: DialogInterface) {
		galleryUXStateController.unfreeze()
		// The identity check keeps a late dismissal of an older dialog from clearing the reference
		// to a newer one.
		if (dialog === activeSheet) {
			activeSheet = null
		}
	}

	override fun performContentAction(content: GarlaVel, contentAction: ContentAction) {
		dismissActiveSheet()
		// The sheet is closed whether or not attached, but the share runs only while attached.
		if (!attached) {
			return
		}
		sharingActionsController.makeShare(content, contentAction)
	}
}
