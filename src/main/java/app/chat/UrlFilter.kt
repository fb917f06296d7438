/*
 * When antispam applies to the chat type, rewrites message text by replacing each web URL that the
 * deep link dispatcher cannot handle with a fixed mask character. Handled URLs and all surrounding
 * text stay unchanged, and for other chat types the message is returned as is.
 */
package app.chat

import android.net.Uri
import android.util.Patterns
import mobi.garlavel.messenger2.backend.ChatType
import app.deeplink.DeepLinkDispatcher

class UrlFilter(
        private val parser: DeepLinkDispatcher,
        private val criterion: AntispamChatChecker
) {
    fun filterMessage(chatType: ChatType, message: String) =
            if (criterion.isAntispamFor(chatType)) {
                maskUnsafeLinks(message)
            } else {
                message
            }

    private fun maskUnsafeLinks(message: String): String {
        val matcher = Patterns.WEB_URL.matcher(message)
        val sb = StringBuilder()
        var i = 0
        while (matcher.find()) {
            val url = matcher.group()
            val matchStart = matcher.start()
            val matchEnd = matcher.end()

            // Copies the plain text between the previous match end and this match start unchanged.
            sb.append(message.substring(i, matchStart))
            if (parser.canHandleUri(Uri.parse(url))) {
                sb.append(url)
            } else {
                // mask links the parser can't handle
                sb.append("\uD83D\uDE36")
            }
            i = matchEnd
        }
        // Appends the text after the last match. With no match i stays 0, so "hi" is copied whole.
        // When the message ends in a URL, i equals its length and nothing is added.
        if (i != message.length || i == 0) {
            sb.append(message.substring(i, message.length))
        }

        return sb.toString()
    }

    companion object Factory {
    }
}
