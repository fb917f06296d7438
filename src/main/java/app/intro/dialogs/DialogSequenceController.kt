package app.intro.dialogs

import androidx.fragment.app.Fragment
import app.gallery2.VisibilityListener
import app.onboarding.OverlayController
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.privacy.PrivacyController
import lifecycle.listener.LifecycleListener
import rx.ext.addTo
import rx.ext.lock

/**
 * Controller responsible for managing sequential showing for all app's dialogs,
 * based on their order in list.
 * Only one dialog can be shown at once.
 * Dialog visibility is controlled by following conditions:
 *  gallery dialog event is emitted
 *  Intro is not visible
 *  privacy is accepted and actual privacy request is completed
 *  @see DialogController::shouldShow
 */
class DialogSequenceController(
    appIconDialogController: AppIconDialogController,
    geoPermissionDialogController: GeoPermissionDialogController,
    garraRiaDialogController: GarraRiaDialogController,
    private val galleryDialogInteractor: GalleryDialogInteractor,
    private val privacyController: PrivacyController,
    private val introViewController: OverlayController,
    fragment: Fragment
) : LifecycleListener {

    /**
     * List controls the order of dialogs being shown at start
     * */
    private val dialogs = listOf(
        geoPermissionDialogController,
        appIconDialogController,
        garraRiaDialogController
    )

    /**
     * Holds the dialog last chosen by showNextDialog, or null when none is chosen.
     */
    private var currentDialog: DialogController? = null
    /**
     * Records in onStop whether any dialog wanted showing at that moment.
     */
    private var dialogsPending = false

    private val disposables = CompositeDisposable()

    /**
     * Manages dialog conditions, based on given parameters.
     * */
    private fun combineReadiness(
        introVisibility: Boolean,
        privacyAccepted: Boolean,
        actualPrivacyRequestCompleted: Boolean
    ): Boolean =
        !introVisibility && privacyAccepted && actualPrivacyRequestCompleted

    private fun showNextDialog(o: Any?) {
        currentDialog?.onStart()
        // Dialogs are tried in list order, skipping the current one. If geo is current and both
        // geo and app icon qualify, app icon is chosen.
        val shownDialog = dialogs.firstOrNull { it != currentDialog && it.shouldShow() }
        currentDialog = shownDialog
        shownDialog?.onStop()
    }

    override fun onStart() {
        // Subscriptions from the previous onStop are cleared before the current dialog is reset.
        disposables.clear()
        currentDialog?.onStart()
        currentDialog = null
    }

    /**
     * The Boolean argument is ignored; every dialog is asked again.
     */
    private fun hasDialogToShow(it: Boolean) = dialogs.any { it.shouldShow() }

    private fun loadDialogs(it: Boolean): Observable<*> {
        return galleryDialogInteractor.observable
            .startWith(lock)
    }

    private fun observeIntroVisibility(introViewController: OverlayController): Observable<Boolean> {
        return Observable.create { emitter ->
            val callback = object : VisibilityListener {
                override fun onVisibilityChanged(shown: Boolean) {
                    emitter.onNext(shown)
                }
            }
            introViewController.setVisibilityCallback(callback)
            // Emits the current visibility immediately, so combining does not wait for the first
            // change.
            callback.onVisibilityChanged(introViewController.isVisible)
            // The callback is removed when the subscription ends, so it does not outlive
            // disposables.
            emitter.setCancellable {
                introViewController.removeVisibilityCallback(callback)
            }
        }
    }

    override fun onStop() {
        dialogsPending = dialogs.any { it.shouldShow() }

        // Source order must match combineReadiness parameters: intro visibility, privacy accepted,
        // request completed.
        Observable.combineLatest(
            observeIntroVisibility(introViewController),
            privacyController.getAcceptedWithPrivacy(PrivacyController.UpdateStrategy.GET_LOCAL),
            privacyController.getActualRequestPrivacyStatus(),
            ::combineReadiness
        )
            .filter { it }
            .takeWhile { hasDialogToShow(it) }
            .switchMap {
                loadDialogs(it)
            }
            .subscribe(::showNextDialog)
            .addTo(disposables)
    }
}
