/*
 * Adapts TagListItem entries into explore_two_vertical_list_element sections, handing the
 * navigator, navigation proxy, text grabber and lazy search view model on to each TagListHolder it
 * builds.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import dagger.Lazy
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.main.NavigationControllerProxy

/**
 * The view model stays wrapped in Lazy here; TagListHolder calls get() on it only when a tag is
 * clicked.
 */
class TagListDelegateAdapter(
    deeplinkNavigator: ExploreDeeplinkNavigator,
    navigationControllerProxy: NavigationControllerProxy,
    textGrabber: ExploreTwoSearchTextGrabber,
    searchViewModel: Lazy<ExploreTwoSearchViewModel>
) : ComplexDelegateAdapter<TagListItem, TagListHolder>(
    TagListItem::class.java,
    holderProducer(R.layout.explore_two_vertical_list_element) {
        TagListHolder(
            it,
            deeplinkNavigator,
            navigationControllerProxy,
            textGrabber,
            searchViewModel
        )
    }
)
