/*
 * Shows a mixed list of section headers, suggested chats and suggested users, each chat or user
 * row carrying a checked or unchecked indicator. The selection state is not stored in the adapter:
 * onBindViewHolder asks the actions provider whether each item is selected and hands that flag to
 * the holder. A click calls the provider's onAdd or onRemove depending on that flag. The row
 * changes only when it is rebound, for example through updateItem or updateData. Each chat or user
 * holder subscribes to clicks in bind and disposes that subscription when the view is recycled.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.safeDispose
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem
import mobi.garlavel.messenger2.utils.ChatUtils

class ChatItemsSelectionAdapter(context: Context, chatUsersActionsProvider: ChatSelectionActionsProvider) :
    RecyclerView.Adapter<ChatItemsSelectionAdapter.ViewHolder>() {

    /**
     * Serves both as the source of selection state through contains and as the receiver of add and
     * remove requests from clicks.
     */
    private val actionsProvider: ChatSelectionActionsProvider = chatUsersActionsProvider
    private val items = ArrayList<ChatSelectionItem>()
    /**
     * Both indicator drawables are loaded once per adapter and shared by every holder; their type
     * is nullable.
     */
    private val uncheckedIndicator: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.white_40_round_border)
    private val checkedIndicator: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_check_blue)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The selected flag is read at bind time and captured by the holder, so it stays fixed
        // until the row is rebound.
        holder.bind(item, actionsProvider.contains(item))
    }

    /**
     * Chats and users share one row layout but get different holders; every other view type,
     * TYPE_SECTION included, gets the separator layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            TYPE_CHAT -> {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_selectable_user, parent, false)
                ChatViewHolder(rootView)
            }
            TYPE_USER -> {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_selectable_user, parent, false)
                UserViewHolder(rootView)
            }
            else -> {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.messenger_separator_item, parent, false)
                SectionViewHolder(rootView)
            }
        }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Drops the holder's click subscription before the view is reused for another item.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.unbind()
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // There is no else branch, so the compiler requires these three cases to cover every
        // ChatSelectionItem.
        return when (item) {
            is ChatSelectionItem.Section -> TYPE_SECTION
            is ChatSelectionItem.SuggestedChat -> TYPE_CHAT
            is ChatSelectionItem.SuggestedUser -> TYPE_USER
        }
    }

    /**
     * Replaces the whole list and rebinds everything, with no per-item diffing.
     */
    fun updateData(newData: List<ChatSelectionItem>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Items are found by equals. Nothing changes in the list; the rebind rereads contains, so both
     * the indicator and the captured click action pick up the new selection. An item that is not
     * in the list is ignored.
     */
    fun updateItem(item: ChatSelectionItem) {
        val index = items.indexOf(item)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    abstract inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ChatSelectionItem, isSelected: Boolean)
        abstract fun unbind()
    }

    inner class ChatViewHolder(itemView: View) : ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tvNick)
        private val avatarView: ImageView = itemView.findViewById(R.id.ivAvatar)
        private val checkIndicator: ImageView = itemView.findViewById(R.id.ivCheckIndicator)
        private var clickSubscription: Disposable? = null

        override fun bind(item: ChatSelectionItem, isSelected: Boolean) {
            // This holder is only created for TYPE_CHAT, which getItemViewType assigns to
            // SuggestedChat items.
            val chat = item.asSuggestedChat().chat
            titleView.text = chat.title

            // A chat without a cover gets its type's placeholder directly. With a cover, Glide
            // loads it circle-cropped and falls back to that same placeholder on error.
            if (chat.cover != null) {
                Glide.with(itemView.context)
                    .asDrawable()
                    .load(chat.cover)
                    .error(itemView.resources.getDrawable(ChatUtils.provideChatPlaceholder(ChatType.toChatType(chat.type))))
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarView)
            } else {
                avatarView.setImageResource(ChatUtils.provideChatPlaceholder(ChatType.toChatType(chat.type)))
            }

            // throttleFirst passes the first click and drops any others within the next 300 ms;
            // for example, clicks at 0, 100 and 350 ms pass at 0 and 350.
            clickSubscription = itemView
                .clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // isSelected is the value from this bind, so a click toggles the state seen at
                    // bind time rather than the provider's current state.
                    if (isSelected) {
                        actionsProvider.onRemove(item)
                    } else {
                        actionsProvider.onAdd(item)
                    }
                }

            updateCheckIndicator(isSelected)
        }

        /**
         * Selected rows show the check drawable; all others show the round border.
         */
        private fun updateCheckIndicator(isSelected: Boolean) {
            checkIndicator.setImageDrawable(if (isSelected) checkedIndicator else uncheckedIndicator)
        }

        override fun unbind() {
            clickSubscription.safeDispose()
        }
    }

    inner class SectionViewHolder(itemView: View) : ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tvTitle)

        /**
         * Section rows only show a title and never subscribe to clicks.
         */
        override fun bind(suggestionItem: ChatSelectionItem, isSelected: Boolean) {
            titleView.text = suggestionItem.asSection().title
        }

        override fun unbind() {}
    }

    inner class UserViewHolder(itemView: View) : ViewHolder(itemView) {
        private val nickView: TextView = itemView.findViewById(R.id.tvNick)
        private val verifiedView: ImageView = itemView.findViewById(R.id.ivVerifiedUser)
        private val avatarView: ImageView = itemView.findViewById(R.id.ivAvatar)
        private val checkIndicator: ImageView = itemView.findViewById(R.id.ivCheckIndicator)
        private var clickSubscription: Disposable? = null

        override fun bind(item: ChatSelectionItem, isSelected: Boolean) {
            val chatUser = item.asSuggestedUser().chatUser
            nickView.text = chatUser.nick
            // When the color cannot be parsed, -1 is used, which as an Android color int is opaque
            // white.
            nickView.setTextColor(ColorStateListCollection.tintedWhite75Selector(ColorUtils.parseColor(chatUser.garviVo) ?: -1))

            ViewUtils.setViewVisibility(verifiedView, chatUser.isVerified)
            // Unlike chats, the avatar is always handed to Glide, with the generic profile
            // drawable as the error image.
            Glide.with(itemView.context)
                .asDrawable()
                .load(chatUser.avatarUrl)
                .error(AppCompatResources.getDrawable(itemView.context, R.drawable.profile))
                .apply(RequestOptions.circleCropTransform())
                .into(avatarView)

            // Same click handling as chat rows: 300 ms throttle, with add or remove chosen by the
            // flag captured at bind.
            clickSubscription = itemView
                .clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (isSelected) {
                        actionsProvider.onRemove(item)
                    } else {
                        actionsProvider.onAdd(item)
                    }
                }

            updateCheckIndicator(isSelected)
        }

        private fun updateCheckIndicator(isSelected: Boolean) {
            checkIndicator.setImageDrawable(if (isSelected) checkedIndicator else uncheckedIndicator)
        }

        override fun unbind() {
            clickSubscription.safeDispose()
        }
    }

    /**
     * View types only need to be distinct; a chat or user row must not get the section value,
     * because that value falls to the separator layout.
     */
    companion object {
        private const val TYPE_CHAT = 1
        private const val TYPE_USER = 2
        private const val TYPE_SECTION = 3
    }
}
