package mobi.garlavel.messenger2.ui.chatscreen

import android.net.Uri
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser
import java.util.regex.Pattern
import javax.inject.Inject

@FragmentScope
class ChatMessagesSplitter @Inject constructor(
    private val schemeParser: DeepLinkHTTPSSchemeParser
) {

    private val linkPattern =
        Pattern.compile(
            "(https?|ifunny)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
        )

    // Extract the content ID from a content link
    fun getContentId(input: String): String? {
        val uri = Uri.parse(input)
        // Old-format content links use getContent; everything else is tried as the new format,
        // which may give null.
        return if (schemeParser.isContent(uri)) {
            schemeParser.getContent(uri)
        } else {
            schemeParser.getContentInNewFormat(uri)
        }
    }

    // Does the message have links to garlaVel content
    fun hasGarlaVelLinks(input: String): Boolean {
        val matcher = linkPattern.matcher(input)
        while (matcher.find()) {
            val uri = Uri.parse(matcher.group(0))
            if (schemeParser.isContent(uri) || schemeParser.isContentInNewFormat(uri)) {
                // Links with a commentId query parameter don't count here, though processMessage
                // still splits them out as links.
                val isCommentLink = uri.queryParameterNames.contains("commentId")
                if (!isCommentLink) {
                   return true
                }
            }
        }
        return false
    }

    // Split a message into its text parts and garlaVel content links
    fun processMessage(input: String): List<String> {

        // Regex for all the links in the text
        val matcher = linkPattern.matcher(input)

        // Split the text into groups by the Regex
        val groups = mutableListOf<MessageSegment>()

        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val uri = Uri.parse(matcher.group(0))
            val isGarlaVelUrl = schemeParser.isContent(uri) || schemeParser.isContentInNewFormat(uri)

            if (isGarlaVelUrl) {
                // Text from the previous link's end (or 0) up to this link becomes a segment,
                // possibly empty; non-garlaVel links stay inside that text.
                groups.add(
                    MessageSegment(
                        message = input.substring(groups.lastOrNull()?.endIndex ?: 0, start),
                        endIndex = start
                    )
                )

                groups.add(
                    MessageSegment(
                        message = input.substring(start, end),
                        endIndex = end
                    )
                )
            }
        }

        // Adds the text after the last garlaVel link; if no link matched, groups stay empty and this
        // is skipped.
        if (groups.isNotEmpty() && groups.last().endIndex != input.length) {
            groups.add(
                MessageSegment(
                    message = input.substring(groups.last().endIndex, input.length),
                    endIndex = input.length
                )
            )
        }

        // Segments are trimmed and blank ones dropped, so "hi <link> bye" gives ["hi", "<link>",
        // "bye"]; if nothing is left, the input is returned whole.
        return groups.map { it.message.trim() }.filter { it.isNotBlank() }.toMutableList().apply {
            // Unsuccessful split
            if (isEmpty()) {
                add(input)
            }
        }
    }

    private class MessageSegment(val message: String, val endIndex: Int)
}
