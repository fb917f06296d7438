/*
 * Wraps each compilation user as an item of the single view type 0 and hands the list to the
 * view-binder adapter.
 */
package mobi.garlavel.gallery.items.elements.users.compilation

import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.content.extraElements.CompilationExtended

class ElementUsersCompilationsAdapter(factory: ViewBinderRecyclerViewAdapter.Factory) :
    ViewBinderRecyclerViewAdapter(factory) {

    fun setUsers(newUsers: List<CompilationExtended.UserWithContent>) {
        // Replaces the whole list and redraws every row.
        items = newUsers.map { GenericAdapterItem(it, USER_VIEW_TYPE) }
        notifyDataSetChanged()
    }

    companion object {
        const val USER_VIEW_TYPE = 0
    }
}
