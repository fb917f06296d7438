/*
 * Gallery item controller that adds nothing to the base item controller except inflating the
 * gallery_empty layout, and passes its injected dependencies straight through.
 */
package mobi.garlavel.gallery_new.items.controllers

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener

class NewEmptyViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity
) : NewGalleryItemViewController(
    galleryViewItemEventListener,
    galleryFragment,
    activity
) {

    override fun getLayoutId(): Int = R.layout.gallery_empty
}
