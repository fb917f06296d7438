/*
 * Shows an explore feed of Chat items as chat rows. Each holder is a ChatHolder that receives the
 * click callback. Binding lets the base adapter run first, then wraps the feed item's Chat in a
 * ChatItem for the holder.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation

import android.view.View
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.views.recycler.RecyclerOnItemClickListener
import mobi.garlavel.explore2.ui.element.chats.vertical.item.ChatHolder
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatItem
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.gallery.explore.ExploreItemFeedAdapter
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsFeed

class ExploreTwoChatsFeedAdapter(
    fragment: Fragment,
    layout: Int,
    listener: RecyclerOnItemClickListener?,
    resHelper: ExploreItemFeedHolderResourceHelper,
    private val onChatItemClick: (Chat) -> Unit
) : ExploreItemFeedAdapter<Chat, OpenChatsFeed>(fragment, layout, listener, resHelper) {

    override fun createViewHolder(view: View, viewType: Int): RecyclerViewBaseHolder<AdapterItem> {
        // Every view type gets a ChatHolder, which the cast during binding relies on.
        return ChatHolder(view, onChatItemClick)
    }

    override fun onBindItemViewHolder(holder: RecyclerViewBaseHolder<AdapterItem>?, position: Int) {
        super.onBindItemViewHolder(holder, position)
        // The item is force-unwrapped, so a feed entry with no Chat at this position throws a
        // NullPointerException during binding.
        val chatItem = getFeedItem(position).item
        (holder as ChatHolder).bind(ChatItem(chatItem!!))
    }
}
