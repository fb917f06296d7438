/*
 * Builds the key under which gallery state is saved. For a menu gallery, the key is the activity's
 * persistent id followed by the fragment's simple class name. Otherwise it is the fragment's own
 * persistent id as text.
 */
package mobi.garlavel.gallery.state

import android.annotation.SuppressLint
import co.`milavia`.bricks.extras.activity.BaseActivity
import javax.inject.Inject
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.MenuGalleryFragment

class GalleryStateSaveIdProvider @Inject constructor(
    private val galleryFragment: GalleryFragment
) {

    @SuppressLint("DefaultLocale")
    fun getSaveId(): String =
        if (isMenuGallery()) {
            // Example: activity id 42 and class MenuGalleryFragment give "42MenuGalleryFragment".
            // The cast requires the host activity to be a BaseActivity.
            String.format("%d%s", (galleryFragment.activity as BaseActivity).getPersistentId(), galleryFragment.javaClass.simpleName)
        } else {
            galleryFragment.getPersistentId().toString()
        }

    private fun isMenuGallery(): Boolean = galleryFragment is MenuGalleryFragment
}
