/*
 * Reacts to a send error by persisting the message with status 2, notifying the failure listener
 * and marking it failed in the adapter.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import io.reactivex.schedulers.Schedulers
import utils.RxUtils

class FailedMessageHandler(
    private val entity: ChatMessageEntity,
    private val presenter: ChatScreenPresenter
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Set before the save so the stored entity carries the new status.
        entity.status = 2

        val completable = presenter.getChatMessagesRepository().saveMessage(entity).subscribeOn(Schedulers.io())
        RxUtils.subscribeSafely(completable)

        presenter.getSendFailureListener().onSendFailed()

        presenter.getChatAdapter().markMessageFailed(entity.localMessageId)
    }
}
