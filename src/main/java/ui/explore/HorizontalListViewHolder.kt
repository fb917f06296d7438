/*
 * Shows one explore row: a header with the section title above a two-row horizontal grid of chats.
 * bindItem wires a header click to an analytics event and then to compilation sharing. Each chat
 * click saves the current search query before opening that chat. onUnbind clears the header
 * listener and releases the chat opener, while saveState and restoreState carry the grid layout
 * manager's state between binds.
 */
package ui.explore

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventSender
import app.explore.decor.OffsetItemDecoration
import app.explore.feed.ExploreHeaderViewHolder
import app.explore.recent.RecentSearchActions
import app.messenger.chat.ChatOpenPresenter
import app.navigation3.CollectionNavigator
import app.recycler2.ItemViewHolder
import chat.list2.ChatViewHolder
import com.americasbestpics.R
import lorrirel.ChatItem
import mobi.garlavel.messenger2.models.Chat
import ui.delegate.AdapterFactory

class HorizontalListViewHolder(
    view: View,
    private val exploreCoordinator: CollectionNavigator,
    private val textGrabber: RecentSearchActions,
    private val tracker: AnalyticsEventSender,
    private val openChatInteraction: ChatOpenPresenter
) : ItemViewHolder<HorizontalChatItem>(view) {

    private val recyclerView: RecyclerView = view.findViewById(R.id.exploreTwoElementHorizontalList)
    private val header = ExploreHeaderViewHolder(view)
    private val spacingPx: Int = view.context.resources.getDimensionPixelSize(R.dimen.padding_16dp)

    override fun bindItem(item: HorizontalChatItem) {
        val data = item.data
        header.setSectionTitle(data.title)
        header.setHeaderClickListener {
            onHeaderClick(data, it)
        }
        // A new adapter and layout manager are created on every bind, so nothing from the previous
        // item's list is reused.
        val adapter = AdapterFactory.createAdapter(R.layout.explore_two_horizontal_open_chat_item) {
            createOpenChatHolder(it)
        }
        recyclerView.adapter = adapter
        // A span count of 2 with HORIZONTAL orientation lays the chats out in two rows that scroll
        // sideways.
        recyclerView.layoutManager = GridLayoutManager(itemView.context, 2, GridLayoutManager.HORIZONTAL, false)
        // Item decorations stay on the RecyclerView across rebinds, and this count guard stops the
        // offsets from stacking when the holder is reused.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(OffsetItemDecoration(spacingPx))
        adapter.submitList(data.items.map { ChatItem(it) })
    }

    private fun onHeaderClick(data: HorizontalChatData, view: View) {
        tracker.trackCompilationOpened(data.id)
        exploreCoordinator.openCompilationShare(data.id, data.title, data.shareUrl)
    }

    private fun createOpenChatHolder(view: View): ChatViewHolder {
        return ChatViewHolder(view) { chat ->
            onOpenChatSelected(chat)
        }
    }

    private fun onOpenChatSelected(chat: Chat) {
        // The query is saved before openChat runs.
        textGrabber.saveCurrentQuery()
        openChatInteraction.openChat(chat)
    }

    override fun onUnbind() {
        header.setHeaderClickListener(null)
        openChatInteraction.release()
    }

    override fun restoreState(state: Parcelable?) {
        // Requires an earlier bindItem, which sets the layout manager; without one, the !! throws.
        recyclerView.layoutManager!!.onRestoreInstanceState(state)
    }

    override fun saveState() = recyclerView.layoutManager!!.onSaveInstanceState()
}
