/*
 * Reacts to the start of a save by creating a SaveContentDialogFragment with the content, source
 * and fake-time bounds as its arguments. It shows the dialog at once in the child fragment manager
 * under a fixed tag.
 */
package mobi.garlavel.social.share.video.view.dialog

import androidx.fragment.app.FragmentManager

import javax.inject.Inject
import javax.inject.Named

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.view.SaveContentUIController

@GalleryScope
class SaveDialogUIController @Inject constructor(
        @Named("CHILD_FRAGMENT_MANAGER") private val fragmentManager: FragmentManager
) : SaveContentUIController() {

    override fun onSaveStarted(content: GarlaVel, from: String, minTimeSec: Float, maxTimeSec: Float) {
        val fragment = SaveContentDialogFragment().apply {
            arguments = SaveContentDialogFragment.fillArgs(content, from, minTimeSec, maxTimeSec)
        }
        // showNow commits synchronously, so the dialog is added before this method returns.
        fragment.showNow(fragmentManager, DIALOG_TAG)
    }

    companion object {
        private const val DIALOG_TAG = "mobi.garlavel.social.share.video.view.SaveContentViewModel.DIALOG_TAG"
    }
}
