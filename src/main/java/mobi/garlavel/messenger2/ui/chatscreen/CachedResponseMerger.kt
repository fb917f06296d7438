/*
 * Picks how a network page of chat messages is combined with a cached page, by whether the cached
 * page holds any messages.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import io.reactivex.ObservableSource
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import rj.a_2

class CachedResponseMerger(
    private val cachedResponse: ChatMessagesResponse,
    private val presenter: ChatScreenPresenter
) : (ChatMessagesResponse) -> ObservableSource<out ChatMessagesResponse> {

    override fun invoke(netResponse: ChatMessagesResponse): ObservableSource<out ChatMessagesResponse> {
        // An empty cached list leaves nothing to merge, so only the network page is applied.
        return (if (cachedResponse.messages.isEmpty()) {
            presenter.applyNetResponse(netResponse)
        } else {
            presenter.mergeWithCachedResponse(cachedResponse, netResponse)
        }).subscribeOn(a_2.c())
    }
}
