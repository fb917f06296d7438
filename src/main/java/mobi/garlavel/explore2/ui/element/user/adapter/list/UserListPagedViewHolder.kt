/*
 * Shows a page of users as a vertical list inside a paged explore holder, building the list
 * adapter and its items on top of ExploreTwoPagedViewHolder. The base class drives paging and
 * calls back here through createAdapter, getItem, mapper and listLayoutManager, passing each User
 * to getItem. A tap on a user row first stores the current search text through the text grabber
 * and then opens that user's profile.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.composite.PagedCompositeAdapter
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.user.adapter.item.UserDelegateAdapter
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoPagedViewHolder
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.UserElementMapper
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.rest.content.User

class UserListPagedViewHolder(
    view: View,
    private val textGrabber: ExploreTwoSearchTextGrabber,
    fragment: Fragment, tabId: Lazy<Int>,
    searchViewModel: dagger.Lazy<ExploreTwoSearchViewModel>,
    elementViewModel: dagger.Lazy<ExploreTwoElementsViewModel>,
    transformer: ContentListTransformer,
    private val userNavigator: UserNavigator,
    private val userAvatarLoader: UserAvatarLoader
) : ExploreTwoPagedViewHolder<PagedUserListItem, User>(fragment, tabId, searchViewModel, elementViewModel, transformer, view) {
    /**
     * Built once per holder from the item view's context, so listLayoutManager hands back the same
     * instance on every read instead of a new one.
     */
    private val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(view.context)
    override val mapper: ElementMapper = UserElementMapper()

    override fun createAdapter(data: PagedUserListItem): PagedCompositeAdapter {
        // The composite adapter has a single delegate, so every row it shows is drawn by
        // UserDelegateAdapter.
        return PagedCompositeAdapter.Builder()
            .add(UserDelegateAdapter(userAvatarLoader) {
                // The search text is saved before navigation starts, while this screen's search
                // state is still in place.
                textGrabber.onSaveSearchText()
                userNavigator.navigateToProfile(it)
            })
            .build()
    }

    override fun getItem(position: Int, item: User): DelegateAdapterItem {
        // The position is ignored; each User simply becomes a UserItem.
        return UserItem(item)
    }

    override fun bind(item: PagedUserListItem) {
        // A recycled holder may still carry the previous item's state, so it is released before
        // the base class binds the new item.
        unbind()
        super.bind(item)
    }

    override val listLayoutManager: RecyclerView.LayoutManager
        get() = layoutManager

    override fun isResponsibleFor(item: DelegateAdapterItem): Boolean {
        // Matches by type alone, so any PagedUserListItem is claimed by this holder whatever its
        // contents.
        return item is PagedUserListItem
    }
}
