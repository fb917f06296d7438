/*
 * Adapter delegate for BaseUserListItem rows. For each one it inflates the vertical list element
 * layout and builds a UserListViewHolder, passing along the deep-link, recent-search, profile
 * navigation, analytics and avatar-loading collaborators that the holder uses for header and user
 * clicks.
 */
package ui.search.users

import app.analytics.AnalyticsEventSender
import app.deeplink3.DeepLinkHandler
import app.explore.recent.RecentSearchActions
import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import com.americasbestpics.R
import explore.navigation2.ProfileExploreNavigator

class UserListDelegate(
    deeplinkNavigator: DeepLinkHandler,
    textGrabber: RecentSearchActions,
    userNavigator: ProfileExploreNavigator,
    tracker: AnalyticsEventSender,
    userAvatarLoader: UserAvatarLoader
) : ClassBoundAdapter<BaseUserListItem, UserListViewHolder>(
    BaseUserListItem::class.java,
    newViewHolderCreator(
        R.layout.explore_two_vertical_list_element
    ) { UserListViewHolder(it, deeplinkNavigator, textGrabber, userNavigator, tracker, userAvatarLoader) }
)
