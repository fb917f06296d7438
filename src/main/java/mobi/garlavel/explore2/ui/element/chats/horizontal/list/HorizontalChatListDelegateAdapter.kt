/*
 * Registers the horizontal chat row with the delegate adapter machinery: items of
 * HorizontalChatListItem type get holders built from the horizontal list layout, each sharing the
 * same navigator, text grabber, tracker and chat interaction.
 */
package mobi.garlavel.explore2.ui.element.chats.horizontal.list

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.main.NavigationControllerProxy

/**
 * Every holder built here receives the same dependency instances passed to this constructor.
 */
class HorizontalChatListDelegateAdapter(
    navigator: NavigationControllerProxy,
    textGrabber: ExploreTwoSearchTextGrabber,
    tracker: InnerEventsTracker,
    openChatInteraction: OpenChatInteraction
) : ComplexDelegateAdapter<HorizontalChatListItem, HorizontalChatListHolder>(
    HorizontalChatListItem::class.java,
    holderProducer(R.layout.explore_two_horizontal_list_element) { view ->
        HorizontalChatListHolder(
            view,
            navigator,
            textGrabber,
            tracker,
            openChatInteraction
        )
    }
)
