/*
 * Yields netResponse with downResp appended, both fixed at construction, for whatever response it
 * receives.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.models.appendDown
import mobi.garlavel.messenger2.models.ChatMessagesResponse

class ResponseMerger(
    private val netResponse: ChatMessagesResponse,
    private val downResp: ChatMessagesResponse
) : (ChatMessagesResponse) -> ChatMessagesResponse {

    override fun invoke(it: ChatMessagesResponse) = netResponse.appendDown(downResp)
}
