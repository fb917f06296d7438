/*
 * RecyclerView adapter for the top users list, with a single view type. Factory chooses the item
 * layout from VerticalFeedCriterion and registers the view holder and binder for that type.
 * setUsers replaces the whole list at once.
 */
package mobi.garlavel.gallery.items.elements.users.top.users

import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.gallery.items.elements.openchats.ElementOpenChatsV2ViewHolder
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

/**
 * The constructor is private, so instances can only come from Factory.create.
 */
class TopUsersAdapter private constructor(factory: ViewBinderRecyclerViewAdapter.Factory) :
    ViewBinderRecyclerViewAdapter(factory) {

    private companion object {
        const val USER_VIEW_TYPE = 0
    }

    fun setUsers(newUsers: List<TopUser>) {
        // Every item gets view type 0. The list is replaced rather than diffed, so
        // notifyDataSetChanged redraws all rows.
        items = newUsers.map { user -> GenericAdapterItem(user, USER_VIEW_TYPE) }
        notifyDataSetChanged()
    }

    class Factory @Inject constructor(
        private val topUsersViewBinderProvider: Provider<TopUserViewBinder>,
        private val verticalFeedCriterion: VerticalFeedCriterion
    ) {

        fun create(): TopUsersAdapter {
            // The layout is read once per create call, so an adapter that already exists keeps its
            // layout if the criterion changes later.
            val layout =
                if (verticalFeedCriterion.isVerticalFeedEnabled) R.layout.view_element_users_top_item_vertical
                else R.layout.view_element_users_top_item

            // This ties view type 0 to the chosen layout, the holder constructor and binders taken
            // from the injected Provider.
            val factory = ViewBinderAdapterDeclarativeFactory {
                define(
                    USER_VIEW_TYPE,
                    view(layout),
                    { view -> ElementOpenChatsV2ViewHolder(view) },
                    provider(topUsersViewBinderProvider)
                )
            }

            return TopUsersAdapter(factory)
        }
    }
}
