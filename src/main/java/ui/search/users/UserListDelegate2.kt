/*
 * Shows search results as a vertical, paged list of users by filling in the factory methods of
 * ExploreTwoPagedViewHolder. createItem wraps each User in a UserItemModel, and createAdapter
 * builds a PagingAdapter with one UserItemDelegate. createLayoutManager and getSearchController
 * return instances held in fields. Tapping a user records the current search query, then opens
 * that user's profile.
 */
package ui.search.users

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import explore2.ui.ExploreTwoPagedViewHolder
import app.explore.feed.ExploreFeedTransformer
import app.feed.items.ItemFactory
import app.feed.items.UserFactory
import app.explore.filter.FeedFilterViewModel
import mobi.garlavel.rest.content.User
import explore.navigation2.ProfileExploreNavigator
import app.adapter2.PagingAdapter
import app.adapter2.PagingAdapter.PagingAdapterBuilder
import javax.inject.Provider
import app.explore.recent.RecentSearchActions
import app.recycler2.ListItem
import search.viewmodel.SearchTextViewModel
import app.explore.users.UserItemDelegate

class UserListDelegate2(
    view: View,
    private val textGrabber: RecentSearchActions,
    fragment: Fragment,
    tabId: Lazy<Int>,
    searchViewModel: Provider<SearchTextViewModel>,
    elementViewModel: Provider<FeedFilterViewModel>,
    transformer: ExploreFeedTransformer,
    private val userNavigator: ProfileExploreNavigator,
    private val userAvatarLoader: UserAvatarLoader
) : ExploreTwoPagedViewHolder<UserListModel, User> (
    fragment,
    tabId,
    searchViewModel,
    elementViewModel,
    transformer,
    view
) {

    /**
     * Built once, so every createLayoutManager call returns this same instance instead of a new
     * one.
     */
    private val layoutManager = LinearLayoutManager(view.context)

    private val itemFactory = UserFactory()

    /**
     * Saves the query before navigating, while this screen still holds the search text; the
     * delegate receives this method as a function reference.
     */
    private fun onUserClicked(user: User) {
        textGrabber.saveCurrentQuery()
        userNavigator.openProfile(user)
    }

    override fun createItem(position: Int, item: User): ListItem = UserItemModel(item)

    override fun createLayoutManager(): RecyclerView.LayoutManager = layoutManager

    override fun getSearchController(): ItemFactory = itemFactory

    override fun isFullWidthItem(item: ListItem): Boolean = item is UserListModel


    /**
     * Runs onUnbind before the base bind, so binding a new model on a reused holder first goes
     * through the same teardown as an unbind.
     */
    override fun bindItem(item: UserListModel) {
        onUnbind()
        super.bindItem(item)
    }

    override fun createAdapter(data: UserListModel): PagingAdapter =
        PagingAdapterBuilder()
            .addDelegate(UserItemDelegate(userAvatarLoader,::onUserClicked))
            .build()

}
