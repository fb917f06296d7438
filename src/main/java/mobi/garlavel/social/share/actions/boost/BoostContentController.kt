/*
 * Boosts content, first routing the user through gallery authorization when the auth criterion
 * requires it. When authorization finishes, an OK result for the request code watched in attach is
 * mapped to auth data. If it is boost data, boostMeme runs again with that content. Results are
 * only seen between attach and detach.
 */
package mobi.garlavel.social.share.actions.boost

import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.gallery_new.auth.BoostAuthData
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator
import mobi.garlavel.inapp.BoostController
import mobi.garlavel.rest.content.GarlaVel

class BoostContentController @Inject constructor(private val boostController: BoostController, private val galleryAuthCriterion: GalleryAuthCriterion, private val galleryAuthNavigator: GalleryAuthNavigator, private val rxActivityResultManager: RxActivityResultManager, private val alertDialogRxFactory: AlertDialogRxFactory) : Controller {
    private val disposables: CompositeDisposable = CompositeDisposable()
    override fun attach() {
        super.attach()
        rxActivityResultManager.observeOkResult(101000)
                .map { data -> GalleryAuthNavigator.map(data) }
                .filter { authData -> authData is BoostAuthData }
                .map { authData -> authData as BoostAuthData }
                .subscribe { boostAuthData -> boostMeme(boostAuthData.content) }
                .addToDisposable(disposables)
    }

    /**
     * Boosts directly by id when no auth is needed. Otherwise the auth flow's result comes back
     * here through the subscription made in attach.
     */
    fun boostMeme(content: GarlaVel) {
        if (galleryAuthCriterion.isNeedAuthBoostMeme) {
            galleryAuthNavigator.boost(content)
        } else {
            boostController.boostMeme(content.id)
        }
    }

    override fun detach() {
        // Unlike dispose, clear leaves the container usable, so a later attach can subscribe
        // again.
        disposables.clear()
        super.detach()
    }

    /**
     * The dialog is subscribed only to show it. Its result is ignored, and detach disposes it.
     */
    fun showBoostNotYourContentDialog() {
        alertDialogRxFactory.createOneButtonSimpleDialog(R.string.iap_boost_only_own_content, R.string.general_ok)
                .subscribe()
                .addToDisposable(disposables)
    }
}
