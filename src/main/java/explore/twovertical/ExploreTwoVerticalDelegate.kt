/*
 * Binds ExploreTwoItem rows to the two-vertical list layout, giving each new view holder the
 * shared navigator and analytics sender that its nested category rows need.
 */
package explore.twovertical

import app.analytics.AnalyticsEventSender
import app.navigation3.CollectionNavigator
import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import com.americasbestpics.R

class ExploreTwoVerticalDelegate(exploreCoordinator: CollectionNavigator,
                                 tracker: AnalyticsEventSender) : ClassBoundAdapter<ExploreTwoItem, ExploreTwoVerticalViewHolder>(ExploreTwoItem::class.java, newViewHolderCreator(R.layout.explore_two_vertical_list_element) {
    ExploreTwoVerticalViewHolder(it, exploreCoordinator, tracker)
})
