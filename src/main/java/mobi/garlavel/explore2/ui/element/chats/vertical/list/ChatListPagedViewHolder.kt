/*
 * Shows a paged list of chats in a vertical list on the explore screen. The base
 * ExploreTwoPagedViewHolder handles the paging, and this class supplies the adapter, the layout
 * manager, the mapper and how each item is wrapped. Each Chat from the paged data becomes a
 * ChatItem drawn by ChatDelegateAdapter. A tap saves the current search text and then opens the
 * chat. Each bind starts with an unbind, which detaches the open-chat interaction from any earlier
 * binding.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.composite.PagedCompositeAdapter
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.element.chats.vertical.item.ChatDelegateAdapter
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoPagedViewHolder
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.element.mapper.ChatElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.messenger2.models.Chat

internal class ChatListPagedViewHolder(
    view: View,
    private val searchTextGrabber: ExploreTwoSearchTextGrabber,
    private val openChatInteraction: OpenChatInteraction,
    fragment: Fragment,
    tabId: Lazy<Int>,
    searchViewModel: dagger.Lazy<ExploreTwoSearchViewModel>,
    elementViewModel: dagger.Lazy<ExploreTwoElementsViewModel>,
    transformer: ContentListTransformer
) : ExploreTwoPagedViewHolder<PagedChatListItem, Chat>(
    fragment,
    tabId,
    searchViewModel,
    elementViewModel,
    transformer,
    view
) {
    /**
     * Created once per holder and returned on every listLayoutManager read, so rebinds reuse the
     * same instance.
     */
    private val layoutManager = LinearLayoutManager(view.context)
    override val mapper: ElementMapper = ChatElementMapper()

    override fun createAdapter(data: PagedChatListItem): PagedCompositeAdapter =
        PagedCompositeAdapter.Builder()
            .add(ChatDelegateAdapter(this::onChatClick))
            .build()

    override fun getItem(position: Int, item: Chat): DelegateAdapterItem = ChatItem(item)

    override fun bind(item: PagedChatListItem) {
        // Runs the base unbind and detaches openChatInteraction before the new item is bound, even
        // on a holder's first bind.
        unbind()
        super.bind(item)
    }

    override val listLayoutManager: RecyclerView.LayoutManager
        get() = layoutManager

    /**
     * Only PagedChatListItem instances are claimed by this holder.
     */
    override fun isResponsibleFor(item: DelegateAdapterItem): Boolean {
        return item is PagedChatListItem
    }

    override fun unbind() {
        super.unbind()
        openChatInteraction.detach()
    }

    private fun onChatClick(chat: Chat) {
        // The search text is saved before openChat is called, so it is stored before the chat
        // opens.
        searchTextGrabber.onSaveSearchText()

        openChatInteraction.openChat(chat)
    }
}
