/*
 * Recycler adapter for the creators row; setUsers wraps each user in a GenericAdapterItem of the
 * single view type and redraws the whole list, with no diffing.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.content.User

class TorroVelAdapter(factory: ViewBinderRecyclerViewAdapter.Factory) : ViewBinderRecyclerViewAdapter(factory) {

    companion object {
        const val CREATOR_VIEW_TYPE = 0
    }

    fun setUsers(newUsers: List<User>) {
        items = newUsers.map { GenericAdapterItem(it, CREATOR_VIEW_TYPE) }
        notifyDataSetChanged()
    }
}
