/*
 * Deletes gallery content after the user confirms, first sending them through an auth screen when
 * the auth checker requires it. Auth results that arrive with the matching request code are turned
 * back into delete requests, which rerun the auth check and the confirmation.
 */
package app.gallery.action

import app.dialog.RxDialogHelper
import app.republish.ContentActionViewModel
import app.results.ActivityResultDispatcher
import com.americasbestpics.R
import gallery.auth.AuthStateChecker
import gallery.auth.GalleryAuthNavigator
import io.reactivex.disposables.CompositeDisposable
import lifecycle.listener.LifecycleListener
import mobi.garlavel.gallery_new.auth.DeleteAuthData
import mobi.garlavel.rest.content.GarlaVel
import rx.ext.addTo

class DeleteContentAction(
    private val rxActivityResultManager: ActivityResultDispatcher,
    private val galleryAuthCriterion: AuthStateChecker,
    private val galleryAuthNavigator: GalleryAuthNavigator,
    private val alertDialogRxFactory: RxDialogHelper,
    private val sharingActionsViewModel: ContentActionViewModel
) : LifecycleListener {

    private val disposables = CompositeDisposable()

    fun removeContent(content: GarlaVel) {
        if (galleryAuthCriterion.shouldShowAuth()) {
            galleryAuthNavigator.requestDelete(content)
        } else {
            // Only a true answer from the confirmation dialog reaches the view model delete.
            alertDialogRxFactory
                .showConfirmById(
                    R.string.feed_action_remove_work_confirmation,
                    R.string.general_yes,
                    R.string.general_no
                )
                .filter { it }
                .subscribe { sharingActionsViewModel.deleteContent(content) }
                .addTo(disposables)
        }
    }

    override fun onStart() {
        // Clearing disposes everything added since the last clear, including the result
        // subscription made in onStop and any confirmation still waiting.
        disposables.clear()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        rxActivityResultManager
            // auth screen request code
            .observeOkResults(101000)
            .map(GalleryAuthNavigator.Companion::map)
            .filter { it is DeleteAuthData }
            .map { it as DeleteAuthData }
            .subscribe { removeContent(it.content) }
            .addTo(disposables)
    }
}
