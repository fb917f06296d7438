package mobi.garlavel.messenger2.models

/**
 * Puts response's messages before these; keeps this up and takes response's down.
 */
fun ChatMessagesResponse.appendDown(response: ChatMessagesResponse): ChatMessagesResponse {
    return ChatMessagesResponse(
        response.messages + this.messages,
        this.up,
        response.down
    )
}
