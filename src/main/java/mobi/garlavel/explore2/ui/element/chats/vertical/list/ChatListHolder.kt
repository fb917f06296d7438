/*
 * Renders a titled block of chats: a header and a nested list of ChatHolder rows. A header click
 * either switches the search tab through a deeplink or opens a chat compilation screen. bind
 * chooses the header action from tabId, builds a fresh inner adapter and submits at most
 * layoutElementCount chats. unbind drops the header listener and detaches the open-chat
 * interaction.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.ExploreTwoElementHeaderHolder
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment
import mobi.garlavel.explore2.ui.element.chats.vertical.item.ChatHolder
import mobi.garlavel.explore2.ui.fragment.search.deeplink.LocalSearchTabChangeDeeplinkParser
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.main.NavigationControllerProxy

class ChatListHolder(view: View,
                     private val navigator: NavigationControllerProxy,
                     private val deeplinkNavigator: ExploreDeeplinkNavigator,
                     private val textGrabber: ExploreTwoSearchTextGrabber,
                     private val openChatInteraction: OpenChatInteraction) :
        BaseViewHolder<ChatListItem>(view) {

    private val recyclerView: RecyclerView = view.findViewById(R.id.exploreTwoElementList)
    private val headerHolder = ExploreTwoElementHeaderHolder(view)

    private fun openTabDeeplink(item: ChatListItem, view: View) {
        // The non-null assertion holds because bind attaches this action only when tabId is not
        // null.
        val tabId = item.chatData.tabId!!

        deeplinkNavigator.doWithDeeplink(LocalSearchTabChangeDeeplinkParser.createDeeplink(tabId))
    }

    private fun openChatCompilation(data: ChatData, view: View) {
        navigator.processStartIntent(ExploreTwoChatCompilationFragment.createIntent(data.id, data.title, data.shareUrl))
    }

    override fun bind(item: ChatListItem) {
        val data = item.chatData
        headerHolder.setHeaderText(data.title)

        val listener = if (data.tabId != null) {
            View.OnClickListener { openTabDeeplink(item, it) }
        } else {
            View.OnClickListener { openChatCompilation(data, it) }
        }
        headerHolder.setHeaderClickListener(listener)

        // A new adapter is built on each bind. Tapping a row first saves the current search text,
        // then opens the chat.
        val adapter = simpleAdapter(R.layout.item_open_chat) {
            ChatHolder(it) {
                textGrabber.onSaveSearchText()
                openChatInteraction.openChat(it)
            }
        }

        recyclerView.adapter = adapter
        // take caps the rows: 10 chats with layoutElementCount 3 show the first 3, a count above
        // the list size shows all of them, and a negative count throws.
        val items = data.items.take(item.layoutElementCount).map { ChatItem(it) }
        adapter.submitList(items)
    }

    override fun unbind() {
        headerHolder.setHeaderClickListener(null)
        openChatInteraction.detach()
    }
}
