/*
 * Binds one service-message row. Each bind looks up the container, text and avatar views, then
 * fills the text and the avatar from the message type, and recycle drops those references.
 * Settings changes show the formatted list of changes with no avatar. Chat-created and
 * new-public-chat messages use only the user's nick. All other types need a user and get
 * medium-typeface spans. The base class's progress handling is switched off.
 */
package chat.message.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import chat.adapter.BaseChatMessage
import chat.adapter.ChatServiceMessage
import chat.mapping.isSameUser
import com.americasbestpics.R
import com.bumptech.glide.Glide
import app.timeinfo.TimeInfoAnimationDirector
import app.chat.util.ServiceMessageFormatter
import mobi.garlavel.messenger.ui.utils.SpannableUtils
import relay.SubjectRelay
import mobi.garlavel.social.auth.AuthSessionManager

class ServiceMessageViewHolder(
    view: View,
    chatTimeInfoAnimationDirector: TimeInfoAnimationDirector,
    private val avatarClicksSubject: SubjectRelay<String>,
) : BaseServiceMessageViewHolder(view, chatTimeInfoAnimationDirector) {

    private val rootView: View = view

    private var containerView: View? = null
    private var serviceMessageText: TextView? = null
    private var avatarView: ImageView? = null

    override fun bind(data: BaseChatMessage) {
        // The views are looked up again on every bind, because recycle nulls them; the `!!` uses
        // further down depend on this running first.
        containerView = rootView.findViewById(R.id.containerServiceMessage)
        serviceMessageText = rootView.findViewById(R.id.tvServiceMessage)
        avatarView = rootView.findViewById(R.id.ivAvatar)
        // The cast throws ClassCastException if the adapter routes any other message type to this
        // holder.
        val serviceMessage = data as ChatServiceMessage
        bindServiceText(serviceMessage)
        bindAvatar(serviceMessage)
    }

    override fun recycle() {
        containerView = null
        serviceMessageText = null
        avatarView = null
    }

    override fun getContainerView(): View? {
        return containerView
    }

    /**
     * This no-op override keeps the container fixed even though the base class still subscribes
     * and calls applyProgress.
     */
    override fun applyProgress(progress: Float) = Unit

    private fun bindAvatar(message: ChatServiceMessage) {
        // The click listener is also cleared here, so a recycled row does not keep the previous
        // message's avatar handler.
        if (message.type == TYPE_CHANGE_SETTINGS) {
            avatarView!!.visibility = View.GONE
            itemView.setOnClickListener(null)
        } else {
            avatarView!!.visibility = View.VISIBLE
            itemView.setOnClickListener {
                onAvatarClicked(message, it)
            }

            // A failed avatar load shows R.drawable.profile instead.
            Glide.with(itemView.context)
                .load(message.userEntity?.avatarUrl)
                .error(R.drawable.profile)
                .into(avatarView!!)
        }
    }

    private fun onAvatarClicked(message: ChatServiceMessage, view: View) {
        // Does nothing if the message has no user.
        message.userEntity?.let { avatarClicksSubject.accept(it.userId) }
    }

    private fun bindServiceText(message: ChatServiceMessage) {
        // If the message has no user, the nick passed is the empty string rather than null.
        if (message.type == TYPE_CHAT_CREATED || message.type == TYPE_NEW_PUBLIC_CHAT) {
            serviceMessageText!!.text =
                ServiceMessageFormatter.getServiceMessageText(
                    message.type,
                    rootView.context,
                    message.userEntity?.nick ?: ""
                )
        } else if (message.type == TYPE_CHANGE_SETTINGS) {
            serviceMessageText!!.text =
                ServiceMessageFormatter.getServiceMessageText(
                    message.type,
                    rootView.context,
                    changes = message.changes
                )
        } else {
            // check throws IllegalStateException when a member-type message has no user, so the
            // later `!!` calls cannot fail.
            check(message.userEntity != null)
            val text = ServiceMessageFormatter.getServiceMessageText(
                message.type,
                rootView.context,
                message.userEntity!!.nick,
                message.inviter?.nick,
                message.userEntity!!.userId
            )
            // When the message's user is the signed-in user, the span length comes from the
            // inviter's nick. Otherwise it comes from the user's own nick.
            serviceMessageText!!.text = if (message.userEntity!!.userId
                == AuthSessionManager.sharedSession.uid
            ) {
                if (message.userEntity!!.isSameUser(message.inviter)) {
                    text
                } else {
                    // A missing inviter gives length 0. An inviter nicked "ann" gives 3.
                    val length = message.inviter?.nick?.length ?: 0
                    SpannableUtils.getMediumTypefaceSpan(text, length)
                }
            } else {
                SpannableUtils.getMediumTypefaceSpan(text, message.userEntity!!.nick.length)
            }
        }
    }

    private companion object {
        /**
         * These are compared against message.type. Any type other than these three takes the
         * member branch in bindServiceText.
         */
        const val TYPE_CHAT_CREATED = 4
        const val TYPE_CHANGE_SETTINGS = 5
        const val TYPE_NEW_PUBLIC_CHAT = 6
    }
}
