/*
 * RecyclerView holder that shows one chat as an avatar, a title and an optional description. bind
 * sets the click handler and starts a Glide avatar load whose target is kept, and unbind clears
 * both so a recycled view neither shows a stale image nor sends clicks to an earlier chat.
 */
package mobi.garlavel.explore2.ui.element.chats.horizontal.item

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatItem
import mobi.garlavel.messenger2.models.Chat

internal class HorizontalChatHolder(
        view: View,
        private val onChatItemClick: (Chat) -> Unit
) : BaseViewHolder<ChatItem>(view) {

    private val avatarView: ImageView = view.findViewById(R.id.ivChatAvatar)
    private val titleView: TextView = view.findViewById(R.id.tvChatTitle)
    private val descriptionView: TextView = view.findViewById(R.id.tvChatDescription)
    /**
     * Requests are tied to the item view's lifecycle.
     */
    private val glideManager: RequestManager = Glide.with(itemView)

    private var avatarTarget: Target<Drawable>? = null

    override fun bind(item: ChatItem) {
        val chat = item.chat
        itemView.setOnClickListener { onChatItemClick(chat) }

        titleView.text = chat.title
        descriptionView.text = chat.description
        // A null or empty description hides the view so it takes no space.
        descriptionView.visibility = if (chat.description.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A null or empty cover loads the drawable resource instead, so a cover of "" yields
        // ic_channel_avatar.
        val avatarUri = chat.cover?.takeIf { it.isNotEmpty() } ?: R.drawable.ic_channel_avatar
        avatarTarget = glideManager
            .load(avatarUri)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_channel_avatar)
                    .error(R.drawable.ic_channel_avatar)
            )
            .circleCrop()
            .into(avatarView)
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
        // Cancels any pending load and frees the image before the view is reused.
        glideManager.clear(avatarTarget)
        avatarTarget = null
    }
}
