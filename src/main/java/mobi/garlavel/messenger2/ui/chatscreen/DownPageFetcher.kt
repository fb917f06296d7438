/*
 * Chains loading of the page below a network page into DownPageLoader.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import io.reactivex.ObservableSource
import mobi.garlavel.messenger2.models.ChatMessagesResponse

class DownPageFetcher(private val presenter: ChatScreenPresenter) :
    (ChatMessagesResponse) -> ObservableSource<out ChatMessagesResponse> {

    override fun invoke(netResponse: ChatMessagesResponse): ObservableSource<out ChatMessagesResponse> {
        // A down of 7 requests page 8; a null down passes null.
        return presenter.loadDownPage(netResponse.down?.plus(1))
                .switchMap(DownPageLoader(netResponse, presenter))
    }
}
