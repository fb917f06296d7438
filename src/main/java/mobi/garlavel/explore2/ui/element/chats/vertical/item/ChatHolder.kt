/*
 * Binds one ChatItem into an open-chat row showing a title, an optional description, a member
 * count line and a circular avatar loaded with Glide. bind installs the click listener and starts
 * the image request, keeping its target. unbind removes the listener and clears that request, so a
 * recycled row stops loading the old image. Clicks pass the row's Chat to the callback given at
 * construction.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.item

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

class ChatHolder(view: View, private val onChatItemClick: (Chat) -> Unit) :
        BaseViewHolder<ChatItem>(view) {

    private val avatarView: ImageView = view.findViewById(R.id.ivChatAvatar)
    private val titleView: TextView = view.findViewById(R.id.tvChatTitle)
    private val descriptionView: TextView = view.findViewById(R.id.tvChatDescription)
    private val membersView: TextView = view.findViewById(R.id.tvMembers)
    /**
     * Created from itemView, so image requests follow the lifecycle Glide derives from that view.
     */
    private val requestManager: RequestManager = Glide.with(itemView)

    /**
     * Target of the latest avatar request, kept only so unbind can clear it. It is null before the
     * first bind and after unbind.
     */
    private var imageTarget: Target<Drawable>? = null

    override fun bind(item: ChatItem) {
        val chat = item.chat
        itemView.setOnClickListener {
            notifyChatClicked(this, chat, it)
        }

        titleView.text = chat.title
        descriptionView.text = chat.description
        // Hidden for both null and empty text so no blank gap remains. Visibility is set on every
        // bind because rows are reused.
        descriptionView.visibility = if (chat.description.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        membersView.text = itemView.context.getString(R.string.explore_two_elements_chats_members_count, chat.totalMembersCount)
        membersView.setTextColor(itemView.context.getColor(R.color.white_alpha30))

        // A null or empty cover, e.g. cover = "", makes the check false, and the placeholder
        // drawable itself is loaded; any other value loads the cover. The same drawable also fills
        // the loading and failure states.
        imageTarget = requestManager
                .load(if (chat.cover?.isNotEmpty() == true) chat.cover else R.drawable.ic_channel_avatar)
                .apply(RequestOptions()
                        .placeholder(R.drawable.ic_channel_avatar)
                        .error(R.drawable.ic_channel_avatar))
                .circleCrop()
                .into(avatarView)
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
        requestManager.clear(imageTarget)
        imageTarget = null
    }

    private fun notifyChatClicked(holder: ChatHolder, chat: Chat, @Suppress("UNUSED_PARAMETER") tag: View) {
        holder.onChatItemClick(chat)
    }
}
