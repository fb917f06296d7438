/*
 * Renders one chat row of the chat list from a ChatItem: title, a last-message preview, its time,
 * unread styling, a blocked state for direct chats, a mute icon, and the cover or a placeholder
 * chosen by chat type. Taps and long taps push the chat into subjects supplied by the adapter.
 * blockedIds drives both the unread styling and the blocked state. Plain message text goes through
 * the antispam manager before it is shown.
 */
package mobi.garlavel.messenger2.ui.chatlist.adapter.holder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.SoftAssert
import com.bumptech.glide.Glide
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.messenger2.AntispamManager
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.isDirect
import mobi.garlavel.messenger2.models.isFileMessage
import mobi.garlavel.messenger2.models.isMuted
import mobi.garlavel.messenger2.models.isServiceMessage
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.ChatItem
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.Item
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.messenger2.utils.ServiceMessagesTextProvider
import mobi.garlavel.util.DateUtils

class ChatViewHolder(
    view: View,
    private val clicksSubject: PublishSubject<Chat>,
    private val longClicksSubject: PublishSubject<Chat>,
    private val antispamManager: AntispamManager,
    private val blockedIds: List<String>
) : AbstractHolder(view) {

    private val nameView: TextView = view.findViewById(R.id.tvChatName)
    private val textView: TextView = view.findViewById(R.id.tvLastMessage)
    private val timeView: TextView = view.findViewById(R.id.tvLastMessageTime)
    private val unreadIndicatorView: View = view.findViewById(R.id.vUnreadIndicator)
    private val blockedIndicatorView: ImageView = view.findViewById(R.id.ivBlockIndicator)
    private val muteIcon: ImageView = view.findViewById(R.id.ivChatMute)
    private val avatarView: ImageView = view.findViewById(R.id.ivChannelIcon)

    override fun bind(item: Item) {
        // A wrong item type is reported but not thrown, so the row keeps whatever it was last
        // bound to.
        if (item !is ChatItem) {
            SoftAssert.fail("Not expected item $item for ChatViewHolder")
            return
        }
        val chat = item.chat
        nameView.text = chat.title

        // Unread styling is suppressed when the chat's user is in blockedIds. chat.user may be
        // null, and a null id never matches the non-null blocked ids, so chats without a user
        // still show their unreads.
        if (chat.unreadsCount > 0 && !blockedIds.contains(chat.user?.id)) {
            textView.setTypeface(null, Typeface.BOLD)
            nameView.setTypeface(null, Typeface.BOLD)
            // INVISIBLE rather than GONE keeps the indicator's space, so the row layout does not
            // shift when it toggles.
            unreadIndicatorView.visibility = View.VISIBLE
        } else {
            textView.setTypeface(null, Typeface.NORMAL)
            nameView.setTypeface(null, Typeface.NORMAL)
            unreadIndicatorView.visibility = View.INVISIBLE
        }

        val user = chat.user
        // The blocked state applies only to direct chats whose user is in blockedIds. It replaces
        // the preview with the blocked label, whitens both texts and hides the time.
        if (chat.isDirect() && user != null && blockedIds.contains(user.id)) {
            blockedIndicatorView.visibility = View.VISIBLE
            nameView.setTextColor(ColorStateListCollection.tintedWhiteSelector(Color.WHITE))
            textView.setTextColor(ColorStateListCollection.tintedWhiteSelector(Color.WHITE))
            textView.text = itemView.context.getText(R.string.profile_blocked)
            timeView.visibility = View.INVISIBLE
        } else {
            blockedIndicatorView.visibility = View.GONE
            // The title color comes from the chat; when parseColor gives null, white is used
            // instead.
            nameView.setTextColor(ColorStateListCollection.tintedWhite85Selector(ColorUtils.parseColor(chat.titleColor) ?: Color.WHITE))
            textView.setTextColor(ColorStateListCollection.tintedWhite60Selector(Color.WHITE))
            textView.text = formatLastMessage(chat, itemView.context)
            // Without a last message the time text is blank, but the view is still made visible.
            timeView.text = chat.lastMessage?.let { DateUtils.formatTime(it.timestamp) } ?: ""
            timeView.visibility = View.VISIBLE
        }

        // Listeners are set again on every bind, so a recycled row reports its current chat and
        // not a previous one.
        itemView.setOnClickListener { clicksSubject.onNext(chat) }
        itemView.setOnLongClickListener {
            longClicksSubject.onNext(chat)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }

        muteIcon.visibility = if (chat.isMuted()) View.VISIBLE else View.GONE
        val placeholder = ChatUtils.provideChatPlaceholder(ChatType.toChatType(chat.type))
        // Rows are recycled, so the no-cover branch must set the placeholder explicitly to replace
        // an older cover.
        if (chat.cover != null) {
            Glide.with(itemView.context)
                .load(chat.cover)
                .error(placeholder)
                .into(avatarView)
        } else {
            avatarView.setImageResource(placeholder)
        }
    }

    /**
     * Checked in order: file message, then service message, then plain text as nick, colon, text.
     * No last message gives an empty string. For example, author Ann with text hi gives Ann: hi
     * after antispam filtering, and a missing author gives : hi.
     */
    private fun formatLastMessage(chat: Chat, context: Context): String {
        val lastMessage = chat.lastMessage ?: return ""
        return when {
            lastMessage.isFileMessage() -> formatLastFileMessage(lastMessage, context)
            lastMessage.isServiceMessage() -> ServiceMessagesTextProvider.provideServiceMessageText(
                lastMessage.type,
                context,
                lastMessage.author?.nick,
                lastMessage.inviter?.nick,
                lastMessage.author?.id,
                lastMessage.serviceMessageChanges
            )
            else -> "${lastMessage.author?.nick ?: ""}: ${
                antispamManager.getSafeTextForChat(ChatType.toChatType(chat.type), lastMessage.text.orEmpty())
            }"
        }
    }

    private fun formatLastFileMessage(message: ChatMessage, context: Context): String {
        // Only the first attachment decides the label; a null or empty attachment list returns an
        // empty string with no author prefix.
        val type = message.mediaFiles?.firstOrNull()?.type ?: return ""
        // Unknown types give an empty label, so the result is just the nick followed by a colon
        // and a space.
        val text = when (type) {
            "gif" -> context.getString(R.string.messenger_last_file_message_gif)
            "img" -> context.getString(R.string.messenger_last_file_message_image)
            "video" -> context.getString(R.string.messenger_last_file_message_video)
            else -> ""
        }
        return "${message.author?.nick ?: ""}: $text"
    }
}
