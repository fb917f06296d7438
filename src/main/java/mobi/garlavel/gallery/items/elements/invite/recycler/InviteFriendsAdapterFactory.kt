/*
 * Builds InviteFriendsAdapter instances with one of two view-type tables. createAdapter maps the
 * empty and contact types to their layouts and binders and declares no loading type.
 * createElementAdapter adds a loading row and uses a different contact layout and binder. The
 * binders other than the empty-list one are injected as dagger Lazy and are fetched through get
 * only when the factory invokes the reference.
 */
package mobi.garlavel.gallery.items.elements.invite.recycler

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.binder.commons.EmptyBinder
import mobi.garlavel.gallery.items.elements.invite.recycler.InviteFriendsAdapter.Companion.CONTACT_TYPE
import mobi.garlavel.gallery.items.elements.invite.recycler.InviteFriendsAdapter.Companion.EMPTY_TYPE
import mobi.garlavel.gallery.items.elements.invite.recycler.InviteFriendsAdapter.Companion.LOADING_TYPE

class InviteFriendsAdapterFactory @Inject constructor(
        val emptyListItemBinder: EmptyListItemBinder,
        private val emptyBinder: Lazy<EmptyBinder>,
        private val elementContactItemBinder: Lazy<ElementContactItemBinder>,
        private val chooseContactItemBinder: Lazy<ChooseContactItemBinder>
) {

    /**
     * Declares only EMPTY_TYPE and CONTACT_TYPE, so LOADING_TYPE rows, as produced by showLoading,
     * have no entry in this table.
     */
    fun createAdapter(): InviteFriendsAdapter = InviteFriendsAdapter(
            factory = ViewBinderAdapterDeclarativeFactory {
                // The empty-list binder is injected directly rather than as Lazy, so it exists as
                // soon as this factory does. Its property reference returns that one instance to
                // every adapter built here.
                define(
                        viewType = EMPTY_TYPE,
                        view = view(R.layout.invite_friends_empty_list_item),
                        viewHolder = ::NewBaseControllerViewHolder,
                        viewBinder = ::emptyListItemBinder
                )
                define(
                        viewType = CONTACT_TYPE,
                        view = view(R.layout.invite_friends_choose_contact_item),
                        viewHolder = ::NewBaseControllerViewHolder,
                        viewBinder = chooseContactItemBinder::get
                )
            }
    )

    fun createElementAdapter(): InviteFriendsAdapter = InviteFriendsAdapter(
            factory = ViewBinderAdapterDeclarativeFactory {
                define(
                        viewType = EMPTY_TYPE,
                        view = view(R.layout.invite_friends_empty_list_item),
                        viewHolder = ::NewBaseControllerViewHolder,
                        viewBinder = ::emptyListItemBinder
                )

                // Loading rows from showLoading carry only a view type, so they get their own
                // layout and the EmptyBinder fetched from its Lazy.
                define(
                        viewType = LOADING_TYPE,
                        view = view(R.layout.invite_friends_loading_list_item),
                        viewHolder = ::NewBaseControllerViewHolder,
                        viewBinder = emptyBinder::get
                )
                // Uses the same CONTACT_TYPE as createAdapter but with the element item layout and
                // ElementContactItemBinder. The two adapters therefore render contacts differently
                // while sharing the same item mapping and diff rules.
                define(
                        viewType = CONTACT_TYPE,
                        view = view(R.layout.invite_friends_element_item),
                        viewHolder = ::NewBaseControllerViewHolder,
                        viewBinder = elementContactItemBinder::get
                )
            }
    )
}
