/*
 * Declares the injectable gallery element controller for the studio D card. It hands its injected
 * collaborators to BaseStudioViewController, together with the fixed key "studio_d", a factory
 * that builds ElementStudioDViewHolder from a view, and ElementStudioDViewBinder. It also supplies
 * the layout id through getLayoutId.
 */
package mobi.garlavel.gallery.items.elements.studio.c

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
 * The base constructor takes arguments in a different order from this one: the fullscreen handler
 * comes before the key string and the tracker after it. Keep that positional order when editing.
 */
class ElementStudioDViewController @Inject constructor(galleryViewItemEventListener: GalleryViewItemEventListener,
                                                       galleryFragment: GalleryFragment,
                                                       activity: FragmentActivity,
                                                       innerEventsTracker: InnerEventsTracker,
                                                       galleryItemFullscreenHandler: GalleryItemFullscreenHandler,
                                                       viewBinder: ElementStudioDViewBinder) :
        BaseStudioViewController<ElementStudioDViewHolder>(galleryViewItemEventListener, galleryFragment, activity, galleryItemFullscreenHandler,
                "studio_d", innerEventsTracker,
                viewHolderFactory { ElementStudioDViewHolder(it) }, viewBinder) {
    // This layout must contain every id that ElementStudioDViewHolder binds or listens to,
    // including studioLayout, closeStudioBottom and the seven content buttons.
    override fun getLayoutId(): Int = R.layout.view_element_studio_d

}
