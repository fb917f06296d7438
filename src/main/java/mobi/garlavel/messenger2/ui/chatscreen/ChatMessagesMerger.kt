/*
 * Serves as the switchMapCompletable function in the loader's cache replacement. It receives the
 * cached page for the requested range and returns deletion followed by saving as one sequenced
 * completable.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import io.reactivex.CompletableSource
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse

// Deletes cached messages that are absent from the freshly loaded ones, then saves the new messages.
internal class ChatMessagesMerger(
    private val newMessages: List<ChatMessage>,
    private val loader: ChatMessagesLoader,
    private val chatName: String
) : (ChatMessagesResponse) -> CompletableSource {

    override fun invoke(cached: ChatMessagesResponse): CompletableSource {

        // Groups new messages by id in arrival order; only the key set is used below, so duplicate
        // ids just share a list.
        val groupedMessages: LinkedHashMap<String, MutableList<ChatMessage>> = LinkedHashMap()
        newMessages.forEach { message ->
            val list = groupedMessages[message.id] ?: mutableListOf<ChatMessage>().also {
                groupedMessages[message.id] = it
            }
            list.add(message)
        }

        val messages = cached.messages
        val keys = ArrayList<String>(messages.size)
        messages.forEach { keys.add(it.id) }

        val deleteIds : MutableList<String> = ArrayList<String>()
        // e.g. cached ids a, b, c against new ids b, c, d delete only a.
        keys.forEach { id ->
            if (!groupedMessages.containsKey(id)) {
                deleteIds.add(id)
            }
        }

        // Deletion completes before saving starts, so no message saved here is removed by the same
        // call.
        return loader.chatMessagesRepository
                .deleteMessageByIds(deleteIds)
                .concatWith(
                        loader.chatMessagesRepository.saveNewMessages(newMessages, chatName)
                )
    }
}
