/*
 * Shows a list of selected users and chats as RecyclerView rows, one row per ChatSelectionItem in
 * a private list. getItemViewType maps a SuggestedUser to 1 and every other item to 2, and
 * onCreateViewHolder builds a UserViewHolder or ChatViewHolder from that value, both on the same
 * layout. Tapping a row's remove icon only calls ChatUserActions.removeItem and leaves the
 * adapter's list as it is, so the row goes away only once updateItems receives the new list.
 * updateItems fills the list with a full refresh when it is empty and with a DiffUtil diff
 * otherwise.
 */
package app.chat.create

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.messenger2.backend.ChatType
import app.chat.util.ChatUtils
import app.util5.ColorParser
import app.util5.RippleColors
import com.americasbestpics.R
import com.bumptech.glide.Glide
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem
import ui.view2.inflate

class ChatUsersAdapter(private val chatUsersActionsProvider: ChatUserActions) : RecyclerView.Adapter<ChatUsersAdapter.BaseViewHolder>() {

    /**
     * Backing list for the rows; only updateItems writes to it, while onBindViewHolder,
     * getItemCount and getItemViewType read it by position.
     */
    private val items = arrayListOf<ChatSelectionItem>()

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ChatSelectionItem)
    }

    inner class UserViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val nickView = itemView.findViewById<TextView>(R.id.tvNick)
        private val avatarView = itemView.findViewById<ImageView>(R.id.ivAvatar)
        private val removeView = itemView.findViewById<ImageView>(R.id.ivRemove)

        override fun bind(item: ChatSelectionItem) {
            // This holder is only created for view type 1, which getItemViewType returns just for
            // SuggestedUser items.
            val suggestion = item.asSuggestedUser().chatUser

            nickView.text = suggestion.nick
            // If the colour cannot be parsed, white is used, and the nick is drawn in the tint
            // derived from it.
            val color = ColorParser.parseColor(suggestion.garviVo) ?: Color.WHITE
            nickView.setTextColor(RippleColors.pressedTintStrong(color))

            // The profile drawable is shown until the avatar loads.
            Glide.with(itemView.context)
                .load(suggestion.avatarUrl)
                .placeholder(R.drawable.profile)
                .into(avatarView)

            // The listener is set again on every bind so that a recycled row removes the item it
            // now shows, not the one it showed before.
            removeView.setOnClickListener { view ->
                onRemoveClick(item, view)
            }
        }

        private fun onRemoveClick(item: ChatSelectionItem, view: View) {
            chatUsersActionsProvider.removeItem(item)
        }
    }

    inner class ChatViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val nickView = itemView.findViewById<TextView>(R.id.tvNick)
        private val avatarView = itemView.findViewById<ImageView>(R.id.ivAvatar)
        private val removeView = itemView.findViewById<ImageView>(R.id.ivRemove)

        override fun bind(item: ChatSelectionItem) {
            val chat = item.asSuggestedChat().chat

            nickView.text = chat.title

            // With a cover, the type-based chat icon serves only as the placeholder; without one,
            // it is the final image.
            if (chat.cover != null) {
                Glide.with(itemView.context)
                    .load(chat.cover)
                    .placeholder(ChatUtils.getChatAvatarRes(ChatType.toChatType(chat.type)))
                    .into(avatarView)
            } else {
                // Clearing cancels any Glide load still pending for this recycled view, so an
                // earlier chat's cover cannot replace the icon set on the next line.
                Glide.with(itemView.context).clear(avatarView)
                avatarView.setImageResource(ChatUtils.getChatAvatarRes(ChatType.toChatType(chat.type)))
            }

            removeView.setOnClickListener { view ->
                onRemoveClick(item, view)
            }
        }

        private fun onRemoveClick(item: ChatSelectionItem, view: View) {
            chatUsersActionsProvider.removeItem(item)
        }
    }

    override fun onBindViewHolder(holder: ChatUsersAdapter.BaseViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Both view types inflate the same layout; they differ only in how bind fills it.
        val itemView = parent.inflate(R.layout.item_chat_selected_user)

        // 2 is the value getItemViewType gives to everything but a SuggestedUser; any other value,
        // such as 1, gets a UserViewHolder.
        if (viewType == 2) {
            return ChatViewHolder(itemView)
        }

        return UserViewHolder(itemView)
    }

    fun updateItems(newData: List<ChatSelectionItem>) {
        // The first fill skips diffing and simply redraws everything.
        if (items.isEmpty()) {
            items.addAll(newData)
            notifyDataSetChanged()
            return
        }

        // The callback holds this same items list as its old list, so the diff has to finish
        // before items is cleared below.
        val diffResult = DiffUtil.calculateDiff(ChatUsersDiffCallback(items, newData))
        items.clear()
        items.addAll(newData)

        // Dispatched after items holds the new data, so the adapter's counts already match when
        // the notifications run.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any item that is not a SuggestedUser, including unknown subtypes, gets type 2 and so a
     * ChatViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return when (item) {
            is ChatSelectionItem.SuggestedUser -> 1
            is ChatSelectionItem.SuggestedChat -> 2
            else -> 2
        }
    }

    class ChatUsersDiffCallback(
        private val oldList: List<ChatSelectionItem>,
        private val newList: List<ChatSelectionItem>

    ) : DiffUtil.Callback() {

        /**
         * Users count as the same by chatUser.id and chats by chat.name; a user never matches a
         * chat. For example, an old user with id "a" and a new chat with name "a" are different
         * items.
         */
        private fun isSameItem(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            if (oldItem is ChatSelectionItem.SuggestedUser && newItem is ChatSelectionItem.SuggestedUser) {
                if (oldItem.chatUser.id == newItem.chatUser.id) {
                    return true
                }
            }
            if (oldItem is ChatSelectionItem.SuggestedChat && newItem is ChatSelectionItem.SuggestedChat) {
                if (oldItem.chat.name == newItem.chat.name) {
                    return true
                }
            }

            return false
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return isSameItem(oldItemPosition, newItemPosition)
        }

        /**
         * Compares the shown fields, so an item with the same key but a changed nick or avatar is
         * rebound by the diff.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            if (oldItem is ChatSelectionItem.SuggestedUser && newItem is ChatSelectionItem.SuggestedUser) {
                return oldItem.chatUser.nick == newItem.chatUser.nick &&
                    oldItem.chatUser.garviVo == newItem.chatUser.garviVo &&
                    oldItem.chatUser.avatarUrl == newItem.chatUser.avatarUrl
            }
            if (oldItem is ChatSelectionItem.SuggestedChat && newItem is ChatSelectionItem.SuggestedChat) {
                return oldItem.chat.title == newItem.chat.title &&
                    oldItem.chat.cover == newItem.chat.cover &&
                    oldItem.chat.type == newItem.chat.type
            }

            // Pairs that are not two users or two chats are reported as changed.
            return false
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    }

    companion object
}
