/*
 * Maps each of the three view type constants from ExploreChannelsAdapter to its binder, view
 * holder and layout for the generic ViewBinderRecyclerViewAdapter. The three when expressions must
 * stay in step, because the binder chosen for a type is cast to accept whatever holder
 * createViewHolder made for that same type. Any other view type throws
 * UnsupportedViewTypeException in all three methods. Binders come from injected providers, and the
 * lifecycle is used only by the public groups holder.
 */
package mobi.garlavel.search.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.binder.commons.SimpleTextViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.arch.view.holder.commons.SingleViewViewHolder
import mobi.garlavel.messenger.ui.trendchannels.explore.PublicGroupsItemHolder
import mobi.garlavel.messenger2.ui.openchats.ExploreOpenChatsItemViewBinder
import mobi.garlavel.search.explore.ExploreChannelsAdapter.Companion.EXPLORE_CHANNELS_HEADER
import mobi.garlavel.search.explore.ExploreChannelsAdapter.Companion.EXPLORE_ITEM_VIEW_TYPE
import mobi.garlavel.search.explore.ExploreChannelsAdapter.Companion.PUBLIC_GROUPS_VIEW_TYPE

open class ExploreChannelsAdapterFactory @Inject constructor(
    private val lifecycle: Lifecycle,
    private val baseExploreChannelsViewViewBinderProvider: Provider<ExploreChannelsItemViewBinder>,
    private val exploreChannelsHeaderViewBinderProvider: Provider<SimpleTextViewBinder>,
    private val newOpenChannelsViewBinderProvider: Provider<ExploreOpenChatsItemViewBinder>
) : ViewBinderRecyclerViewAdapter.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun createViewBinder(viewType: Int): ViewBinder<in ViewHolder, in Any> {
        // The provider is typed Provider<*> because the three providers supply different binder
        // types.
        val provider: Provider<*> = when (viewType) {
            PUBLIC_GROUPS_VIEW_TYPE -> newOpenChannelsViewBinderProvider
            EXPLORE_CHANNELS_HEADER -> exploreChannelsHeaderViewBinderProvider
            EXPLORE_ITEM_VIEW_TYPE -> baseExploreChannelsViewViewBinderProvider
            else -> throw UnsupportedViewTypeException(viewType)
        }
        // This is an unchecked cast. It only works because each binder accepts the holder and data
        // that the adapter pairs with the same view type.
        return provider.get() as ViewBinder<in ViewHolder, in Any>
    }

    /**
     * Each holder must match what that type's binder expects. For example, EXPLORE_ITEM_VIEW_TYPE
     * builds ExploreChannelsItemViewHolder, which BaseExploreChannelsItemViewBinder binds.
     */
    override fun createViewHolder(viewType: Int, view: View): ViewHolder =
            when (viewType) {
                PUBLIC_GROUPS_VIEW_TYPE -> PublicGroupsItemHolder(view, lifecycle)
                EXPLORE_CHANNELS_HEADER -> SingleViewViewHolder(view)
                EXPLORE_ITEM_VIEW_TYPE -> ExploreChannelsItemViewHolder(view)
                else -> throw UnsupportedViewTypeException(viewType)
            }

    override fun inflateView(viewType: Int, parent: ViewGroup): View {
        return when (viewType) {
            PUBLIC_GROUPS_VIEW_TYPE -> inflateLayout(parent, R.layout.messenger_explore_public_groups_block)
            EXPLORE_CHANNELS_HEADER -> inflateLayout(parent, R.layout.view_explore_channels_header)
            EXPLORE_ITEM_VIEW_TYPE -> inflateLayout(parent, R.layout.new_channels_list_item)
            else -> throw UnsupportedViewTypeException(viewType)
        }
    }

    /**
     * The parent is passed so the layout params resolve, with attachToRoot false because
     * RecyclerView attaches the view itself.
     */
    private fun inflateLayout(parent: ViewGroup, @LayoutRes layoutId: Int): View =
            LayoutInflater
                    .from(parent.context)
                    .inflate(layoutId, parent, false)
}
