/*
 * Builds a title string for a gallery fragment, choosing the format by whether the fragment is a
 * menu gallery.
 */
package gallery.state

import android.annotation.SuppressLint
import co.`milavia`.bricks.extras.activity.BaseActivity
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMenuGalleryFragment

class GalleryTitleProvider(private val galleryFragment: NewGalleryFragment) {

	private val isMenuGallery: Boolean
		get() = galleryFragment is NewMenuGalleryFragment

	@get:SuppressLint("DefaultLocale")
	val title: String
		get() = if (isMenuGallery) {
			// The activity's persistent id is joined to the fragment's simple class name, so id 7
			// with NewMenuGalleryFragment gives 7NewMenuGalleryFragment. The cast throws unless
			// the fragment's activity is a BaseActivity.
			String.format("%d%s", (galleryFragment.activity as BaseActivity).getPersistentId(), galleryFragment.javaClass.simpleName)
		} else {
			galleryFragment.getPersistentId().toString()
		}
}
