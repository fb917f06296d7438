/*
 * Binds TagDataElement items to TagListViewHolder rows inflated from
 * explore_two_vertical_list_element. The constructor captures the navigators, the query saver and
 * the view-model provider, and the creator lambda passes them on to each new holder.
 */
package tag

import android.view.View
import app.deeplink3.DeepLinkHandler
import app.explore.recent.RecentSearchActions
import app.navigation3.CollectionNavigator
import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import com.americasbestpics.R
import javax.inject.Provider
import search.viewmodel.SearchTextViewModel

internal class TagListElementDelegate(
        deeplinkNavigator: DeepLinkHandler,
        exploreCoordinator: CollectionNavigator,
        textGrabber: RecentSearchActions,
        searchViewModel: Provider<SearchTextViewModel>,
) : ClassBoundAdapter<TagDataElement, TagListViewHolder>(
        TagDataElement::class.java,
        newViewHolderCreator(R.layout.explore_two_vertical_list_element) {
            /**
             * Runs once for each inflated view, so every holder gets the same collaborators.
             */
            createViewHolder(
                    deeplinkNavigator,
                    exploreCoordinator,
                    textGrabber,
                    searchViewModel,
                    it
            )
        }
) {

    companion object {

        /**
         * Lives in the companion because an argument to the superclass constructor cannot call
         * instance members.
         */
        private fun createViewHolder(
                deeplinkNavigator: DeepLinkHandler,
                exploreCoordinator: CollectionNavigator,
                textGrabber: RecentSearchActions,
                searchViewModel: Provider<SearchTextViewModel>,
                view: View,
        ): TagListViewHolder {
            return TagListViewHolder(
                    view,
                    deeplinkNavigator,
                    exploreCoordinator,
                    textGrabber,
                    searchViewModel
            )
        }
    }
}
