/*
 * Binds one explore row that shows chats in a two-row horizontal grid under a clickable header.
 * Each bind builds a fresh adapter and layout manager and fills them with the row's chats. Chat
 * taps save the search text and then open the chat, while header taps log the event and open the
 * compilation screen. Scroll state goes through the layout manager, so saving and restoring it
 * only works after bind.
 */
package mobi.garlavel.explore2.ui.element.chats.horizontal.list

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.ui.element.ExploreTwoElementHeaderHolder
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment
import mobi.garlavel.explore2.ui.element.chats.horizontal.item.HorizontalChatHolder
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatItem
import mobi.garlavel.explore2.ui.fragment.element.itemdecoration.ExploreTwoLeftOrTopSpaceItemDecoration
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.main.NavigationControllerProxy

class HorizontalChatListHolder(
    view: View,
    private val navigator: NavigationControllerProxy,
    private val textGrabber: ExploreTwoSearchTextGrabber,
    private val tracker: InnerEventsTracker,
    private val openChatInteraction: OpenChatInteraction
) : BaseViewHolder<HorizontalChatListItem>(view) {
    private val recyclerView: RecyclerView = view.findViewById(R.id.exploreTwoElementHorizontalList)
    private val headerHolder = ExploreTwoElementHeaderHolder(view)
    private val itemSpacing = view.context.resources.getDimensionPixelSize(R.dimen.padding_16dp)

    override fun bind(item: HorizontalChatListItem) {
        val data = item.data
        headerHolder.setHeaderText(data.title)
        headerHolder.setHeaderClickListener { view -> openCompilation(data, view) }

        // A new adapter is made on each bind, so chats from a previously bound row never carry
        // over.
        val adapter = simpleAdapter(R.layout.explore_two_horizontal_open_chat_item) { view ->
            HorizontalChatHolder(view) { chat ->
                textGrabber.onSaveSearchText()
                openChatInteraction.openChat(chat)
            }
        }
        recyclerView.adapter = adapter

        // With horizontal orientation the two spans are rows, so five chats fill positions 0–1,
        // 2–3 and 4 across three columns.
        recyclerView.layoutManager = GridLayoutManager(itemView.context, SPAN_COUNT, RecyclerView.HORIZONTAL, false)
        // Holders are rebound, so the spacing decoration is added only once to keep the gaps from
        // stacking.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(ExploreTwoLeftOrTopSpaceItemDecoration(itemSpacing))

        adapter.submitList(data.items.map { ChatItem(it) })
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // This must run after bind, because bind replaces the layout manager and would drop a
        // restored scroll position.
        recyclerView.layoutManager!!.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return recyclerView.layoutManager!!.onSaveInstanceState()
    }

    override fun unbind() {
        headerHolder.setHeaderClickListener(null)
        openChatInteraction.detach()
    }

    private fun openCompilation(data: HorizontalChatData, view: View) {
        // Logs the compilation id before navigating to a compilation screen built from the id,
        // title and share URL.
        tracker.trackExploreTwoCompilationOpened(data.id)
        navigator.processStartIntent(
            ExploreTwoChatCompilationFragment.createIntent(data.id, data.title, data.shareUrl),
        )
    }

    private companion object {
        const val SPAN_COUNT = 2
    }
}
