/*
 * Shows open chats from an OpenChatsFeed in a list. Each row gets an OpenChatViewHolder, which
 * passes taps on a chat to the onChatItemClick callback given at construction.
 */
package app.chats.search

import android.view.View
import androidx.fragment.app.Fragment
import app.recycler.OnPositionChangedListener
import app.ui.list.BaseViewHolder
import app.ui.list.IndexedItem
import lorrirel.ChatItem
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsFeed
import openchat.OpenChatViewHolder
import viewholders.BaseFeedAdapter

class OpenChatsAdapter(
    fragment: Fragment,
    layout: Int,
    listener: OnPositionChangedListener?,
    private val onChatItemClick: (Chat) -> Unit,
) : BaseFeedAdapter<Chat, OpenChatsFeed>(fragment, layout, listener) {

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<IndexedItem> {
        return OpenChatViewHolder(view, onChatItemClick)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<IndexedItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The base bind runs first. The payload is then cast to Chat and the holder to
        // OpenChatViewHolder, so any other payload or holder type throws ClassCastException here.
        val chat = getItem(position).payload as Chat
        (holder as OpenChatViewHolder).bindItem(ChatItem(chat))
    }
}
