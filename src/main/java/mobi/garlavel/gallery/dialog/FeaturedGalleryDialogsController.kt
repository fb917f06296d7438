/*
 * Shows the gallery's dialogs one at a time, in list order, but only while the intro overlay is
 * hidden and privacy is accepted locally. attach combines intro visibility with privacy state and
 * passes on only the emissions where both conditions hold. It then follows the dialog interactor's
 * stream, and each emission there detaches the current dialog and attaches the next one that still
 * needs showing. The chain completes when the gate emits and no dialog reports isNeedShow. detach
 * disposes that chain and detaches any open dialog.
 */
package mobi.garlavel.gallery.dialog

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.OverlayVisibilityCallback
import mobi.garlavel.gallery.tutorials.intro.IntroViewController
import mobi.garlavel.privacy.PrivacyController
import javax.inject.Inject

/**
 * This controller collects all dialogs inside gallery and shows them consistently
 */
@GalleryScope
class FeaturedGalleryDialogsController @Inject constructor(
        appIconDialogController: AppIconDialogController,
        geoPermissionDialogController: GeoPermissionDialogController,
        userDataDialogController: UserDataDialogController,
        private val dialogInteractor: GalleryDialogInteractor,
        private val privacyController: PrivacyController,
        private val introViewController: IntroViewController) : Controller {

    private val disposables = CompositeDisposable()
    /**
     * List order is priority: the first entry whose isNeedShow is true wins.
     */
    private val dialogControllers = listOf<DialogController>(
            geoPermissionDialogController,
            userDataDialogController,
            appIconDialogController)

    private var currentDialog: DialogController? = null
    /**
     * Shows dialog in routine order, dialog shows a priority to a dialog with lower index.
     * When dialog closes the next one shows
     */
    override fun attach() {
        // combineLatest emits nothing until both sources have emitted once, so the intro source
        // emits its current state as soon as it is subscribed.
        val fakeSubjectSubscription = Observable.combineLatest(
                observeIntroVisibility(introViewController),
                privacyController.getAcceptedWithPrivacy(PrivacyController.UpdateStrategy.GET_LOCAL),
                IntroPrivacyCombiner()
        ).filter(
                TruePredicate()
        ).takeWhile {
            // This is checked only when the gate emits, not on interactor emissions; a false
            // result completes the whole chain.
            dialogControllers.any { dialogController -> dialogController.isNeedShow }
        }.switchMap {
            // startWith picks the first dialog at once instead of waiting for the interactor; a
            // new gate emission restarts this inner stream.
            dialogInteractor.dialogObservable.startWith(ACTION_PERFORMED)
        }.subscribe {
            currentDialog?.detach()
            currentDialog = dialogControllers.firstOrNull {
                // Here currentDialog is still the dialog just detached, so that dialog is skipped
                // even if it still needs showing.
                it != currentDialog && it.isNeedShow
            }
            currentDialog?.attach()
        }
        fakeSubjectSubscription.addToDisposable(disposables)
    }

    override fun detach() {
        disposables.clear()
        currentDialog?.detach()
        // Cleared so that the next attach does not exclude a dialog left over from this run.
        currentDialog = null
    }

    private fun observeIntroVisibility(introViewController: IntroViewController): Observable<Boolean> {
        return Observable.create(IntroVisibilityObservable(introViewController))
    }

    class IntroVisibilityObservable(private val introViewController: IntroViewController)
        : ObservableOnSubscribe<Boolean> {

        override fun subscribe(e: ObservableEmitter<Boolean>) {
            val callback = IntroVisibilityCallback(e).apply {
                introViewController.addIntroCallback(this)
                // Emits the current state right away, so combineLatest gets its first value
                // without waiting for a change.
                onVisibilityChanged(introViewController.isShown())
            }
            // Unregisters the callback when the subscriber disposes, so the intro controller stops
            // pushing to a dead emitter.
            e.setCancellable {
                introViewController.removeIntroCallback(callback)
            }
        }

        internal class IntroVisibilityCallback(
                private val emitter: ObservableEmitter<Boolean>
        ) : OverlayVisibilityCallback {
            override fun onVisibilityChanged(visible: Boolean) {
                emitter.onNext(visible)
            }
        }
    }

    class IntroPrivacyCombiner : BiFunction<Boolean, Boolean, Boolean> {

        override fun apply(introVisibility: Boolean, privacyAccepted: Boolean): Boolean {
            // For example, intro hidden (false) and privacy accepted (true) give true; any other
            // pair gives false, and the filter drops it.
            return !introVisibility && privacyAccepted
        }

    }

    class TruePredicate :  Predicate<Boolean> {

        override fun test(it: Boolean) = it
    }

}
