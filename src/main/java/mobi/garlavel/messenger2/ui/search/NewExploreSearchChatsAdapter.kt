/*
 * Shows open chats from an OpenChatsFeed container in a RecyclerView, building one ChatViewHolder
 * per row from item_open_chat. Every row gets the same click callback, member limit and fallback
 * avatar, all fixed once per adapter.
 */
package mobi.garlavel.messenger2.ui.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import mobi.garlavel.R
import mobi.garlavel.gallery.FeedAdapter
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsFeed

class NewExploreSearchChatsAdapter(
    context: Context,
    private val maxMembersCount: Long,
    private val chatClickListener: ((Chat) -> Unit)
) : FeedAdapter<Chat, OpenChatsFeed>(context) {

    private val avatarPlaceholder: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_channel_avatar)

    override fun initializeFeedContainer(): OpenChatsFeed = OpenChatsFeed()

    /**
     * Ids equal positions, so an id names a slot in the list rather than a particular chat.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_open_chat,
            parent,
            false
        )
        return ChatViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatViewHolder -> {
                // The cast throws if an item's data is not a Chat; the when has only one branch
                // because onCreateViewHolder only ever creates ChatViewHolder.
                val chatData = items[position].data as Chat
                chatData.let { chat ->
                    holder.bind(chat, chatClickListener, maxMembersCount, avatarPlaceholder)
                }
            }
        }
    }

}
