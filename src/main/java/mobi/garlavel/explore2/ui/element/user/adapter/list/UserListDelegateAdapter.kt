/*
 * Registers UserListItem rows for a delegate adapter, building each UserListHolder from the
 * explore_two_vertical_list_element view. The navigators, search text grabber, tracker and avatar
 * loader given here are passed on unchanged, so every list row shares the same instances.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader

class UserListDelegateAdapter(
    deeplinkNavigator: ExploreDeeplinkNavigator,
    textGrabber: ExploreTwoSearchTextGrabber,
    userNavigator: UserNavigator,
    tracker: InnerEventsTracker,
    userAvatarLoader: UserAvatarLoader
) : ComplexDelegateAdapter<UserListItem, UserListHolder>(
    UserListItem::class.java,
    holderProducer(R.layout.explore_two_vertical_list_element) {
        /**
         * Each holder receives its view plus all five collaborators, which it later uses for
         * header clicks and for the user rows it creates.
         */
        UserListHolder(
            it,
            deeplinkNavigator,
            textGrabber,
            userNavigator,
            tracker,
            userAvatarLoader
        )
    }
)
