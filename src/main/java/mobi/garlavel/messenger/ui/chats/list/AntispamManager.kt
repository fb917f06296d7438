/*
 * Rewrites message text for channels that need antispam. Each web URL found is kept if the deep
 * link parser accepts it and replaced by NO_MOUTH_EMOJI otherwise, while the text between URLs is
 * copied as is. Channels without antispam get the message back unchanged.
 */
package mobi.garlavel.messenger.ui.chats.list

import android.net.Uri
import android.util.Patterns
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.repository.models.ChannelModel
import mobi.garlavel.messenger.ui.chats.list.antispam.AntispamCriterion
import mobi.garlavel.util.deeplink.DeepLinkingProcessor

@ActivityScope
class AntispamManager @Inject constructor(private val parser: DeepLinkingProcessor, private val criterion: AntispamCriterion) {
    companion object {
        const val NO_MOUTH_EMOJI = "\uD83D\uDE36"
    }

    fun getSafeText(channelModel: ChannelModel, message: String): String {
        if (!criterion.isChannelNeedAntispam(channelModel)) {
            return message
        }

        val matcher = Patterns.WEB_URL.matcher(message)
        val safeTextBuilder = StringBuilder()
        // End of the previous match; the text from here up to the next match start is copied
        // verbatim.
        var lastDeeplinkEndIndex = 0
        while (matcher.find()) {
            val deeplink = matcher.group()
            val deeplinkStartIndex = matcher.start()
            val deeplinkEndIndex = matcher.end()
            val nonDeeplinkText = message.substring(lastDeeplinkEndIndex, deeplinkStartIndex)
            safeTextBuilder.append(nonDeeplinkText)
            if (parser.isDeeplink(Uri.parse(deeplink))) {
                safeTextBuilder.append(deeplink)
            } else {
                safeTextBuilder.append(NO_MOUTH_EMOJI)
            }
            lastDeeplinkEndIndex = deeplinkEndIndex
        }

        // Appends the tail after the last match; with no match the index is 0 and the whole
        // message is copied, and an empty message yields an empty string.
        if (lastDeeplinkEndIndex != message.length || lastDeeplinkEndIndex == 0) {
            val nonDeeplinkText = message.substring(lastDeeplinkEndIndex, message.length)
            safeTextBuilder.append(nonDeeplinkText)
        }
        return safeTextBuilder.toString()
    }

}
