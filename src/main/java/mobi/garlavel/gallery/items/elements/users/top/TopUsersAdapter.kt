/*
 * Supplies the top-users list with a RecyclerView adapter that has a single row type, and each row
 * is bound by a TopUserViewBinder. Adapters can only be built through the nested Factory, which
 * declares the row layout, the holder type and the Provider that binders come from.
 */
package mobi.garlavel.gallery.items.elements.users.top

import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.gallery.items.elements.users.top.users.TopUser

class TopUsersAdapter : ViewBinderRecyclerViewAdapter {

    private constructor(factory: ViewBinderRecyclerViewAdapter.Factory) : super(factory)

    /**
     * Replaces the whole list: every TopUser is wrapped with the one view type and all rows are
     * redrawn, so an empty list clears the screen.
     */
    fun setUsers(newUsers: List<TopUser>) {
        items = newUsers.map { GenericAdapterItem(it, USER_VIEW_TYPE) }
        notifyDataSetChanged()
    }

    private companion object {
        //only one viewType necessary
        const val USER_VIEW_TYPE = 0
    }

    class Factory @Inject constructor(
        private val topUsersViewBinderProvider: Provider<TopUserViewBinder>
    ) {

        fun create(): TopUsersAdapter {
            return TopUsersAdapter(ViewBinderAdapterDeclarativeFactory {
                define(
                    viewType = USER_VIEW_TYPE,
                    view = view(R.layout.view_element_users_top_item),
                    viewHolder = ::BaseControllerViewHolder,
                    viewBinder = provider(topUsersViewBinderProvider)
                )
            })
        }
    }
}
