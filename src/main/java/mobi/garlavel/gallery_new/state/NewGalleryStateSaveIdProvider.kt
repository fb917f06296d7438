/*
 * Builds the key under which a gallery fragment's state is saved. A menu gallery joins its
 * activity's persistent id with the fragment's class name, so 42 and NewMenuGalleryFragment give
 * "42NewMenuGalleryFragment". Any other gallery uses the fragment's own persistent id as text.
 */
package mobi.garlavel.gallery_new.state

import android.annotation.SuppressLint
import co.`milavia`.bricks.extras.activity.BaseActivity
import javax.inject.Inject
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMenuGalleryFragment

class NewGalleryStateSaveIdProvider @Inject constructor(
    private val galleryFragment: NewGalleryFragment
) {

    @get:SuppressLint("DefaultLocale")
    val saveId: String
        get() = if (isMenuGallery()) {
            String.format("%d%s", (galleryFragment.activity as BaseActivity).getPersistentId(), galleryFragment.javaClass.simpleName)
        } else {
            galleryFragment.getPersistentId().toString()
        }

    private fun isMenuGallery(): Boolean = galleryFragment is NewMenuGalleryFragment
}
