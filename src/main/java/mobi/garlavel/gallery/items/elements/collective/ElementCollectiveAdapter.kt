/*
 * Wraps each GarlaVel in an adapter item tagged with one view type, then replaces the adapter's
 * whole item list and tells the RecyclerView to redraw every row.
 */
package mobi.garlavel.gallery.items.elements.collective

import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.content.GarlaVel

class ElementCollectiveAdapter(
    factory: ViewBinderRecyclerViewAdapter.Factory
) : ViewBinderRecyclerViewAdapter(factory) {

    companion object {
        /**
         * Every item built by setContent gets this view type.
         */
        const val CONTENT_VIEW_TYPE = 0
    }

    /**
     * Replaces the list rather than merging into it, so an empty feed clears the adapter; no diff
     * is computed, so all rows rebind.
     */
    fun setContent(feed: List<GarlaVel>) {
        val items = mutableListOf<GenericAdapterItem<GarlaVel>>()
        items.addAll(feed.map { GenericAdapterItem<GarlaVel>(it, CONTENT_VIEW_TYPE) })
        this.items = items
        notifyDataSetChanged()
    }
}
