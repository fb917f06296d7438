/*
 * Binds one user section row: a header with the section title, and a nested list of users. Tapping
 * the header opens a tab deep link when the section has a tab id; otherwise it records an
 * analytics event and opens the section as a compilation. Each bind builds a fresh nested adapter,
 * and onUnbind clears the header listener.
 */
package ui.search.users

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventSender
import app.deeplink3.DeepLinkHandler
import app.explore.feed.ExploreHeaderViewHolder
import app.explore.recent.RecentSearchActions
import app.explore.users.UserItemViewHolder
import app.recycler2.ItemViewHolder
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import explore.navigation2.ProfileExploreNavigator
import app.deeplink2.DeeplinkResolver
import ui.delegate.AdapterFactory
import com.americasbestpics.R

class UserListViewHolder(
    view: View,
    private val deeplinkNavigator: DeepLinkHandler,
    private val textGrabber: RecentSearchActions,
    private val navigator: ProfileExploreNavigator,
    private val tracker: AnalyticsEventSender,
    private val userAvatarLoader: UserAvatarLoader
) : ItemViewHolder<BaseUserListItem>(view) {

    private val elementList: RecyclerView = view.findViewById(R.id.exploreTwoElementList)
    private val headerView = ExploreHeaderViewHolder(view)

    override fun onUnbind() {
        headerView.setHeaderClickListener(null)
    }

    override fun bindItem(item: BaseUserListItem) {
        val data = item.userData

        headerView.setSectionTitle(data.title)
        // tabId is a val on the same UserData as data, so the null check here also covers the !!
        // inside the listener.
        val listener = if (data.tabId != null) {
            View.OnClickListener { deeplinkNavigator.handleDeepLink(DeeplinkResolver.buildTabUri(item.userData.tabId!!)) }
        } else {
            View.OnClickListener {
                tracker.trackCompilationOpened(data.id)
                navigator.openCompilation(data.id, data.title, data.shareUrl)
            }
        }
        headerView.setHeaderClickListener(listener)

        val adapter = AdapterFactory.createAdapter(R.layout.explore_two_user_item) {
            UserItemViewHolder(it, userAvatarLoader) { user ->
                textGrabber.saveCurrentQuery()
                navigator.openProfile(user)
            }
        }
        elementList.adapter = adapter

        val elementCount = item.position

        // position caps how many users are shown. For example, a position of 3 with 10 users shows
        // the first 3, and a position of 0 shows none.
        val items = data.items.take(elementCount).map {
            UserItemModel(it)
        }
        adapter.submitList(items)
    }
}
