package gallery.state

import android.annotation.SuppressLint
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMenuGalleryFragment

class GalleryTitleProvider(private val galleryFragment: NewGalleryFragment) {

	private val isMenuGallery: Boolean
		get() = galleryFragment is NewMenuGalleryFragment

	@SuppressLint("DefaultLocale")
	val title: String
		get() = if (isMenuGallery) {
			// Menu galleries use the gallery id plus the runtime class name, e.g. id 42 gives
			// "42NewMenuGalleryFragment".
			String.format("%d%s", galleryFragment.getGalleryInfo().getId(), galleryFragment.javaClass.simpleName)
		} else {
			galleryFragment.feedTracker.toString()
		}
}
