/*
 * Inflates item views for the explore channels list shown in the gallery's top channels element,
 * passing the injected lifecycle and binder providers unchanged to the shared explore channels
 * adapter factory. Only view type 3 is handled here, with its own layout; every other type falls
 * through to the parent's inflation.
 */
package mobi.garlavel.gallery.items.elements.explorechannels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import javax.inject.Inject
import javax.inject.Provider

import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.commons.SimpleTextViewBinder
import mobi.garlavel.messenger2.ui.openchats.ExploreOpenChatsItemViewBinder
import mobi.garlavel.search.explore.ExploreChannelsAdapterFactory
import mobi.garlavel.search.explore.ExploreChannelsItemViewBinder

class ElementExploreChannelsAdapterFactory @Inject constructor(
    lifecycle: Lifecycle,
    baseExploreChannelsViewViewBinderProvider: Provider<ExploreChannelsItemViewBinder>,
    exploreChannelsHeaderViewBinderProvider: Provider<SimpleTextViewBinder>,
    newOpenChatsViewBinderProvider: Provider<ExploreOpenChatsItemViewBinder>
) : ExploreChannelsAdapterFactory(
    lifecycle, baseExploreChannelsViewViewBinderProvider, exploreChannelsHeaderViewBinderProvider,
    newOpenChatsViewBinderProvider
) {

    override fun inflateView(viewType: Int, parent: ViewGroup): View =
        if (viewType == 3) {
            LayoutInflater.from(parent.context).inflate(
                R.layout.extra_element_top_channels_item,
                parent,
                false
            )
        } else {
            super.inflateView(viewType, parent)
        }

}
