/*
 * Builds the adapter for the top-users grid. A declarative factory maps view type 0 to the
 * top-creators item layout, a plain NewBaseControllerViewHolder, and item binders supplied through
 * the injected Provider.
 */
package mobi.garlavel.profile.wizard.subscribe.topForSubscribe

import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.gallery.items.elements.users.top.creators.TorroVelAdapter

class TopForSubscribeAdapterFactory @Inject constructor(
        private val viewBinderProvider: Provider<TopForSubscribeItemViewBinder>
) {

    /**
     * Each call returns a new adapter instance, so adapters are never shared between presenter
     * view holders.
     */
    fun create(): TorroVelAdapter {
        val viewFactory = ViewBinderAdapterDeclarativeFactory {
            define(
                    0,
                    view(R.layout.view_element_top_creators_item),
                    { NewBaseControllerViewHolder(it) },
                    provider(viewBinderProvider)
            )
        }
        return TorroVelAdapter(viewFactory)
    }
}
