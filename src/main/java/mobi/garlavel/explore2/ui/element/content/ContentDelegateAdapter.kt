/*
 * Maps ContentTailsItem entries to ContentTailsViewHolder instances inflated from the
 * explore_two_content_tile layout. None of the constructor arguments is stored as a property of
 * the adapter. Each one is captured by the producer lambda and passed to every holder that the
 * lambda creates. As a result, all holders share the same player holder, navigators, tracker, text
 * grabber, transformer and view-model wrappers.
 */
package mobi.garlavel.explore2.ui.element.content

import dagger.Lazy
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.content.navigator.ContentTailsNavigator
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller

class ContentDelegateAdapter(
    playerHolder: ExploreSinglePlayerHolder,
    diller: ActivePlayerDiller,
    navigator: ContentTailsNavigator,
    tracker: InnerEventsTracker,
    deeplinkNavigator: ExploreDeeplinkNavigator,
    searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
    viewModelLazy: Lazy<ExploreTwoElementsViewModel>,
    textGrabber: ExploreTwoSearchTextGrabber,
    transformer: ContentListTransformer
) : ComplexDelegateAdapter<ContentTailsItem, ContentTailsViewHolder>(
    ContentTailsItem::class.java,
    holderProducer(R.layout.explore_two_content_tile) {
        /**
         * The view models arrive as dagger Lazy wrappers, so building a holder does not resolve
         * them; resolution waits until get() is called.
         */
        ContentTailsViewHolder(
            it,
            playerHolder,
            diller,
            navigator,
            tracker,
            deeplinkNavigator,
            searchViewModelLazy,
            viewModelLazy,
            textGrabber,
            transformer,
        )
    }
)
