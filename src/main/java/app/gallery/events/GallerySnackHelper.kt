/*
 * Shows snackbars anchored to the gallery fragment's activity content view, and toasts through the
 * secondary API. The snack delay defaults to 0.
 */
package app.gallery.events

import android.view.View
import androidx.annotation.StringRes
import app.api.ApiHub
import app.util2.contentView
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.gallery_new.NewGalleryFragment

class GallerySnackHelper(
    private val snackHelper: SnackHelper,
    private val galleryFragment: NewGalleryFragment
) {

    /**
     * Throws if the fragment is not attached to an activity or if the activity has no content
     * view.
     */
    private fun getAnchorView(): View {
        return requireNotNull(galleryFragment.requireActivity().contentView)
    }

    /**
     * Cancels only pending snacks through the helper.
     */
    fun hideSnack() {
        snackHelper.cancelPending()
    }

    fun showSnack(@StringRes textId: Int, delay: Long = 0L) {
        snackHelper.showResInContainerAnchored(getAnchorView(), textId, delay)
    }

    fun showSnackText(text: String, delay: Long = 0L) {
        snackHelper.showTextInContainerAnchored(getAnchorView(), text, delay)
    }

    fun showToast(@StringRes textId: Int) {
        ApiHub.getSecondaryApi().showResource(galleryFragment.requireActivity(), textId)
    }
}
