/*
 * Renders one open-chat row. Its views are looked up once at construction. bind fills in the
 * title, the name, a members-of-maximum counter and the cover, then sends row clicks to the given
 * callback with the bound chat.
 */
package messenger.openchats2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import com.bumptech.glide.Glide
import mobi.garlavel.messenger2.models.Chat

class OpenChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.tvChatTitle)
    private val descriptionView: TextView = itemView.findViewById(R.id.tvChatDescription)
    private val membersView: TextView = itemView.findViewById(R.id.tvMembers)
    private val avatarView: ImageView = itemView.findViewById(R.id.ivChatAvatar)

    fun bind(
        chat: Chat,
        clickListener: (Chat) -> Unit,
        maxMembersCount: Long,
        errorDrawable: Drawable?
    ) {
        val itemView = itemView
        titleView.text = chat.title
        descriptionView.text = chat.name
        // For example, 12 members with a maximum of 50 shows "12/50".
        membersView.text = "${chat.totalMembersCount}/$maxMembersCount"
        Glide.with(itemView.context)
            .load(chat.cover)
            .error(errorDrawable)
            .into(avatarView)
        // The listener is replaced on every bind, so a recycled row reports the chat it currently
        // shows.
        itemView.setOnClickListener { view ->
            onItemClicked(
                clickListener,
                chat,
                view
            )
        }
    }

    private fun onItemClicked(
        clickListener: (Chat) -> Unit,
        chat: Chat,
        view: View
    ) {
        clickListener(chat)
    }
}
