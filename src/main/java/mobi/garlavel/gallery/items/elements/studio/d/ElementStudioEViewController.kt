/*
 * Declares the injectable gallery element controller for the studio E card. It passes its
 * collaborators to BaseStudioViewController along with the fixed key "studio_e", a factory that
 * builds ElementStudioEViewHolder from a view, and ElementStudioEViewBinder. It returns
 * view_element_studio_e as its layout id.
 */
package mobi.garlavel.gallery.items.elements.studio.d

import androidx.fragment.app.FragmentActivity
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.holder.viewHolderFactory
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler
import mobi.garlavel.gallery.items.elements.studio.BaseStudioViewController
import javax.inject.Inject

/**
 * Arguments reach the base constructor in a different order from these parameters: the key string
 * sits between the fullscreen handler and the tracker.
 */
class ElementStudioEViewController @Inject constructor(galleryViewItemEventListener: GalleryViewItemEventListener,
                                                       galleryFragment: GalleryFragment,
                                                       activity: FragmentActivity,
                                                       innerEventsTracker: InnerEventsTracker,
                                                       galleryItemFullscreenHandler: GalleryItemFullscreenHandler,
                                                       viewBinder: ElementStudioEViewBinder) :
        BaseStudioViewController<ElementStudioEViewHolder>(galleryViewItemEventListener, galleryFragment, activity, galleryItemFullscreenHandler,
                "studio_e", innerEventsTracker,
                viewHolderFactory { ElementStudioEViewHolder(it) }, viewBinder) {

    // This layout must provide a view with id studio_layout, the only click target the holder
    // listens to.
    override fun getLayoutId(): Int = R.layout.view_element_studio_e
}
