/*
 * Finds links to content pages and user profiles in comment text and turns them into styled,
 * clickable spans. The regex lists are built once, from the platform module's base hosts.
 * findLinks runs every pattern over the text and keys each match by its start offset, so results
 * come out in text order; it then trims them to a count. The apply methods put spans on a
 * Spannable at each link's start and end offsets, and attachLink picks the click span by link
 * kind.
 */
package app.util6

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import app.assertion.SoftAssert
import app.comments2.CommentLinkSpan
import app.comments2.UrlSpan
import app.comments2.UserLinkSpan
import app.config2.ProjectModules
import comment.listeners.CommentReplyListener
import comment.listeners.UserActionListener
import com.americasbestpics.R
import comments.UserClickSpan
import mobi.garlavel.comments.ContentLinkSpan
import mobi.garlavel.comments.utils.MentionSpan
import java.util.TreeMap
import java.util.regex.Matcher
import java.util.regex.Pattern

object ContentLinkParser {
    /**
     * Each host gets two patterns: the "/fun/<id>" form and the
     * "/picture|video|meme|gif/<slug->id>" form. With two hosts that makes four patterns. Order
     * matters, because findLinks lets a later pattern replace an earlier one that matched at the
     * same start.
     */
    private val contentPatterns: List<ContentParseData> =
        mutableListOf<ContentParseData>().apply {
            addAll(
                ProjectModules.platformModule.linkifyPatternBaseUrls.map { host ->
                    ContentParseData(
                        pattern = Pattern.compile("(^|\\b)(?:https?|americabpv)://$host/fun/(\\w{1,9})(\\?s=(f|t|g|fm|k|w|s|e|u|cl))?"),
                        contentIdGroup = 2 // content id is the second group of the "/fun/" pattern
                    )
                }
            )
            addAll(
                ProjectModules.platformModule.linkifyPatternBaseUrls.map { host ->
                    ContentParseData(
                        pattern = Pattern.compile("(^|\\b)(?:https?|americabpv)://$host/(picture|video|meme|gif)/(.*-)?(\\w{1,9})(\\?s=(f|t|g|fm|k|w|s|e|u|cl))?"),
                        contentIdGroup = 4 // content id is the fourth group of the "content" pattern
                    )
                }
            )
        }.toList()

    /**
     * User names are 4 to 25 letters, digits or underscores. These patterns are used only for
     * counting characters here.
     */
    private val profilePatterns = ProjectModules.platformModule.linkifyPatternBaseUrls.map { host ->
        ProfileParseData(
            pattern = Pattern.compile(
                "(^|\\b)(?:https?|americabpv)://$host/user/([0-9a-zA-Z_]{4,25})(\\?s=(f|t|g|fm|k|w|s|e|u|cl))?"
            )
        )
    }

    /**
     * Takes the whole matched text, its offsets and the id from contentIdGroup. The !! holds
     * because the id group is not optional in either pattern, so it is set on every match.
     * Example: for ".../meme/funny-cat-ABC", the greedy group 3 takes "funny-cat-" and group 4
     * takes "ABC".
     */
    private fun Matcher.toContentLink(
        contentId: String,
        commentId: String,
        contentIdGroup: Int
    ): CommentLinkSpan = CommentLinkSpan(
        group(),
        start(),
        end(),
        group(contentIdGroup)!!,
        contentId,
        commentId
    )

    /**
     * count limits how many spans are returned, and -1 means no limit. contentId and commentId are
     * copied into every span.
     */
    fun parseContentLinks(
        contentId: String,
        commentId: String,
        text: String,
        count: Int
    ): List<CommentLinkSpan> = findLinks(text, contentPatterns, count) { matcher, data ->
        matcher.toContentLink(contentId, commentId, data.contentIdGroup)
    }

    @JvmStatic
    fun <T> removeSpans(text: Spannable, start: Int, end: Int, type: Class<T>) {
        // Removes every span of the given type that overlaps start..end.
        for (span in text.getSpans(start, end, type)) {
            text.removeSpan(span)
        }
    }

    /**
     * The listener is cast with as?, so a listener of the wrong type becomes null instead of
     * throwing.
     */
    private fun UrlSpan.attachLink(clickListener: Any?): ClickableSpan = when (this) {
        is CommentLinkSpan -> ContentLinkSpan(this, clickListener as? CommentReplyListener)
        is UserLinkSpan -> UserClickSpan(this, clickListener as? UserActionListener)
        else -> URLSpan(url)
    }

    @JvmStatic
    fun applyBoldLinks(spannableText: Spannable, links: List<UrlSpan>) {
        for (link in links) {
            // Only bold is applied here, so these links are not clickable.
            spannableText.setSpans(
                link.start,
                link.end,
                StyleSpan(Typeface.BOLD)
            )
        }
    }

    fun applyColoredLinks(
        context: Context,
        spannableText: Spannable,
        links: List<UrlSpan>,
        clickListener: Any?
    ) {
        for (link in links) {
            // Each link gets two spans, a click span and a blue foreground color.
            spannableText.setSpans(
                link.start,
                link.end,
                link.attachLink(clickListener),
                ForegroundColorSpan(context.getColor(R.color.blue))
            )
        }
    }

    fun applyStyledLinks(
        context: Context,
        spannableText: Spannable,
        links: List<UrlSpan>,
        clickListener: Any?
    ) {
        for (link in links) {
            // Each link gets a click span plus a blue bold text appearance.
            spannableText.setSpans(
                link.start,
                link.end,
                link.attachLink(clickListener),
                TextAppearanceSpan(
                    context,
                    R.style.TextAppearance_GarlaVel_16_18b_blue
                )
            )
        }
    }

    private fun Spannable.setSpans(start: Int, end: Int, vararg spans: Any?) {
        for (span in spans) {
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of a link is not covered
            // by its spans.
            setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun applyMentionSpans(context: Context, spannableText: Spannable, links: List<UserLinkSpan>) {
        try {
            // Old mention spans are cleared first, so repeated calls do not leave spans at stale
            // positions.
            removeSpans(spannableText, 0, spannableText.length, MentionSpan::class.java)
            for (link in links) {
                spannableText.setSpans(
                    link.start,
                    link.end,
                    MentionSpan(
                        context,
                        R.style.TextAppearance_GarlaVel_16_18b_blue,
                        link.user.id
                    )
                )
            }
        } catch (e: Exception) {
            // Reports failures such as offsets outside the text, which make setSpan throw, instead
            // of crashing.
            SoftAssert.fail(e)
        }
    }

    fun countContentLinkChars(text: String, count: Int): Int =
        countLinkChars(text, contentPatterns, count)

    fun countProfileLinkChars(text: String, count: Int): Int =
        countLinkChars(text, profilePatterns, count)

    private fun countLinkChars(text: String, patterns: List<PatternSource>, count: Int): Int =
        findLinks(text, patterns, count, { matcher, _ -> matcher.group() }).joinToString("").length

    private fun <P : PatternSource, T> findLinks(
        text: String,
        patterns: List<P>,
        count: Int,
        extractor: (Matcher, P) -> T
    ): List<T> {
        // The TreeMap keeps results in text order across all patterns, and a duplicate start keeps
        // the last pattern's result.
        val map = TreeMap<Int, T>()
        for (data in patterns) {
            val matcher = data.pattern.matcher(text)
            while (matcher.find()) {
                map[matcher.start()] = extractor(matcher, data)
            }
        }
        val result = map.values.toMutableList()
        // A count of -1, or one at least the list size, returns everything. Example: 5 links with
        // count 2 gives the first two by position, and count 0 gives an empty list.
        return if (count != -1 && count < result.size) result.subList(0, count) else result
    }

    /**
     * Lets findLinks treat both kinds of parse data alike, since it needs only the pattern.
     */
    private interface PatternSource {
        val pattern: Pattern
    }

    private data class ContentParseData(override val pattern: Pattern, val contentIdGroup: Int) :
        PatternSource

    private data class ProfileParseData(override val pattern: Pattern) : PatternSource
}
