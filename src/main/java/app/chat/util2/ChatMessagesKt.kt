/*
 * Joins two message pages, putting the argument's messages first and taking up from this page and
 * down from the argument.
 */
package app.chat.util2

import mobi.garlavel.messenger2.models.ChatMessagesResponse

fun ChatMessagesResponse.merge(response: ChatMessagesResponse): ChatMessagesResponse =
    ChatMessagesResponse(response.messages + messages, up, response.down)
