/*
 * Applies a received message id to a local message, emitting the updated copy once it is saved.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import io.reactivex.Observable
import io.reactivex.ObservableSource
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity

class MessageIdMapper(
    private val entity: ChatMessageEntity,
    private val presenter: ChatScreenPresenter
) : (String) -> ObservableSource<out ChatMessageEntity> {

    override fun invoke(msgId: String): ObservableSource<out ChatMessageEntity> {
        val updated = entity.copy(msgId, msgId)

        // Runs before the save, so a failed save leaves the adapter already holding the new id.
        presenter.getChatAdapter().replaceMessageId(entity.localMessageId, msgId)

        return presenter.getChatMessagesRepository().saveMessage(updated)
            .andThen(Observable.just(updated))
    }
}
