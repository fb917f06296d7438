/*
 * Binds one chat list row: title, description, click callback and an avatar loaded with Glide.
 * bindItem fills the views from item.chat, starts the avatar load and keeps its Glide target.
 * onUnbind removes the click listener and clears that target, so a reused row stops the earlier
 * load.
 */
package chat.list2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.recycler2.ItemViewHolder
import com.americasbestpics.R
import com.bumptech.glide.Glide
import lorrirel.ChatItem
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import mobi.garlavel.messenger2.models.Chat

class ChatViewHolder(view: View, private val onChatItemClick: (Chat) -> Unit) : ItemViewHolder<ChatItem>(view) {

    private val avatarView: ImageView = view.findViewById(R.id.ivChatAvatar)
    private val titleView: TextView = view.findViewById(R.id.tvChatTitle)
    private val descriptionView: TextView = view.findViewById(R.id.tvChatDescription)

    private var avatarRequest: Target<Drawable>? = null

    private val requestManager = Glide.with(itemView)

    override fun bindItem(item: ChatItem) {
        val chat = item.chat
        itemView.setOnClickListener {
            onChatItemClick(chat)
        }

        titleView.text = chat.title
        descriptionView.text = chat.description
        // The description view is GONE when the description is null or empty, so the row leaves no
        // blank gap.
        descriptionView.visibility = if (!chat.description.isNullOrEmpty()) View.VISIBLE else View.GONE

        // A null or empty cover falls back to the channel avatar resource, which is also shown
        // while loading and when loading fails.
        avatarRequest = requestManager
            .load(
                chat.cover?.takeIf { it.isNotEmpty() } ?: R.drawable.ic_channel_avatar,
            )
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_channel_avatar)
                    .error(R.drawable.ic_channel_avatar)
            )
            .into(avatarView)
    }

    override fun onUnbind() {
        itemView.setOnClickListener(null)
        requestManager.clear(avatarRequest)
        avatarRequest = null
    }
}
