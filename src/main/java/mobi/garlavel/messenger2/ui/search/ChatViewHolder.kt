/*
 * Holds the views of one open-chat row and fills them from a Chat each time the adapter binds a
 * position. The row shows the title, the name, a member count against the limit, and a
 * circle-cropped cover loaded by Glide. The click listener is set again on every bind, so a
 * recycled row reports the chat it currently shows.
 */
package mobi.garlavel.messenger2.ui.search

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import mobi.garlavel.R
import mobi.garlavel.messenger2.models.Chat

class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.tvChatTitle)
    private val descriptionView: TextView = itemView.findViewById(R.id.tvChatDescription)
    private val membersView: TextView = itemView.findViewById(R.id.tvMembers)
    private val avatarView: ImageView = itemView.findViewById(R.id.ivChatAvatar)

    private fun dispatchChatClick(clickListener: (Chat) -> Unit, chat: Chat, @Suppress("UNUSED_PARAMETER") view: View) {
        clickListener(chat)
    }

    fun bind(chat: Chat, clickListener: (Chat) -> Unit, maxMembersCount: Long, errorDrawable: Drawable?) {
        with(itemView) {
            titleView.text = chat.title
            descriptionView.text = chat.name
            // Shows the current count over the maximum, so 12 members with a limit of 50 display
            // as "12/50".
            membersView.text = "${chat.totalMembersCount}/${maxMembersCount}"
            Glide.with(context).asDrawable().load(chat.cover)
                .error(errorDrawable)
                .apply(RequestOptions.circleCropTransform())
                .into(avatarView)

            setOnClickListener { dispatchChatClick(clickListener, chat, it) }
        }
    }
}
