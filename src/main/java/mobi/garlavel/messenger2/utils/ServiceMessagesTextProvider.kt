/*
 * Builds the localized text shown for chat service events: leave, kick, invite or join, and
 * channel changes. provideServiceMessageText picks a branch by the numeric message type and fills
 * string resources with the nicknames it was given. Invite text depends on whether the user is the
 * signed-in account and whether the user and inviter nicknames match. Channel-change text names
 * the changed field only when exactly one change is given. Unknown types yield an empty string.
 */
package mobi.garlavel.messenger2.utils

import android.content.Context
import mobi.garlavel.R
import mobi.garlavel.messenger2.models.MessageType
import mobi.garlavel.messenger2.models.ServiceMessageChange
import mobi.garlavel.social.auth.AuthSessionManager

object ServiceMessagesTextProvider {
    private fun getInviteText(
        context: Context,
        userId: String,
        userNick: String?,
        invitersNick: String?
    ): String {
        // The signed-in uid decides between second-person and third-person wording.
        val myAccountId = AuthSessionManager.getSession().uid
        val isMyAccount = userId == myAccountId

        return when {
            // Equal nicknames, including both being null, count as joining without an inviter;
            // e.g. my own uid with nick "x" and inviter "x" gives the joined text rather than an
            // invite.
            isMyAccount && userNick == invitersNick -> {
                context.getString(R.string.messenger_open_chat_you_joined)
            }
            isMyAccount && userNick != invitersNick -> {
                String.format(context.getString(R.string.messenger_admin_message_invite_you), invitersNick)
            }
            !isMyAccount && userNick == invitersNick -> {
                String.format(context.getString(R.string.messenger_admin_message_invite), userNick ?: "")
            }
            !isMyAccount && userNick != invitersNick -> {
                String.format(context.getString(R.string.messenger_admin_message_invite_somebody_android), userNick, invitersNick)
            }
            else -> {
                ""
            }
        }
    }

    private fun getChannelChangedText(
        context: Context,
        changes: List<ServiceMessageChange>?
    ): String {
        // Null, empty or multi-entry lists fall back to the generic text. A single change keyed
        // "title" gives the title text. Keys are checked in the order description, cover, title,
        // and any other key also gets the generic text.
        return if (changes.isNullOrEmpty() || changes.size > 1) {
            context.getString(R.string.messenger_admin_message_channel_changed)
        } else {
            when {
                hasChangeWithKey(changes, "description") ->
                    context.getString(R.string.messenger_admin_message_channel_desc_changed)

                hasChangeWithKey(changes, "cover") ->
                    context.getString(R.string.messenger_admin_message_channel_cover_was_changed)

                hasChangeWithKey(changes, "title") ->
                    context.getString(R.string.messenger_admin_message_channel_title_changed)

                else ->
                    context.getString(R.string.messenger_admin_message_channel_changed)
            }
        }
    }

    private fun hasChangeWithKey(changes: List<ServiceMessageChange>, key: String): Boolean {
        return changes.find { it.key == key } != null
    }


    fun provideServiceMessageText(
        @MessageType messageType: Int,
        context: Context,
        userNick: String? = null,
        invitersNick: String? = null,
        userId: String? = null,
        changes: List<ServiceMessageChange>? = null
    ): String {
        // A missing userId becomes "", so it matches the signed-in uid only if that uid is also
        // empty.
        return when (messageType) {
            // leave
            4 -> String.format(context.getString(R.string.messenger_admin_message_leave), userNick ?: "")
            // kick
            6 -> String.format(context.getString(R.string.messenger_admin_message_kicked), userNick ?: "")
            // invite / join
            3 -> getInviteText(context, userId ?: "", userNick, invitersNick)
            // channel changed
            5 -> getChannelChangedText(context, changes)
            else -> ""
        }
    }
}
