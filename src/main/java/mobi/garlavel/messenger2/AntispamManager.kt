/*
 * Masks web links in chat text for chats that the criterion marks as needing antispam.
 * getSafeTextForChat checks the chat type and either returns the text unchanged or runs
 * maskUnsafeLinks, which keeps deep links and replaces every other URL match with NO_MOUTH_EMOJI.
 */
package mobi.garlavel.messenger2

import android.net.Uri
import android.util.Patterns
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.util.deeplink.DeepLinkingProcessor

@ActivityScope
class AntispamManager @Inject constructor(
    private val deepLinkingProcessor: DeepLinkingProcessor,
    private val criterion: AntispamCriterion
) {

    /**
     * For "see example.com now", when isDeeplink is false for the link, the result is "see " +
     * NO_MOUTH_EMOJI + " now".
     */
    private fun maskUnsafeLinks(message: String): String {
        val linksMatcher = Patterns.WEB_URL.matcher(message)
        val stringBuilder = StringBuilder()
        var prevIndex = 0
        while (linksMatcher.find()) {
            val link = linksMatcher.group()
            val startIndex = linksMatcher.start()
            val endIndex = linksMatcher.end()

            stringBuilder.append(message.substring(prevIndex, startIndex))
            if (deepLinkingProcessor.isDeeplink(Uri.parse(link))) {
                stringBuilder.append(link)
            } else {
                stringBuilder.append(NO_MOUTH_EMOJI)
            }
            prevIndex = endIndex
        }
        // Copies the text after the last match; prevIndex 0 means nothing matched, so the whole
        // message, even an empty one, is copied.
        if (prevIndex != message.length || prevIndex == 0) {
            stringBuilder.append(message.substring(prevIndex, message.length))
        }
        return stringBuilder.toString()
    }

    fun getSafeTextForChat(chatType: ChatType, message: String) =
        if (criterion.isChatNeedAntispam(chatType)) {
            maskUnsafeLinks(message)
        } else {
            message
        }

    companion object {
        const val NO_MOUTH_EMOJI = "\uD83D\uDE36"
    }
}
