/*
 * Shows a chat feed as a vertical paged list on the explore screen. ExploreTwoPagedViewHolder
 * drives the paging flow, and this class supplies the layout manager, item factory, adapter and
 * row mapping. Each chat becomes a ChatItem, and tapping one saves the current search query before
 * opening the chat. ChatsFeedItem entries span the full width.
 */
package lorrirel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.PagingAdapter
import app.explore.feed.ExploreFeedTransformer
import app.explore.filter.FeedFilterViewModel
import app.explore.recent.RecentSearchActions
import app.feed.items.ItemFactory
import app.feed.items.VerticalChatListFactory
import app.messenger.chat.ChatOpenPresenter
import app.recycler2.ListItem
import explore2.ui.ExploreTwoPagedViewHolder
import mobi.garlavel.messenger2.models.Chat
import openchat.OpenChatDelegate
import search.viewmodel.SearchTextViewModel
import javax.inject.Provider

class LorriRelViewHolder(
    view: View,
    private val textGrabber: RecentSearchActions,
    private val openChatInteraction: ChatOpenPresenter,
    fragment: Fragment,
    tabId: Lazy<Int>,
    searchViewModel: Provider<SearchTextViewModel?>,
    elementViewModel: Provider<FeedFilterViewModel?>,
    transformer: ExploreFeedTransformer
) : ExploreTwoPagedViewHolder<ChatsFeedItem, Chat>(
    fragment, tabId, searchViewModel, elementViewModel, transformer, view
) {

    /**
     * Created once and reused for every bind, because createLayoutManager returns this same
     * instance.
     */
    private val layoutManager = LinearLayoutManager(view.context)
    private val itemFactory = VerticalChatListFactory()

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return layoutManager
    }

    override fun getSearchController(): ItemFactory {
        return itemFactory
    }

    override fun isFullWidthItem(item: ListItem): Boolean {
        return item is ChatsFeedItem
    }

    override fun bindItem(item: ChatsFeedItem) {
        // Runs the unbind path first, which releases the chat opener, so a recycled holder starts
        // clean before the base bind.
        onUnbind()
        super.bindItem(item)
    }

    override fun createAdapter(data: ChatsFeedItem): PagingAdapter {
        return PagingAdapter.PagingAdapterBuilder()
            .addDelegate(OpenChatDelegate { chat: Chat ->
                textGrabber.saveCurrentQuery()
                openChatInteraction.openChat(chat)
            })
            .build()
    }

    override fun createItem(position: Int, item: Chat): ListItem {
        return ChatItem(item)
    }

    override fun onUnbind() {
        super.onUnbind()
        // The chat opener is released after the base cleanup, both on recycle and at the start of
        // each bind.
        openChatInteraction.release()
    }
}
