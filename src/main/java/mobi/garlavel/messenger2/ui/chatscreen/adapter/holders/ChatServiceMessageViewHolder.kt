/*
 * Renders service messages in the chat. bind looks up the container, text and avatar views, builds
 * the text with ServiceMessagesTextProvider according to the message type, and then shows or hides
 * the avatar. Types 4 and 6 pass the user's nick, type 5 passes the changes and shows no avatar,
 * and any other type requires a user entity and sets part of the text in a medium typeface.
 * Tapping the row emits the user's id to avatarClicksSubject. applyTranslation is overridden to do
 * nothing, so these rows never slide with the time swipe.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.SpannableUtils
import mobi.garlavel.messenger2.cache.entities.isTheSame
import mobi.garlavel.messenger2.ui.chatscreen.adapter.BaseChatAdapterMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatServiceMessage
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector
import mobi.garlavel.messenger2.utils.ServiceMessagesTextProvider
import mobi.garlavel.social.auth.AuthSessionManager

class ChatServiceMessageViewHolder(
        view: View,
        chatTimeInfoAnimationDirector: ChatTimeInfoAnimationDirector,
        private val avatarClicksSubject: PublishSubject<String>
) : CommonMessageViewHolder(view, chatTimeInfoAnimationDirector) {

    private val rootView: View = view

    /**
     * Filled in bind and cleared in unbind; the `!!` uses below assume bind ran first.
     */
    private var containerView: View? = null
    private var messageText: TextView? = null
    private var avatarView: ImageView? = null

    private fun bindAvatar(msg: ChatServiceMessage) {
        // For type 5 the row's click listener is also removed, because a recycled holder may still
        // carry the listener from an earlier message.
        if (msg.type == 5) {
            avatarView!!.visibility = View.GONE
            itemView.setOnClickListener(null)
        } else {
            avatarView!!.visibility = View.VISIBLE
            // The listener goes on itemView, so a tap anywhere on the row counts, not only on the
            // avatar.
            itemView.setOnClickListener { view -> onAvatarClick(msg, view) }
            // A null avatarUrl or a failed load shows the profile drawable; the image is cropped
            // to a circle.
            Glide
                    .with(itemView.context)
                    .asDrawable()
                    .load(msg.userEntity?.avatarUrl)
                    .error(AppCompatResources.getDrawable(itemView.context, R.drawable.profile))
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarView!!)
        }
    }

    private fun onAvatarClick(message: ChatServiceMessage, view: View) {
        // When the message has no user entity, the tap emits nothing.
        message.userEntity?.let { avatarClicksSubject.onNext(it.userId) }
    }

    private fun bindServiceText(message: ChatServiceMessage) {
        when (message.type) {
            // A missing user entity yields an empty nick instead of failing.
            4, 6 -> messageText!!.text = ServiceMessagesTextProvider.provideServiceMessageText(message.type, rootView.context, message.userEntity?.nick
                ?: "")
            5 -> messageText!!.text = ServiceMessagesTextProvider.provideServiceMessageText(message.type, rootView.context, changes = message.changes)
            else -> {
                // Any type other than 4, 5 or 6 throws IllegalStateException when userEntity is
                // null.
                check(message.userEntity != null)
                val text = ServiceMessagesTextProvider.provideServiceMessageText(
                        message.type,
                        rootView.context,
                        message.userEntity!!.nick,
                        message.inviter?.nick,
                        userId = message.userEntity!!.userId)
                // The span length comes from a nick. If the user is the current session user and
                // the inviter is a different user, the inviter's nick length is used, or 0 with no
                // inviter. If the inviter is the same user, the text stays plain. Otherwise the
                // user's nick length is used; for example, nick "Ann" of another user gives
                // getMediumTypefaceSpan(text, 3).
                messageText!!.text =
                        if (message.userEntity!!.userId == AuthSessionManager.getSession().uid) {
                            if (!message.userEntity!!.isTheSame(message.inviter))
                                SpannableUtils.getMediumTypefaceSpan(
                                        text, message.inviter?.nick?.length ?: 0)
                            else
                                text
                        } else {
                            SpannableUtils.getMediumTypefaceSpan(text, message.userEntity!!.nick.length)
                        }
            }
        }
    }

    override fun bind(data: BaseChatAdapterMessage) {
        // Views are looked up on every bind because unbind nulls them.
        containerView = rootView.findViewById(R.id.containerServiceMessage)
        messageText = rootView.findViewById(R.id.tvServiceMessage)
        avatarView = rootView.findViewById(R.id.ivAvatar)
        data as ChatServiceMessage
        bindServiceText(data)
        // The text is bound before the avatar; both read only the message, so neither depends on
        // the other's result.
        bindAvatar(data)
    }

    override fun getMessageContainer(): View? {
        return containerView
    }

    override fun applyTranslation(progress: Float) {
        // Service messages does not animate time visibility
    }

    /**
     * Only the view references are dropped; the click listener on itemView stays until the next
     * bind replaces or removes it.
     */
    override fun unbind() {
        containerView = null
        messageText = null
        avatarView = null
    }
}
