/*
 * Shows one chat section as a header above a nested list of chats. Binding sets the title and
 * wires the header click either to a tab deep link or to sharing the section. It then builds a
 * fresh adapter whose rows save the current search query before opening a chat, and submits up to
 * the element's count of chats. Unbinding clears the header listener and releases the chat opener.
 */
package lorrirel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.deeplink2.DeeplinkResolver
import app.deeplink3.DeepLinkHandler
import app.explore.feed.ExploreHeaderViewHolder
import app.explore.recent.RecentSearchActions
import app.messenger.chat.ChatOpenPresenter
import app.navigation3.CollectionNavigator
import app.recycler2.ItemViewHolder
import com.americasbestpics.R
import openchat.OpenChatViewHolder
import ui.delegate.AdapterFactory

class ChatListViewHolder(
    view: View,
    private val exploreCoordinator: CollectionNavigator,
    private val deeplinkNavigator: DeepLinkHandler,
    private val textGrabber: RecentSearchActions,
    private val openChatInteraction: ChatOpenPresenter,
) : ItemViewHolder<ChatListElement>(view) {
    private val recyclerView: RecyclerView =
        view.findViewById(R.id.exploreTwoElementList)
    private val exploreHeader = ExploreHeaderViewHolder(view)

    override fun bindItem(item: ChatListElement) {
        val data = item.data
        exploreHeader.setSectionTitle(data.title)
        // A tab id takes precedence: with one, the header opens that tab; without one, it opens
        // the section's share screen.
        val listener: View.OnClickListener = if (data.tabId != null) {
            View.OnClickListener {
                deeplinkNavigator.handleDeepLink(
                    DeeplinkResolver.buildTabUri(item.data.tabId!!)
                )
            }
        } else {
            View.OnClickListener {
                exploreCoordinator.openCompilationShare(
                    data.id,
                    data.title,
                    data.shareUrl
                )
            }
        }
        exploreHeader.setHeaderClickListener(listener)

        val adapter = AdapterFactory.createAdapter(R.layout.item_open_chat) { view ->
            OpenChatViewHolder(view) { chat ->
                textGrabber.saveCurrentQuery()
                openChatInteraction.openChat(chat)
            }
        }

        recyclerView.adapter = adapter

        // For example, 10 chats with layoutElementCount 3 shows only the first three.
        val list = data.items.take(item.layoutElementCount).map { ChatItem(it) }
        adapter.submitList(list)
    }

    override fun onUnbind() {
        exploreHeader.setHeaderClickListener(null)
        openChatInteraction.release()
    }
}
