/*
 * Binds ChatListElement items to ChatListViewHolder. Each view is inflated from the explore
 * two-element vertical list layout and gets the navigator, deep link handler, recent search
 * actions and chat opener unchanged.
 */
package lorrirel

import app.deeplink3.DeepLinkHandler
import app.explore.recent.RecentSearchActions
import app.messenger.chat.ChatOpenPresenter
import app.navigation3.CollectionNavigator
import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import com.americasbestpics.R

class ChatListDelegate(
    exploreCoordinator: CollectionNavigator,
    deeplinkNavigator: DeepLinkHandler,
    textGrabber: RecentSearchActions,
    openChatInteraction: ChatOpenPresenter
) : ClassBoundAdapter<ChatListElement, ChatListViewHolder>(
    ChatListElement::class.java,
    newViewHolderCreator(R.layout.explore_two_vertical_list_element) { view ->
        ChatListViewHolder(view, exploreCoordinator, deeplinkNavigator, textGrabber, openChatInteraction)
    }
)
