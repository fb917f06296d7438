/*
 * Response handler that accepts a ChatMessagesResponse and discards it without any side effect.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.ChatMessagesResponse

internal object ChatScreenPresenterResponseNoOp : (ChatMessagesResponse) -> Unit {
    override fun invoke(p1: ChatMessagesResponse) {
        // The response is ignored
    }
}
