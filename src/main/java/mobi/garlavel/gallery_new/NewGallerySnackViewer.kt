/*
 * Shows snack notifications inside the gallery fragment's snack container, given either a string
 * resource or plain text plus an optional delay, and shows toasts over the fragment's activity.
 */
package mobi.garlavel.gallery_new

import androidx.annotation.StringRes

import co.`milavia`.bricks.note.controller.NoteController

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.util.SnackHelper

@GalleryScope
class NewGallerySnackViewer @Inject constructor(
    private val snackHelper: SnackHelper,
    private val galleryFragment: NewGalleryFragment
) {

    /**
     * JvmOverloads lets Java callers omit the delay, which then defaults to zero.
     */
    @JvmOverloads
    fun showNotification(@StringRes textId: Int, delay: Long = 0) {
        snackHelper.showNotification(galleryFragment.findSnackContainer(), textId, delay)
    }

    @JvmOverloads
    fun showNotification(text: String, delay: Long = 0) {
        snackHelper.showNotification(galleryFragment.findSnackContainer(), text, delay)
    }

    fun destroy() {
        snackHelper.destroy()
    }

    fun showToast(@StringRes textId: Int) {
        // requireActivity throws if the fragment is not attached to an activity.
        NoteController.toasts().showNotification(galleryFragment.requireActivity(), textId)
    }
}
