/*
 * Adapts an OpenChatsFeed into OpenChatViewHolder rows. Every view type inflates item_open_chat.
 * Each row receives the shared click callback, the member limit and one fallback avatar.
 */
package messenger.openchats2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery2.FeedAdapter
import com.americasbestpics.R
import androidx.core.content.ContextCompat
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsFeed
import ui.view2.inflate

class OpenChatsAdapter(
    context: Context,
    private val maxMembersCount: Long,
    private val clickListener: (Chat) -> Unit
) : FeedAdapter<Chat, OpenChatsFeed>(context) {
    /**
     * This is loaded once per adapter and reused as every row's Glide error image. It is null if
     * ContextCompat cannot resolve the drawable.
     */
    private val defaultAvatar: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_channel_avatar)

    override fun createFeed(): OpenChatsFeed = OpenChatsFeed()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OpenChatViewHolder) {
            val item = items[position]
            // The cast throws if a feed item's payload is not a Chat.
            val chat = item.payload as Chat
            holder.bind(
                chat,
                clickListener,
                maxMembersCount,
                defaultAvatar
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OpenChatViewHolder(parent.inflate(R.layout.item_open_chat))

    /**
     * Ids equal positions, so an item whose position shifts also gets a different id.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
