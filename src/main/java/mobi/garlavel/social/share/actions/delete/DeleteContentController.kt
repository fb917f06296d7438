/*
 * Runs the delete flow for a content item: it either sends the user through an auth screen or asks
 * for confirmation, then hands the content to the view model for deletion. attach must run first
 * so that an OK result from the auth flow, mapped to DeleteAuthData, feeds its content back into
 * delete. Every subscription goes into one CompositeDisposable that detach clears.
 */
package mobi.garlavel.social.share.actions.delete

import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.gallery_new.auth.DeleteAuthData
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel

class DeleteContentController @Inject constructor(
        private val rxActivityResultManager: RxActivityResultManager,
        private val galleryAuthCriterion: GalleryAuthCriterion,
        private val galleryAuthNavigator: GalleryAuthNavigator,
        private val alertDialogRxFactory: AlertDialogRxFactory,
        private val sharingActionsViewModel: SharingActionsViewModel) : Controller {

    private val disposables = CompositeDisposable()

    override fun attach() {
        super.attach()
        // 101000: request code of the delete auth flow
        rxActivityResultManager.observeOkResult(101000)
                .map { GalleryAuthNavigator.map(it) }
                .filter { it is DeleteAuthData }
                .map { it as DeleteAuthData }
                .subscribe { delete(it.content) }
                .addToDisposable(disposables)
    }

    /**
     * When auth is needed this only starts navigation; the deletion happens later, when the auth
     * result reaches the subscription set up in attach and delete is called again with the
     * returned content.
     */
    fun delete(content: GarlaVel) {
        if (galleryAuthCriterion.isNeedAuthForDelete) {
            galleryAuthNavigator.delete(content)
        } else {
            alertDialogRxFactory.createSimpleDialog(R.string.feed_action_remove_work_confirmation, R.string.general_yes, R.string.general_no)
                    .filter { it }
                    .subscribe { sharingActionsViewModel.delete(content) }
                    .addToDisposable(disposables)
        }
    }

    override fun detach() {
        // clear, unlike dispose, leaves the container usable, so a later attach can add new
        // subscriptions to it.
        disposables.clear()
        super.detach()
    }
}
