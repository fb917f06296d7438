/*
 * Closes the hosting dialog fragment, then asks the gallery dialog flow to show its next dialog.
 */
package mobi.garlavel.dialog.user.model

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.dialog.GalleryDialogInteractor

@FragmentScope
class UserDataDialogClosingInteractor @Inject constructor(
        private val fragment: Fragment,
        private val galleryDialogInteractor: GalleryDialogInteractor
) {

    fun dismissDialog() {
        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
        galleryDialogInteractor.showNextDialog()
    }

}
