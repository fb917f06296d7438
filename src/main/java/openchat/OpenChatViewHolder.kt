/*
 * Fills an open-chat row from a ChatItem: title, optional description, member count and an avatar
 * loaded with Glide. Taps go to the click callback. bindItem sets the click listener and starts
 * the avatar load, keeping its target. onUnbind clears both, so a recycled row neither reports
 * taps for the old chat nor receives its image.
 */
package openchat

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestOptions
import app.recycler2.ItemViewHolder
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import lorrirel.ChatItem
import mobi.garlavel.messenger2.models.Chat

class OpenChatViewHolder(
    view: View,
    private val onChatItemClick: (Chat) -> Unit
) : ItemViewHolder<ChatItem>(view) {

    private val avatarView = view.findViewById<ImageView>(R.id.ivChatAvatar)
    private val titleView = view.findViewById<TextView>(R.id.tvChatTitle)
    private val descriptionView = view.findViewById<TextView>(R.id.tvChatDescription)
    private val membersView = view.findViewById<TextView>(R.id.tvMembers)


    private val requestManager: RequestManager = Glide.with(itemView)
    /**
     * Target of the current avatar load, kept so onUnbind can cancel it. It is null while no item
     * is bound.
     */
    private var avatarRequest: Target<Drawable>? = null

    /**
     * Runs before the row is reused. Clearing the request stops a slow load from drawing the
     * previous chat's avatar into this view.
     */
    override fun onUnbind() {
        itemView.setOnClickListener(null)
        requestManager.clear(avatarRequest)
        avatarRequest = null
    }

    override fun bindItem(item: ChatItem) {
        val chat = item.chat

        itemView.setOnClickListener { onChatItemClick(chat) }

        titleView.text = chat.title
        descriptionView.text = chat.description
        // Hidden when the description is null or empty, so the row shows no blank line.
        descriptionView.isVisible = !chat.description.isNullOrEmpty()
        membersView.text = itemView.context.getString(
            R.string.explore_two_elements_chats_members_count,
            chat.totalMembersCount
        )
        membersView.setTextColor(itemView.context.getColor(R.color.white_alpha30))

        // A null or empty cover loads the default channel drawable directly. The same drawable
        // serves as the placeholder while loading and as the fallback on error.
        avatarRequest = requestManager
            .load(if (chat.cover.isNullOrEmpty()) R.drawable.ic_channel_avatar else chat.cover)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_channel_avatar)
                    .error(R.drawable.ic_channel_avatar)
            )
            .into(avatarView)
    }
}
