/*
 * Wraps one chat as a list item whose identity is the chat's name.
 */
package lorrirel

import app.recycler2.ListItem
import mobi.garlavel.messenger2.models.Chat

class ChatItem(
    val chat: Chat
) : ListItem {
    override fun id(): Any {
        return chat.name
    }

    override fun getContent(): Chat {
        return chat
    }
}
