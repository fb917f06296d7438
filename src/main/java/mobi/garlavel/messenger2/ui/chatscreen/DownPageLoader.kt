/*
 * Combines a network page with the page below it, choosing by the network page's size.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.appendDown
import io.reactivex.Observable
import io.reactivex.ObservableSource
import mobi.garlavel.messenger2.models.ChatMessagesResponse

class DownPageLoader(
    private val netResponse: ChatMessagesResponse,
    private val presenter: ChatScreenPresenter
) : (ChatMessagesResponse) -> ObservableSource<out ChatMessagesResponse> {

    override fun invoke(downResp: ChatMessagesResponse): ObservableSource<out ChatMessagesResponse> {
        // A page with fewer than 50 messages also pulls in the page above it
        return if (netResponse.messages.size < 50) {
            // With 30 messages and up 5, page 4 is loaded; each emission maps to netResponse with
            // downResp appended.
            presenter.loadUpPage(netResponse.up?.minus(1))
                .map(ResponseMerger(netResponse, downResp))
        } else {
            // At 50 or more messages, emits the combined page once.
            Observable.just(netResponse.appendDown(downResp))
        }
    }
}
