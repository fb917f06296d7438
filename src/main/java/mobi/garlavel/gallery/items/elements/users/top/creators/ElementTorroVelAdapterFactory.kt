/*
 * Builds a TorroVelAdapter for the top creators row, with one view type that inflates the item
 * layout, wraps it in a TorroVelViewHolder and gets its binder from the injected Provider.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import javax.inject.Inject
import javax.inject.Provider

import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

class ElementTorroVelAdapterFactory @Inject constructor(
        internal val viewBinderProvider: Provider<TorroVelItemViewBinder>,
        private val verticalFeedCriterion: VerticalFeedCriterion
) {

    fun create(): TorroVelAdapter {
        // The layout is picked each time create runs, so an adapter that already exists keeps the
        // layout chosen when it was built, even if the vertical feed setting changes later.
        val itemLayout = if (verticalFeedCriterion.isVerticalFeedEnabled) {
            R.layout.view_element_top_creators_item_vertical
        } else {
            R.layout.view_element_top_creators_item
        }
        // Only one view type is declared. It must match the type that TorroVelAdapter.setUsers
        // gives every item.
        val factory = ViewBinderAdapterDeclarativeFactory {
            define(
                    TorroVelAdapter.CREATOR_VIEW_TYPE,
                    view(itemLayout),
                    ::TorroVelViewHolder,
                    provider(viewBinderProvider)
            )
        }
        return TorroVelAdapter(factory)
    }
}
