/*
 * Shows a user list section as a header plus a nested RecyclerView of UserHolder rows. bind sets
 * the title and picks the header action from tabId. It then builds a fresh adapter and submits at
 * most layoutElementCount users. Tapping a user saves the search text and then opens that profile.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.ExploreTwoElementHeaderHolder
import mobi.garlavel.explore2.ui.element.user.adapter.item.UserHolder
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator
import mobi.garlavel.explore2.ui.fragment.search.deeplink.LocalSearchTabChangeDeeplinkParser
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader

class UserListHolder(
    view: View,
    private val deeplinkNavigator: ExploreDeeplinkNavigator,
    private val textGrabber: ExploreTwoSearchTextGrabber,
    private val navigator: UserNavigator,
    private val tracker: InnerEventsTracker,
    private val userAvatarLoader: UserAvatarLoader
) : BaseViewHolder<UserListItem>(view) {

    private val recyclerView: RecyclerView = view.findViewById(R.id.exploreTwoElementList)
    private val headerHolder =
        ExploreTwoElementHeaderHolder(
            view
        )

    override fun bind(item: UserListItem) {
        val data = item.userData

        headerHolder.setHeaderText(data.title)
        // A non-null tabId makes the header switch to that local search tab by deeplink. With
        // null, it logs the compilation as opened and opens the full user list screen.
        headerHolder.setHeaderClickListener(
            if (data.tabId != null)
                View.OnClickListener {
                    onTabHeaderClicked(item)
                }
            else
                View.OnClickListener {
                    onCompilationHeaderClicked(data)
                }
        )

        // A new adapter is built on every bind and replaces the previous one. Its click lambda
        // calls the grabber first, so the search text is saved before navigating away.
        val adapter = simpleAdapter(R.layout.explore_two_user_item) {
            UserHolder(it, userAvatarLoader) { user ->
                textGrabber.onSaveSearchText()
                navigator.navigateToProfile(user)
            }
        }

        recyclerView.adapter = adapter

        val list = data.items

        // take caps the rows shown. With 10 users and layoutElementCount 3, only the first 3
        // appear. A count above the size shows all of them, 0 shows none, and a negative count
        // makes take throw IllegalArgumentException.
        adapter.submitList(
                list.take(item.layoutElementCount).map {
                    UserItem(it)
                }
        )
    }

    private fun onTabHeaderClicked(item: UserListItem) {
        val tabId = item.userData.tabId
        // The !! relies on this handler being attached only when tabId was non-null, and tabId is
        // a val.
        deeplinkNavigator.doWithDeeplink(LocalSearchTabChangeDeeplinkParser.createDeeplink(tabId!!))
    }

    private fun onCompilationHeaderClicked(data: UserData) {
        tracker.trackExploreTwoCompilationOpened(data.id)
        navigator.navigateUserListScreen(
            compilationId = data.id,
            title = data.title,
            shareUrl = data.shareUrl
        )
    }

    /**
     * Only the header listener is cleared here. The nested adapter and its rows stay attached
     * until the next bind replaces them.
     */
    override fun unbind() {
        headerHolder.setHeaderClickListener(null)
    }

}
