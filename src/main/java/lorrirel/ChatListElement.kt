/*
 * A list item holding a chat section and how many of its chats to show, identified by the section
 * id.
 */
package lorrirel

import app.recycler2.ListItem

open class ChatListElement(
        val data: ChatData,
        val layoutElementCount: Int
) : ListItem {
    override fun id(): Any {
        return data.id
    }

    override fun getContent(): ChatData {
        return data
    }
}
