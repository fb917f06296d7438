/*
 * Shows the gallery's dialogs one at a time, in list order. attach waits until the intro is hidden
 * and privacy is both accepted and its request completed. It then shows a dialog at once, and
 * another each time the interactor signals. onDialogTriggered always detaches the current dialog
 * before attaching the next. detach drops the subscription and the current dialog.
 */
package mobi.garlavel.gallery.dialog

import androidx.fragment.app.Fragment

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.addToDisposable

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.OverlayVisibilityCallback
import mobi.garlavel.gallery.tutorials.intro.IntroViewController
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment
import mobi.garlavel.privacy.PrivacyController

@GalleryScope
class GalleryDialogsController
@Inject
constructor(
    appIconDialogController: AppIconDialogController,
    geoPermissionDialogController: GeoPermissionDialogController,
    private val galleryDialogInteractor: GalleryDialogInteractor,
    private val privacyController: PrivacyController,
    private val introViewController: IntroViewController,
    fragment: Fragment
) : Controller {

    // Order sets priority, so the geo permission dialog is always tried first. A
    // NewRecommendedFragment host gets only that dialog.
    private val dialogControllers =
        if (fragment is NewRecommendedFragment) listOf(geoPermissionDialogController)
        else listOf(geoPermissionDialogController, appIconDialogController)

    private val disposables = CompositeDisposable()

    private var currentDialog: DialogController? = null
    // A snapshot taken at attach time, unlike hasDialogsToShow, which checks the dialogs again on
    // each call.
    var hadDialogsToShowOnAttach: Boolean = false
        private set

    fun hasDialogsToShow(): Boolean = dialogControllers.any { it.isNeedShow }

    override fun attach() {
        hadDialogsToShowOnAttach = dialogControllers.any { it.isNeedShow }
        // This local holds the subscription and shadows the field. It is added to the field's
        // CompositeDisposable at the end of attach. The takeWhile check runs on each true
        // emission, and once no dialog needs showing the stream completes. Later changes in intro
        // or privacy state are then ignored until the next attach. switchMap restarts on each new
        // true emission, and startWith makes it trigger a dialog at once.
        val disposables =
            Observable.combineLatest(
                    observeIntroVisibility(introViewController),
                    privacyController.getAcceptedWithPrivacy(
                        PrivacyController.UpdateStrategy.GET_LOCAL
                    ),
                    privacyController.getActualRequestPrivacyStatus()
                ) { introVisible, privacyAccepted, privacyRequestCompleted ->
                    return@combineLatest !introVisible && privacyAccepted && privacyRequestCompleted
                }
                .filter { it }
                .takeWhile { dialogControllers.any { handler -> handler.isNeedShow } }
                .switchMap { galleryDialogInteractor.dialogObservable.startWith(ACTION_PERFORMED) }
                .subscribe { onDialogTriggered(it) }
        disposables.addToDisposable(this.disposables)
    }

    // Clearing the disposables first stops further triggers, then the open dialog is detached.
    override fun detach() {
        disposables.clear()
        currentDialog?.detach()
        currentDialog = null
    }

    // firstOrNull skips the dialog that is current. With [geo, appIcon], if geo is current,
    // appIcon is picked when it needs showing. If only the current dialog still needs showing, the
    // result is null, and nothing is attached after the detach.
    private fun onDialogTriggered(event: Any) {
        currentDialog?.detach()
        val dialogToShow = dialogControllers.firstOrNull { it != currentDialog && it.isNeedShow }
        currentDialog = dialogToShow
        dialogToShow?.attach()
    }

    // Each subscription registers its own callback with the intro view controller.
    private fun observeIntroVisibility(introViewController: IntroViewController): Observable<Boolean> =
        Observable.create { subscribeIntroVisibility(introViewController, it) }

    private fun subscribeIntroVisibility(
        introViewController: IntroViewController,
        emitter: ObservableEmitter<Boolean>
    ) {
        val callback = IntroVisibilityCallback(emitter)
        introViewController.addIntroCallback(callback)
        // Emitting the present state right away gives combineLatest a first value. Otherwise it
        // would wait for the first visibility change.
        callback.onVisibilityChanged(introViewController.isShown())
        // Disposing the subscription removes the callback, so the intro controller no longer holds
        // the emitter.
        emitter.setCancellable { unsubscribeIntroVisibility(introViewController, callback) }
    }

    private fun unsubscribeIntroVisibility(
        introViewController: IntroViewController,
        callback: IntroVisibilityCallback
    ) = introViewController.removeIntroCallback(callback)

    // Forwards intro visibility changes to the emitter
    private class IntroVisibilityCallback(
        private val emitter: ObservableEmitter<Boolean>
    ) : OverlayVisibilityCallback {
        override fun onVisibilityChanged(isVisible: Boolean) {
            emitter.onNext(isVisible)
        }
    }

    interface DialogsOverlayVisibilityCallback : OverlayVisibilityCallback
}
