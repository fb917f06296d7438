/*
 * Drives a gallery item that shows a header, a two-column staggered grid of feed items and a
 * button area. attach builds two view holders over the same root view, wires the list and button
 * binders to them, fills the adapter from cached payload data under the key "collective_b" if any
 * is present, and then restores saved header and list state. detach does the reverse: it saves
 * that state, detaches the binders and unbinds the holders. The adapter is created once per
 * controller and reused on every attach, and attach must run before detach because the holders are
 * only assigned there.
 */
package mobi.garlavel.gallery.items.elements.collective

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.collective.base.BaseElementCollectiveViewBinder
import mobi.garlavel.gallery.items.elements.collective.base.ElementCollectiveButtonViewHolder
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewHolder

class ElementCollectiveViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    private val viewStateHolder: FragmentViewStateHolder,
    private val payloadViewModel: PayloadViewModel,
    private val listItemViewBinderProvider: Provider<ElementCollectiveItemViewBinder>,
    private val buttonViewBinder: BaseElementCollectiveViewBinder,
    private val listViewBinder: ElementWithListViewBinder,
    private val elementItemDecorator: ElementItemDecorator
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {
    private lateinit var viewHolder: ElementWithListViewHolder
    private lateinit var collectiveViewHolder: ElementCollectiveButtonViewHolder
    /**
     * Built on first access and kept for the controller's lifetime, so content set during one
     * attach is still held when the controller is attached to a new view.
     */
    private val adapterLazy: Lazy<ElementCollectiveAdapter> = lazy(this::createAdapter)

    private fun createAdapter(): ElementCollectiveAdapter {
        // Declares a single view type, 0, which inflates the staggered grid item layout; its
        // binders come through listItemViewBinderProvider rather than from one injected instance.
        val factory = ViewBinderAdapterDeclarativeFactory {
            define(
                0,
                view(R.layout.content_staggeredgrid_item),
                { ElementCollectiveItemViewHolder(it) },
                provider(listItemViewBinderProvider)
            )
        }
        return ElementCollectiveAdapter(factory)
    }

    private fun getAdapter(): ElementCollectiveAdapter {
        return adapterLazy.value
    }

    override fun attach(view: View) {
        super.attach(view)
        // Both holders are lateinit, so calling detach before any attach would throw
        // UninitializedPropertyAccessException.
        viewHolder = ElementWithListViewHolder(view)
        collectiveViewHolder = ElementCollectiveButtonViewHolder(view)
        listViewBinder.attach(viewHolder)
        listViewBinder.setupHeader {
            bindTitle(viewHolder.headerViewHolder, R.string.element_collective_title_b)
            setDescriptionVisibility(viewHolder.headerViewHolder, View.GONE)
        }
        listViewBinder.setupList(viewHolder) {
            setHasFixedSize(true)
            // Bottom padding together with clipToPadding = false lets the last row scroll up past
            // the padded area instead of being cut off at it.
            setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.element_collective_b_list_padding_bottom)
            )
            clipToPadding = false
            setAdapter(getAdapter())
            setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        }
        buttonViewBinder.attach(collectiveViewHolder)
        // Reads the payload's current value only once per attach, so later changes are not picked
        // up here; if any link in the chain is null, the adapter keeps whatever content it already
        // had.
        payloadViewModel.getPayloadData<GarlaVelFeed>("collective_b")
            .value
            ?.data
            ?.content
            ?.items
            ?.let { content -> getAdapter().setContent(content) }
        elementItemDecorator.decorate(view)
        // Restore runs only after the adapter, layout manager and content are in place; the tags
        // match the ones detach saves under.
        viewStateHolder.restoreState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)
        viewStateHolder.restoreState(HEADER_STATE_TAG, viewHolder.headerViewHolder.branolinCoordinator)
    }

    override fun detach() {
        // State is saved first, while the holders still reference their views, and the binders are
        // detached before the holders are unbound.
        viewStateHolder.saveState(HEADER_STATE_TAG, viewHolder.headerViewHolder.branolinCoordinator)
        viewStateHolder.saveState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)
        buttonViewBinder.detach(collectiveViewHolder)
        listViewBinder.detach(viewHolder)
        collectiveViewHolder.unbind()
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        // Visibility changes are forwarded to the button binder as well as to the base controller.
        buttonViewBinder.onAppearedChanged(appeared)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_element_collective_b
    }

    companion object {
        /**
         * Fully qualified tag strings keep these keys apart from keys that other classes store in
         * the same state holder.
         */
        private const val HEADER_STATE_TAG: String = "mobi.garlavel.gallery.items.elements.collective.ElementCollectiveViewController.HEADER_STATE_TAG"
        private const val LIST_STATE_TAG: String = "mobi.garlavel.gallery.items.elements.collective.ElementCollectiveViewController.LIST_STATE_TAG"
    }
}
