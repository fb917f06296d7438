/*
 * Shows suggested chats, suggested users and section headers as one RecyclerView list, with a
 * separate holder for each row kind. A row's selected state comes from actionsProvider each time
 * it binds. A click asks actionsProvider to select or remove the item. The new state appears only
 * after the caller rebinds the row with refreshItem or submitItems. Click subscriptions are
 * created in bind and disposed when a holder is recycled.
 */
package app.chat.create

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.messenger2.backend.ChatType
import app.chat.util.ChatUtils
import app.ui.ViewUtils
import app.util5.ColorParser
import app.util5.RippleColors
import com.americasbestpics.R
import com.bumptech.glide.Glide
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem
import rx.ext.disposeSafely
import ui.view2.inflate
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks

class SelectableChatsAdapter(
    context: Context,
    private val actionsProvider: ChatUserActions
) : RecyclerView.Adapter<SelectableChatsAdapter.BaseHolder>() {

    /**
     * Both drawables are loaded once and shared by every chat and user row as the unchecked and
     * checked indicators.
     */
    private val borderDrawable = AppCompatResources.getDrawable(context, R.drawable.white_40_round_border)
    private val checkDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_check_blue)
    private val items = arrayListOf<ChatSelectionItem>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The when over ChatSelectionItem maps each subtype to its view type and needs no else
        // branch.
        return when (items[position]) {
            is ChatSelectionItem.SuggestedChat -> VIEW_TYPE_CHAT
            is ChatSelectionItem.SuggestedUser -> VIEW_TYPE_USER
            is ChatSelectionItem.Section -> VIEW_TYPE_SEPARATOR
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // Chat and user rows inflate the same layout. Any view type other than chat or user gets a
        // separator row.
        return when (viewType) {
            VIEW_TYPE_CHAT -> ChatHolder(parent.inflate(R.layout.item_chat_selectable_user))
            VIEW_TYPE_USER -> UserHolder(parent.inflate(R.layout.item_chat_selectable_user))
            else -> SeparatorHolder(parent.inflate(R.layout.messenger_separator_item))
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val item = items[position]
        // Selection is looked up anew on every bind rather than stored in the adapter.
        holder.bind(item, actionsProvider.isSelected(item))
    }

    override fun onViewDetachedFromWindow(holder: BaseHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: BaseHolder) {
        // Disposes the click stream so a reused view does not act on the item it showed before.
        holder.unbind()
        super.onViewRecycled(holder)
    }

    /**
     * Updates current items property and dispatch update event.
     */
    fun submitItems(newData: List<ChatSelectionItem>) {
        // Replaces the whole list and rebinds every row without diffing. The items are copied, so
        // later changes to the caller's list are not seen.
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    fun refreshItem(item: ChatSelectionItem) {
        // Matches by equals, so only the first equal item is refreshed. An item not in the list
        // (-1) is ignored.
        val position = items.indexOf(item)

        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    abstract inner class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ChatSelectionItem, isSelected: Boolean)
        abstract fun unbind()
    }

    inner class ChatHolder(view: View) : BaseHolder(view) {
        private val nickView: TextView = view.findViewById(R.id.tvNick)
        private val avatarView: ImageView = view.findViewById(R.id.ivAvatar)
        private val checkView: ImageView = view.findViewById(R.id.ivCheckIndicator)

        /**
         * Kept so unbind can dispose the click stream made in bind.
         */
        private var subscription: Disposable? = null

        override fun bind(item: ChatSelectionItem, isSelected: Boolean) {
            val chat = item.asSuggestedChat().chat
            nickView.text = chat.title

            // A chat with a cover loads it through Glide and falls back to the chat-type avatar if
            // loading fails. A chat without a cover shows that avatar at once.
            if (chat.cover != null) {
                Glide.with(itemView.context)
                    .load(chat.cover)
                    .error(ChatUtils.getChatAvatarRes(ChatType.toChatType(chat.type)))
                    .into(avatarView)
            } else {
                avatarView.setImageResource(ChatUtils.getChatAvatarRes(ChatType.toChatType(chat.type)))
            }

            // throttleFirst keeps the first click and drops the rest within 300 ms, so a double
            // tap 100 ms apart toggles once. isSelected is captured here, so the toggle direction
            // stays fixed until the row is bound again.
            subscription = itemView.clicks()
                .throttleFirst(CLICK_THROTTLE_TIMEOUT, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (isSelected) {
                        actionsProvider.removeItem(item)
                    } else {
                        actionsProvider.selectItem(item)
                    }
                }

            updateCheckIndicator(isSelected)
        }

        override fun unbind() {
            subscription.disposeSafely()
        }

        private fun updateCheckIndicator(isChecked: Boolean) {
            checkView.setImageDrawable(if (isChecked) checkDrawable else borderDrawable)
        }
    }

    inner class UserHolder(view: View) : BaseHolder(view) {
        private val nickView: TextView = view.findViewById(R.id.tvNick)
        private val verifiedView: ImageView = view.findViewById(R.id.ivVerifiedUser)
        private val avatarView: ImageView = view.findViewById(R.id.ivAvatar)
        private val checkView: ImageView = view.findViewById(R.id.ivCheckIndicator)

        private var subscription: Disposable? = null

        override fun bind(item: ChatSelectionItem, isSelected: Boolean) {
            val user = item.asSuggestedUser().chatUser
            nickView.text = user.nick
            // A colour that ColorParser cannot parse falls back to white before the pressed tint
            // is applied to the nick.
            val color = ColorParser.parse(user.garviVo) ?: Color.WHITE
            nickView.setTextColor(RippleColors.pressedTintStrong(color))
            ViewUtils.setViewVisible(verifiedView, user.isVerified)

            // Failed avatar loads show the default profile drawable.
            Glide.with(itemView.context)
                .load(user.avatarUrl)
                .error(R.drawable.profile)
                .into(avatarView)

            subscription = itemView.clicks()
                .throttleFirst(CLICK_THROTTLE_TIMEOUT, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (isSelected) {
                        actionsProvider.removeItem(item)
                    } else {
                        actionsProvider.selectItem(item)
                    }
                }

            updateCheckIndicator(isSelected)
        }

        override fun unbind() {
            subscription.disposeSafely()
        }

        private fun updateCheckIndicator(isChecked: Boolean) {
            checkView.setImageDrawable(if (isChecked) checkDrawable else borderDrawable)
        }
    }

    inner class SeparatorHolder(view: View) : BaseHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.tvTitle)

        override fun bind(item: ChatSelectionItem, isSelected: Boolean) {
            // Section rows only show a title and ignore isSelected.
            val section = item.asSection()
            titleView.text = section.title
        }

        /**
         * Nothing is subscribed in bind, so there is nothing to release.
         */
        override fun unbind() {

        }
    }

    companion object {
        private const val VIEW_TYPE_CHAT = 1
        private const val VIEW_TYPE_USER = 2
        private const val VIEW_TYPE_SEPARATOR = 3

        /**
         * Throttle window in milliseconds, shared by chat and user rows.
         */
        private const val CLICK_THROTTLE_TIMEOUT = 300L
    }
}
