/*
 * Wraps a single Chat as an Item; its data-class equals and hashCode defer to the wrapped Chat's
 * own.
 */
package mobi.garlavel.messenger2.ui.chatlist.adapter.model

import mobi.garlavel.messenger2.models.Chat

data class ChatItem(val chat: Chat) : Item
