/*
 * Shows snack notifications, by resource id or by text, on the gallery fragment's content
 * coordinator through SnackHelper, and releases SnackHelper through destroy.
 */
package mobi.garlavel.gallery

import javax.inject.Inject

import mobi.garlavel.util.SnackHelper

class GallerySnackViewer @Inject constructor(
    private val snackHelper: SnackHelper, private val galleryFragment: GalleryFragment
) {
    fun destroy() {
        snackHelper.destroy()
    }

    fun showNotification(textId: Int) {
        snackHelper.showNotification(galleryFragment.contentCoordinator, textId)
    }

    fun showNotification(text: String) {
        snackHelper.showNotification(galleryFragment.contentCoordinator, text)
    }
}
