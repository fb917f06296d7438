/*
 * Builds the localized text shown for chat service messages from a numeric message type. Type 3
 * picks one of four invite texts by comparing the message user id with the signed-in session uid
 * and the user's nick with the inviter's nick. Types 4 and 6 put the nick into the leave and
 * kicked templates, and type 5 describes a channel change. Any other type yields an empty string.
 */
package app.chat.util

import android.content.Context
import com.americasbestpics.R
import mobi.garlavel.messenger2.models.ServiceMessageChange
import mobi.garlavel.social.auth.AuthSessionManager

object ServiceMessageFormatter {
    fun getServiceMessageText(
        messageType: Int,
        context: Context,
        userNick: String? = null,
        invitersNick: String? = null,
        userId: String? = null,
        changes: List<ServiceMessageChange>? = null
    ): String {
        return when (messageType) {
            3 -> getInviteText(context, userId.orEmpty(), userNick, invitersNick)

            4 -> {
                String.format(context.getString(R.string.messenger_admin_message_leave), userNick.orEmpty())
            }

            6 -> {
                String.format(context.getString(R.string.messenger_admin_message_kicked), userNick.orEmpty())
            }

            5 -> getChannelChangeText(
                context,
                changes
            )

            else -> ""
        }
    }

    private fun hasChangeForKey(changes: List<ServiceMessageChange>, key: String): Boolean {
        return changes.any { it.key == key }
    }

    private fun getChannelChangeText(context: Context, changes: List<ServiceMessageChange>?): String {
        // The generic text is used when the change list is null, empty or has more than one entry,
        // so only a single change gets a specific text.
        return if (changes.isNullOrEmpty() || changes.size > 1) {
            context.getString(R.string.messenger_admin_message_channel_changed)
        } else {
            // With one change its key decides; for example, a single change with key cover yields
            // the cover-changed text, and an unknown key falls back to the generic text.
            when {
                hasChangeForKey(changes, "description") -> context.getString(R.string.messenger_admin_message_channel_desc_changed)
                hasChangeForKey(changes, "cover") -> context.getString(R.string.messenger_admin_message_channel_cover_was_changed)
                hasChangeForKey(changes, "title") -> context.getString(R.string.messenger_admin_message_channel_title_changed)
                else -> context.getString(R.string.messenger_admin_message_channel_changed)
            }
        }
    }

    private fun getInviteText(
        context: Context,
        userId: String,
        userNick: String?, invitersNick: String?
    ): String {
        // Each branch pairs whether userId equals the session uid with whether the user's nick
        // equals the inviter's nick; equal nicks are read as the user adding themselves, and two
        // null nicks count as equal.
        return when {
            isCurrentUserInvitedAndItSeflJoin(userId, userNick, invitersNick) -> {
                context.getString(R.string.messenger_open_chat_you_joined)
            }

            // The message user is the signed-in user and the nicks differ, so the inviter's nick
            // goes into the you-were-invited template.
            isCurrentUserInvitedSomeoneElse(userId, userNick, invitersNick) -> {
                String.format(context.getString(R.string.messenger_admin_message_invite_you), invitersNick)
            }

            // Another user with the same nick as the inviter gets the plain invite text with that
            // nick.
            isSomeoneElseInvitedHimself(userId, userNick, invitersNick) -> {
                String.format(context.getString(R.string.messenger_admin_message_invite), userNick.orEmpty())

            }

            isSomeoneElseInvitedOtherUser(userId, userNick, invitersNick) -> {
                // Passes the added user's nick first, then the inviter's; unlike the other
                // branches, null nicks here are not replaced with empty text.
                String.format(
                    context.getString(R.string.messenger_admin_message_invite_somebody_android),
                    userNick,
                    invitersNick
                )
            }

            else -> ""
        }
    }

    private fun isSomeoneElseInvitedOtherUser(
        userId: String,
        userNick: String?,
        invitersNick: String?
    ) = userId != AuthSessionManager.getSession().uid &&
            userNick != invitersNick

    private fun isSomeoneElseInvitedHimself(
        userId: String,
        userNick: String?,
        invitersNick: String?
    ) = userId != AuthSessionManager.getSession().uid &&
            userNick == invitersNick

    private fun isCurrentUserInvitedSomeoneElse(
        userId: String,
        userNick: String?,
        invitersNick: String?
    ): Boolean {
        return userId == AuthSessionManager.getSession().uid &&
                userNick != invitersNick
    }

    private fun isCurrentUserInvitedAndItSeflJoin(
        userId: String,
        userNick: String?,
        invitersNick: String?
    ): Boolean {
        return userId == AuthSessionManager.getSession().uid &&
                userNick == invitersNick
    }
}
