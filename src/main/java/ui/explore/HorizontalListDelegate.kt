/*
 * Adapter delegate for HorizontalChatItem rows. It inflates explore_two_horizontal_list_element
 * for each holder and hands the holder the navigator, search actions, analytics sender and chat
 * opener that its header and chat clicks use.
 */
package ui.explore

import app.analytics.AnalyticsEventSender
import app.explore.recent.RecentSearchActions
import app.messenger.chat.ChatOpenPresenter
import app.navigation3.CollectionNavigator
import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import com.americasbestpics.R

class HorizontalListDelegate(
    exploreCoordinator: CollectionNavigator,
    textGrabber: RecentSearchActions,
    tracker: AnalyticsEventSender,
    openChatInteraction: ChatOpenPresenter
) : ClassBoundAdapter<HorizontalChatItem, HorizontalListViewHolder>(
    HorizontalChatItem::class.java,
    newViewHolderCreator(R.layout.explore_two_horizontal_list_element) { view ->
            HorizontalListViewHolder(
                view, exploreCoordinator, textGrabber, tracker, openChatInteraction
    )
    }
)
