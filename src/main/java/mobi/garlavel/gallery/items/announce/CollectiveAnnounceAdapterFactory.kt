/*
 * Builds the adapter for collective announce items by declaring one view type whose layout, view
 * holder and binder the element-collective adapter then uses.
 */
package mobi.garlavel.gallery.items.announce

import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveAdapter
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveItemViewHolder
import javax.inject.Inject
import javax.inject.Provider

class CollectiveAnnounceAdapterFactory @Inject constructor(
    private val listItemViewBinderProvider: Provider<CollectiveAnnounceItemViewBinder>
) {
    fun createAdapter(): ElementCollectiveAdapter {
        val factory = ViewBinderAdapterDeclarativeFactory {
            // Type 0 is the only declared view type; its binder is drawn from the injected
            // Provider rather than held as one instance.
            define(0, view(R.layout.content_staggeredgrid_item),
                { view -> ElementCollectiveItemViewHolder(view) },
                provider(listItemViewBinderProvider)
            )
        }
        return ElementCollectiveAdapter(factory)
    }
}
