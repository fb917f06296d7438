package app.gallery.boostauth

import gallery.auth.AuthStateChecker
import gallery.auth.GalleryAuthNavigator
import io.reactivex.disposables.CompositeDisposable
import lifecycle.listener.LifecycleListener
import mobi.garlavel.gallery_new.auth.BoostAuthData
import mobi.garlavel.inapp.boost.BoostContentLauncher
import mobi.garlavel.rest.content.GarlaVel
import app.results.ActivityResultDispatcher
import rx.ext.addTo

/**
 * Handles the [BoostAuthData], obtained from activity results
 *
 * @param boostController - controller, which displays the boost dialog
 * @param galleryAuthCriterion - auth criterion that checks user's state and decides if auth required.
 * @param galleryAuthNavigator - navigator to auth screen
 * @param rxActivityResultManager - component that delivers activity results
 */
class BoostAuthHandler(
        private val boostController: BoostContentLauncher,
        private val galleryAuthCriterion: AuthStateChecker,
        private val galleryAuthNavigator: GalleryAuthNavigator,
        private val rxActivityResultManager: ActivityResultDispatcher
) : LifecycleListener {

    private val disposables = CompositeDisposable()

    /**
     * A boost result delivered by the subscription below re-enters this method, so the auth check
     * runs again before the dialog is shown.
     */
    fun boostContent(content: GarlaVel) {
        if (galleryAuthCriterion.isAuthRequired()) {
            galleryAuthNavigator.requestBoost(content)
        } else {
            boostController.showBoostDialog(content.id)
        }
    }

    override fun onStart() {
        disposables.clear()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()

        // Only OK results for 101000 are observed. Parsed results that are not BoostAuthData are
        // dropped by the filter, so the cast that follows cannot fail.
        rxActivityResultManager
                .observeOkResults(101000)
                .map(GalleryAuthNavigator.Companion::map)
                .filter {it is BoostAuthData}
                .map {it as BoostAuthData}
                .subscribe { data -> boostContent(data.content) }
                .addTo(disposables)
    }
}
