/*
 * Finds in-app content links in message text, using a URL regex plus the LinkIntentHandler's
 * checks. It can split the text into ordered plain-text and link segments for display, and
 * resolveLink turns one link into a content id.
 */
package app.chat2

import android.net.Uri
import app.deeplink.LinkIntentHandler
import java.util.regex.Pattern

class LinkParser(private val schemeParser: LinkIntentHandler) {

    /**
     * endIndex is the input offset just past this segment. The next text gap starts there.
     */
    private class TextSegment(val message: String, val endIndex: Int)

    // Matches any link with an http, https or app scheme
    private val urlPattern: Pattern = Pattern.compile(
        "(https?|ifunny)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
    )

    /**
     * Links the handler does not accept as content links still go through getContentIdAlt, whose
     * result decides the return value.
     */
    fun resolveLink(input: String): String? {
        val uri = Uri.parse(input)
        return if (schemeParser.isContentLink(uri)) schemeParser.getContentId(uri)
        else schemeParser.getContentIdAlt(uri)
    }

    fun containsLink(input: String): Boolean {
        val matcher = urlPattern.matcher(input)

        while (matcher.find()) {
            val link = matcher.group(0)
            val uri = Uri.parse(link)
            // A matching link that carries a commentId query parameter is ignored, and the search
            // moves on to the next match.
            if ((schemeParser.isContentLink(uri) || schemeParser.isContentAltLink(uri)) && !(uri.queryParameterNames.contains("commentId"))) return true
        }
        return false
    }

    fun splitIntoSegments(input: String): List<String> {
        val matcher = urlPattern.matcher(input)
        val segments: MutableList<TextSegment> = mutableListOf()

        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val url = matcher.group(0)
            val uri = Uri.parse(url)
            val isGarlavelLink = schemeParser.isContentLink(uri) || schemeParser.isContentAltLink(uri)
            if (isGarlavelLink) {
                // The gap runs from the end of the previous segment, or 0 for the first link, up
                // to the link start. It may be empty, which the blank filter removes later.
                segments.add(TextSegment(input.substring(segments.lastOrNull()?.endIndex ?: 0, start), start))
                segments.add(TextSegment(input.substring(start, end), end))
            }
        }
        // Appends any text after the last accepted link. With no accepted links the list is empty
        // and this is skipped.
        segments.lastOrNull()?.let {
            if (it.endIndex != input.length) {
                segments.add(TextSegment(input.substring(it.endIndex, input.length), input.length))
            }
        }
        // Text A, link L, text B becomes ["A", "L", "B"] after trimming.
        val resultSegments = segments.map { it.message.trim() }.filter { it.isNotBlank() }.toMutableList()

        // When no segments remain, because there are no accepted links or only whitespace around
        // them, the untrimmed input is returned as the single segment.
        if (resultSegments.isEmpty()) resultSegments.add(input)
        return resultSegments
    }

    
}
