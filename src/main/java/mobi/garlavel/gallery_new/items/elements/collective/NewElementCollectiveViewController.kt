/*
 * Drives a gallery card that shows a titled two-column staggered grid of feed items plus a button
 * area, all inside one inflated layout. On attach it wraps the view in two holders and lets the
 * list and button binders attach to them. It then fills the grid adapter from the payload cached
 * under "collective_b" and restores the saved list and header state. Detach saves that state and
 * releases everything in roughly reverse order. The holders are lateinit, so attach must run
 * before detach.
 */
package mobi.garlavel.gallery_new.items.elements.collective

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import mobi.garlavel.R
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveAdapter
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveItemViewBinder
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveItemViewHolder
import mobi.garlavel.gallery.items.elements.collective.base.BaseElementCollectiveViewBinder
import mobi.garlavel.gallery.items.elements.collective.base.ElementCollectiveButtonViewHolder
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewHolder
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import javax.inject.Inject
import javax.inject.Provider

class NewElementCollectiveViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val stateHolder: FragmentViewStateHolder,
    private val payloadViewModel: PayloadViewModel,
    private val listItemViewBinderProvider: Provider<ElementCollectiveItemViewBinder>,
    private val buttonViewBinder: BaseElementCollectiveViewBinder,
    private val listViewBinder: ElementWithListViewBinder,
    private val elementItemDecorator: ElementItemDecorator,
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Assigned anew on every attach; reading it before the first attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ElementWithListViewHolder
    private lateinit var collectiveViewHolder: ElementCollectiveButtonViewHolder
    /**
     * Held as a Lazy so the adapter is built on first access and then reused by every later attach
     * of this controller.
     */
    private val adapterLazy = lazy { createAdapter() }
    private val adapter: ElementCollectiveAdapter get() = adapterLazy.value

    private fun createAdapter(): ElementCollectiveAdapter =
        ElementCollectiveAdapter(ViewBinderAdapterDeclarativeFactory {
            // Registers a single view type, 0, which inflates the staggered-grid item layout, with
            // item binders supplied through the injected Provider.
            define(0,
                view(R.layout.content_staggeredgrid_item),
                { ElementCollectiveItemViewHolder(it) },
                provider(listItemViewBinderProvider))
        })

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = ElementWithListViewHolder(view)
        collectiveViewHolder = ElementCollectiveButtonViewHolder(view)
        listViewBinder.attach(viewHolder)
        // The header gets a fixed title string and its description is hidden with GONE, so it
        // takes no space.
        listViewBinder.setupHeader { bindTitle(viewHolder.headerViewHolder, R.string.element_collective_title_b); setDescriptionVisibility(viewHolder.headerViewHolder, View.GONE) }
        listViewBinder.setupList(viewHolder) {
            setHasFixedSize(true)
            // Bottom padding combined with clipToPadding = false lets the last row scroll up
            // through the padding instead of being clipped at it.
            setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.element_collective_b_list_padding_bottom))
            clipToPadding = false
            // The qualified this is needed because inside this receiver lambda a bare adapter
            // would name the list's own property.
            adapter = this@NewElementCollectiveViewController.adapter
            // Two spans stacked vertically, so items fill two columns of uneven height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        buttonViewBinder.attach(collectiveViewHolder)
        // The payload's current value is read once here and no observer is registered, so if any
        // link in this chain is null the grid keeps whatever content it already had.
        payloadViewModel
            .getPayloadData<GarlaVelFeed>("collective_b")
            .value
            ?.data
            ?.content
            ?.items?.also(adapter::setContent)

        elementItemDecorator.decorate(view)
        // Restoring runs only after the adapter content has been set and the decorator has run.
        stateHolder.restoreState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)
        stateHolder.restoreState(HEADER_STATE_TAG, viewHolder.headerViewHolder.branolinCoordinator)
    }

    override fun detach() {
        // State is saved before the binders detach and the holders unbind, while the views are
        // still reachable, under the same tags that attach restores from.
        stateHolder.saveState(HEADER_STATE_TAG, viewHolder.headerViewHolder.branolinCoordinator)
        stateHolder.saveState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)
        buttonViewBinder.detach(collectiveViewHolder)
        listViewBinder.detach(viewHolder)
        collectiveViewHolder.unbind()
        viewHolder.unbind()
        // The superclass is detached last, mirroring attach, which calls it first.
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        buttonViewBinder.onAppearedChanged(appeared)
    }

    override fun getLayoutId(): Int = R.layout.view_element_collective_b

    companion object {
        /**
         * Keys for the list and header state in the state holder; saveState and restoreState must
         * use identical strings or the restore finds nothing.
         */
        private const val LIST_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.collective.ElementCollectiveViewController.LIST_STATE_TAG"

        private const val HEADER_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.collective.ElementCollectiveViewController.HEADER_STATE_TAG"
    }
}
