/*
 * Concrete studio B gallery item that only configures the base controller: it passes the layout,
 * the element type string, a factory creating ElementStudioBViewHolder from the attached view, and
 * the injected binder. Lifecycle, fullscreen and analytics behavior all come from
 * BaseStudioViewController.
 */
package mobi.garlavel.gallery.items.elements.studio.studiob

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.holder.viewHolderFactory
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler
import mobi.garlavel.gallery.items.elements.studio.BaseStudioViewController

class ElementStudioBViewController @Inject constructor(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    activity: FragmentActivity,
    innerEventsTracker: InnerEventsTracker,
    galleryItemFullscreenHandler: GalleryItemFullscreenHandler,
    viewBinder: ElementStudioBViewBinder
) :
    BaseStudioViewController<ElementStudioBViewHolder>(
        galleryViewItemEventListener,
        galleryFragment,
        activity,
        galleryItemFullscreenHandler,
        "studio_b",
        innerEventsTracker,
        viewHolderFactory { ElementStudioBViewHolder(it) },
        viewBinder
    ) {

    override fun getLayoutId() = R.layout.view_element_studio_b
}
