/*
 * Binds one chat row in a RecyclerView list: title, last-message preview, time, unread and blocked
 * markers, mute icon and avatar, plus click and long-click relays that emit the bound Chat. bind()
 * is the entry point; it calls formatLastMessage, which hands media or event messages to
 * formatLastFileMessage, and formatLastMessageTime for the time label. Holders are reused across
 * rows, so every visual state set in one branch is reset in the other.
 */
package app.chat.holders

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chat.UrlFilter
import mobi.garlavel.messenger2.backend.ChatType
import app.chat.util.ChatUtils
import app.chat.util.ServiceMessageFormatter
import app.chat.util2.isDirect
import app.chat.util2.isEventMessage
import app.chat.util2.isMuted
import app.chat.util2.isServiceMessage
import app.assertion.SoftAssert
import app.ui.ViewUtils
import app.util5.ColorParser
import app.util5.RippleColors
import app.util6.FormatUtils
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.ChatItem
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.Item
import com.americasbestpics.R
import com.bumptech.glide.Glide
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatMediaFile
import mobi.garlavel.messenger2.models.ChatMessage
import relay.SubjectRelay

/**
 * The blocked-user id list is fixed at construction, so a change to the blocked set shows only in
 * holders built with the new list.
 */
internal class ChatViewHolder(
    itemView: View,
    private val clickSubject: SubjectRelay<Chat>,
    private val longClickSubject: SubjectRelay<Chat>,
    private val antispamManager: UrlFilter,
    private val blockedUserIds: List<String>
) : ListItemViewHolder(itemView) {

    private val nameView: TextView = itemView.findViewById(R.id.tvChatName)
    private val textView: TextView = itemView.findViewById(R.id.tvLastMessage)
    private val timeView: TextView = itemView.findViewById(R.id.tvLastMessageTime)
    private val unreadIndicatorView: View = itemView.findViewById(R.id.vUnreadIndicator)
    private val blockedIndicatorView: ImageView = itemView.findViewById(R.id.ivBlockIndicator)
    private val muteIcon: ImageView = itemView.findViewById(R.id.ivChatMute)
    private val avatarView: ImageView = itemView.findViewById(R.id.ivChannelIcon)

    /**
     * An item that is not a ChatItem is reported through SoftAssert and the row is left as it was,
     * with no crash.
     */
    override fun bind(item: Item) {
        if (item !is ChatItem) {
            SoftAssert.fail("Not expected item $item for ChatViewHolder")
            return
        }
        val chat: Chat = item.chat
        nameView.text = chat.title

        // Unread state is not shown for chats with blocked users
        if (chat.unreadsCount > 0 && !blockedUserIds.contains(chat.user?.id)) {
            // Unread styling needs a positive count and a user not in the blocked list; for
            // example unreadsCount 3 with a blocked user id still gets NORMAL type and a hidden
            // dot.
            textView.setTypeface(null, Typeface.BOLD)
            nameView.setTypeface(null, Typeface.BOLD)
            unreadIndicatorView.visibility = View.VISIBLE
        } else {
            textView.setTypeface(null, Typeface.NORMAL)
            nameView.setTypeface(null, Typeface.NORMAL)
            // INVISIBLE keeps the dot's layout space, so text does not shift between read and
            // unread rows.
            unreadIndicatorView.visibility = View.INVISIBLE
        }

        // The blocked look applies only to direct chats with a known user whose id is in the list;
        // the preview becomes the profile_blocked string and the time is hidden.
        if (chat.isDirect && chat.user != null && blockedUserIds.contains(chat.user!!.id)) {
            blockedIndicatorView.visibility = View.VISIBLE
            nameView.setTextColor(RippleColors.pressedTintSubtle(-0x1))
            textView.setTextColor(RippleColors.pressedTintSubtle(-0x1))
            textView.text = itemView.context.getText(R.string.profile_blocked)
            timeView.visibility = View.INVISIBLE
        } else {
            blockedIndicatorView.visibility = View.GONE
            // If parseColor gives null for the chat's title color, the title falls back to -0x1.
            val titleColor: Int = ColorParser.parseColor(chat.titleColor) ?: -0x1
            nameView.setTextColor(RippleColors.pressedTintHeavy(titleColor))
            textView.setTextColor(RippleColors.pressedTintMedium(-0x1))
            val context: Context = itemView.context
            textView.text = formatLastMessage(chat, context)
            timeView.text = formatLastMessageTime(chat.lastMessage)
            timeView.visibility = View.VISIBLE
        }

        // Listeners are replaced on each bind, so a click always emits the chat currently bound,
        // not one from an earlier row.
        itemView.setOnClickListener {
            clickSubject.accept(chat)
        }

        itemView.setOnLongClickListener {
            longClickSubject.accept(chat)
            // Returning true consumes the long press, so the ordinary click does not also fire.
            true
        }

        ViewUtils.setViewVisible(muteIcon, chat.isMuted)
        // When the cover fails to load, Glide shows the same type-based default avatar used when
        // there is no cover.
        if (chat.cover != null) {
            Glide
                .with(itemView.context)
                .load(chat.cover)
                .error(ChatUtils.getChatAvatarRes(ChatType.toChatType(chat.type)))
                .into(avatarView)
        } else {
            avatarView.setImageResource(ChatUtils.getChatAvatarRes(ChatType.toChatType(chat.type)))
        }
    }

    /**
     * Builds "author: label" from the type of the first media file. It returns "" when there are
     * no files or the first file has no type. An unknown type still keeps the prefix, giving for
     * example "Ann: ". A missing author gives ": label".
     */
    private fun formatLastFileMessage(message: ChatMessage, context: Context): String {
        var type: String? = null
        val mediaFile: ChatMediaFile? = message.mediaFiles?.firstOrNull()
        if (mediaFile != null) {
            type = mediaFile.type
        }
        if (type == null) {
            return ""
        }
        val text = when (type) {
            "gif" -> context.getString(R.string.messenger_last_file_message_gif)
            "img" -> context.getString(R.string.messenger_last_file_message_image)
            "video" -> context.getString(R.string.messenger_last_file_message_video)
            else -> ""
        }
        val authorName = message.author?.nick ?: ""

        return "$authorName: $text"
    }

    /**
     * A missing last message yields "". Event messages are checked before service messages, so one
     * that matches both is shown as a file preview. Plain text passes through the URL filter for
     * the chat's type, with null text treated as empty.
     */
    private fun formatLastMessage(chat: Chat, context: Context): String {
        val lastMessage: ChatMessage = chat.lastMessage ?: return ""

        return when {
            lastMessage.isEventMessage ->
                formatLastFileMessage(lastMessage, context)
            lastMessage.isServiceMessage ->
                ServiceMessageFormatter.getServiceMessageText(
                    lastMessage.type,
                    context,
                    lastMessage.author?.nick,
                    lastMessage.inviter?.nick,
                    lastMessage.author?.id,
                    lastMessage.serviceMessageChanges
                )
            else ->
                "${lastMessage.author?.nick ?: ""}: ${antispamManager.filterMessage(ChatType.toChatType(chat.type), lastMessage.text.orEmpty())}"
        }
    }

    private fun formatLastMessageTime(lastMessage: ChatMessage?): String {
        // A chat with no last message shows an empty time label.
        return if (lastMessage == null) "" else FormatUtils.getDateTimeStringForLastMessage(lastMessage.timestamp)
    }
}
