/*
 * Binds ContentDataItem list entries to ContentTailsViewHolder views inflated from the
 * explore_two_content_tile layout. Every constructor dependency is passed unchanged into each
 * holder that the creator lambda builds. As a result, all tiles share the same player, scroll
 * listener, navigator, analytics sender, deep link handler and providers.
 */
package app.explore.tails

import app.analytics.AnalyticsEventSender
import app.autoplay.PlaybackScrollListener
import app.deeplink3.DeepLinkHandler
import app.explore.feed.ExploreFeedTransformer
import app.explore.filter.FeedFilterViewModel
import app.explore.recent.RecentSearchActions
import app.player2.PlayerController
import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import com.americasbestpics.R
import explore.navigation.ExploreNavigator
import javax.inject.Provider
import search.viewmodel.SearchTextViewModel

/**
 * The Provider arguments are handed to holders without calling get, so each holder decides when a
 * view model is obtained.
 */
class ExploreTwoContentDelegate(
    playerHolder: PlayerController,
    diller: PlaybackScrollListener,
    navigator: ExploreNavigator,
    tracker: AnalyticsEventSender,
    deeplinkNavigator: DeepLinkHandler,
    searchViewModelLazy: Provider<SearchTextViewModel>,
    viewModelLazy: Provider<FeedFilterViewModel>,
    textGrabber: RecentSearchActions,
    transformer: ExploreFeedTransformer
) : ClassBoundAdapter<ContentDataItem, ContentTailsViewHolder>(
    ContentDataItem::class.java,
    newViewHolderCreator(R.layout.explore_two_content_tile) { view ->
        ContentTailsViewHolder(
            view,
            playerHolder,
            diller,
            navigator,
            tracker,
            deeplinkNavigator,
            searchViewModelLazy,
            viewModelLazy,
            textGrabber,
            transformer
        )
    }
)
