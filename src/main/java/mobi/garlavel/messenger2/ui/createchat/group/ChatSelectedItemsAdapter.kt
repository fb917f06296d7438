/*
 * Shows the chats and users already picked as a row of removable chips, each with a title, a round
 * avatar and a remove button that reports to ChatSelectionActionsProvider.onRemove. The adapter
 * keeps its own list in items, and callers push a whole new list through updateData, which diffs
 * it against the current one. getItemViewType picks a holder from each item's subtype. Both
 * holders inflate the same layout and differ only in how they fill it.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem
import mobi.garlavel.messenger2.utils.ChatUtils

/**
 * actionsProvider receives remove clicks from every row, and the holders are inner classes so they
 * can reach it.
 */
class ChatSelectedItemsAdapter(private val actionsProvider: ChatSelectionActionsProvider) :
    RecyclerView.Adapter<ChatSelectedItemsAdapter.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_SUGGESTED_USER = 1
        private const val VIEW_TYPE_SUGGESTED_CHAT = 2
    }

    /**
     * Backing list for every position, changed only by updateData and passed by reference to the
     * diff callback.
     */
    private val items = arrayListOf<ChatSelectionItem>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_chat_selected_user, parent, false).let {
            when (viewType) {
                VIEW_TYPE_SUGGESTED_CHAT -> ChatViewHolder(it)
                else -> UserViewHolder(it)
            }
        }

    override fun getItemCount() = items.size

    /**
     * Any subtype other than SuggestedUser falls back to the chat holder.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is ChatSelectionItem.SuggestedChat -> VIEW_TYPE_SUGGESTED_CHAT
            is ChatSelectionItem.SuggestedUser -> VIEW_TYPE_SUGGESTED_USER
            else -> VIEW_TYPE_SUGGESTED_CHAT
        }

    abstract inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ChatSelectionItem)
    }

    inner class ChatViewHolder(itemView: View) : ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tvNick)
        private val avatarView: ImageView = itemView.findViewById(R.id.ivAvatar)
        private val removeButton: ImageView = itemView.findViewById(R.id.ivRemove)

        override fun bind(item: ChatSelectionItem) {
            item.asSuggestedChat().chat.run {
                titleView.text = title

                // With a cover, Glide loads it circle-cropped and shows the type's placeholder on
                // error. Without one, the placeholder is set directly and no request is made.
                if (cover != null) {
                    Glide.with(itemView.context)
                        .asDrawable()
                        .load(cover)
                        .error(itemView.resources.getDrawable(ChatUtils.provideChatPlaceholder(ChatType.toChatType(type))))
                        .apply(RequestOptions.circleCropTransform())
                        .into(avatarView)
                } else {
                    avatarView.setImageResource(ChatUtils.provideChatPlaceholder(ChatType.toChatType(type)))
                }
            }

            // The listener is set again on each bind, so a recycled row always reports the item it
            // now shows.
            removeButton.setOnClickListener {
                actionsProvider.onRemove(item)
            }
        }
    }

    inner class UserViewHolder(itemView: View) : ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tvNick)
        private val avatarView: ImageView = itemView.findViewById(R.id.ivAvatar)
        private val removeButton: ImageView = itemView.findViewById(R.id.ivRemove)

        override fun bind(item: ChatSelectionItem) {
            item.asSuggestedUser().chatUser.run {
                titleView.text = this.nick
                // If the garviVo string does not parse, the text tint is built from white.
                val garviVo = ColorUtils.parseColor(this.garviVo)?.toInt() ?: Color.WHITE
                titleView.setTextColor(ColorStateListCollection.tintedWhite75Selector(garviVo))

                Glide.with(itemView.context)
                    .asDrawable()
                    .load(avatarUrl)
                    .error(AppCompatResources.getDrawable(itemView.context, R.drawable.profile))
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarView)

            }

            removeButton.setOnClickListener {
                actionsProvider.onRemove(item)
            }
        }
    }

    fun updateData(newData: List<ChatSelectionItem>) {
        // The first fill skips diffing and refreshes everything, even when both lists are empty.
        if (items.isEmpty()) {
            items.addAll(newData)
            notifyDataSetChanged()
        } else {
            // The callback holds items itself, not a copy, so calculateDiff has to run before
            // clear empties it.
            val diffResult = DiffUtil.calculateDiff(ChatUsersDiffUtilCallback(items, newData))
            items.run {
                clear()
                addAll(newData)
            }
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Rows match by chatUser.id for users and by chat.name for chats, and a user never matches a
     * chat. Contents use the same test, so a matched row is not rebound when its other fields,
     * such as the title, change.
     */
    class ChatUsersDiffUtilCallback(val oldList: List<ChatSelectionItem>, val newList: List<ChatSelectionItem>) : DiffUtil.Callback() {

        override fun getNewListSize() = newList.size
        override fun getOldListSize() = oldList.size

        private fun matchesAt(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            if (oldItem is ChatSelectionItem.SuggestedUser
                && newItem is ChatSelectionItem.SuggestedUser
            ) {
                return oldItem.chatUser.id == newItem.chatUser.id
            }
            if (oldItem is ChatSelectionItem.SuggestedChat
                && newItem is ChatSelectionItem.SuggestedChat
            ) {
                return oldItem.chat.name == newItem.chat.name
            }

            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return matchesAt(oldItemPosition, newItemPosition)
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return matchesAt(oldItemPosition, newItemPosition)
        }
    }
}
