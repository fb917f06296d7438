/*
 * Registers ChatListItem rows, inflating the vertical list element layout and handing each new
 * ChatListHolder the navigator, deeplink navigator, text grabber and open-chat interaction
 * received here.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.main.NavigationControllerProxy

class ChatListDelegateAdapter(
        navigator: NavigationControllerProxy,
        deeplinkNavigator: ExploreDeeplinkNavigator,
        textGrabber: ExploreTwoSearchTextGrabber,
        openChatInteraction: OpenChatInteraction
) : ComplexDelegateAdapter<ChatListItem, ChatListHolder>(
        ChatListItem::class.java,
        holderProducer(R.layout.explore_two_vertical_list_element) {
            /**
             * Every holder made by this adapter gets the same four instances, so any state held by
             * openChatInteraction is shared across those holders.
             */
            ChatListHolder(
                    it,
                    navigator,
                    deeplinkNavigator,
                    textGrabber,
                    openChatInteraction
            )
        })
