/*
 * Base for gallery item controllers that need the content id from the item's arguments. attachView
 * stores the "arg.content.id" value before delegating to the base attach, and onResume clears it
 * after the base resume runs. findContent resolves that id through the fragment, so subclasses
 * should call it only while a view is attached.
 */
package app.gallery.controller

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.assertion.Assert
import app.gallery.events.GalleryLoaderBridge
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.GarlaVel

abstract class ContentItemHolder(
    galleryViewItemEventListener: GalleryLoaderBridge,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity
) : BaseGalleryItemController(galleryViewItemEventListener, galleryFragment, activity) {

    protected var contentId: String? = null
        private set

    override fun onResume() {
        super.onResume()
        contentId = null
    }

    override fun attachView(view: View) {
        contentId = args?.getString("arg.content.id")
        super.attachView(view)
    }

    /**
     * Returns null after an Assert.fail when the holder is not ready or no id was read; otherwise
     * the fragment's lookup result is returned unchanged.
     */
    protected fun findContent(): GarlaVel? =
        when {
            isReady.not() -> {
                Assert.fail("holder is detached ${javaClass.canonicalName}")
                null
            }
            contentId == null -> {
                Assert.fail("content id is null $galleryItemId")
                null
            }
            else -> fragment.getContent(contentId)
        }

    companion object
}
