/*
 * Finds content and profile links in comment text with regular expressions built from the
 * configured base URLs, and styles link ranges in a Spannable. Lookups go from the public getters
 * through findLinks, which runs every pattern of one parser list and orders the matches by start
 * offset. Each match becomes either a ComplexLink or a plain match string. The styling methods
 * take such link lists and attach new spans over each link's start..end range, with createLinkSpan
 * picking the click span by link type and adapting the untyped listener.
 */
package mobi.garlavel.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import app.comments2.CommentLinkSpan
import co.`milavia`.bricks.SoftAssert
import comment.listeners.CommentReplyListener
import java.util.TreeMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import mobi.garlavel.R
import mobi.garlavel.comments.ContentLinkSpan
import mobi.garlavel.comments.ProfileLinkSpan
import mobi.garlavel.comments.listeners.CommentContentActionListener
import mobi.garlavel.comments.listeners.CommentProfileActionListener
import mobi.garlavel.comments.models.ComplexLink
import mobi.garlavel.comments.models.ContentLink
import mobi.garlavel.comments.models.ProfileLink
import mobi.garlavel.comments.utils.MentionSpan
import mobi.garlavel.config.ConfigProvider

object LinkifyUtils {

    /**
     * All fun-path patterns come before all media-path patterns, and findLinks visits them in this
     * order.
     */
    private val contentParsers: List<ContentParseData>
    private val profileParsers: List<ProfileParseData>

    /**
     * Runs once, on first use of the object, so the base URLs read here stay in force even if the
     * current config changes later; each base URL is placed into the regex as-is.
     */
    init {
        contentParsers = ArrayList<ContentParseData>().apply {
            // Add content parsers
            ConfigProvider.currentConfig.linkifyPatternBaseUrls.forEach {
                // Group 1 is the zero-width start-or-boundary test, so the id is group 2; the
                // optional ?s= suffix is part of the whole match.
                add(
                    ContentParseData(
                        Pattern.compile("(^|\\b)(?:https?|americabpv)://$it/fun/(\\w{1,9})(\\?s=(f|t|g|fm|k|w|s|e|u|cl))?"),
                        2
                    )
                )
            }
            ConfigProvider.currentConfig.linkifyPatternBaseUrls.forEach {
                // Groups are 1 boundary, 2 media kind, 3 optional slug ending in a hyphen, 4 id.
                // For .../video/cat-dance-abc123 the greedy slug takes cat-dance- and group 4 is
                // abc123.
                add(
                    ContentParseData(
                        Pattern.compile("(^|\\b)(?:https?|americabpv)://$it/(picture|video|meme|gif)/(.*-)?(\\w{1,9})(\\?s=(f|t|g|fm|k|w|s|e|u|cl))?"),
                        4
                    )
                )
            }
        }
        profileParsers = ArrayList<ProfileParseData>().apply {
            // Add profile parsers
            ConfigProvider.currentConfig.linkifyPatternBaseUrls.forEach {
                // Profile names are 4 to 25 letters, digits or underscores; no group index is kept
                // because profile links are only used for whole-match lengths.
                add(ProfileParseData(Pattern.compile("(^|\\b)(?:https?|americabpv)://$it/user/([0-9a-zA-Z_]{4,25})(\\?s=(f|t|g|fm|k|w|s|e|u|cl))?")))
            }
        }
    }

    /**
     * contentIdGroup is the capture group that holds the content id for this pattern.
     */
    data class ContentParseData(
        override val pattern: Pattern,
        val contentIdGroup: Int
    ) : PatternSource

    data class ProfileParseData(
        override val pattern: Pattern
    ) : PatternSource

    /**
     * Lets findLinks treat both parser kinds alike.
     */
    interface PatternSource {
        val pattern: Pattern
    }

    /**
     * ContentLink gets a ContentLinkSpan, ProfileLink a ProfileLinkSpan and any other link a plain
     * URLSpan; a listener of the wrong type becomes null instead of failing.
     */
    private fun createLinkSpan(link: ComplexLink, listener: Any?): ClickableSpan =
        when (link) {
            is ContentLink -> ContentLinkSpan(
                CommentLinkSpan(link.url, link.start, link.end, link.contentId, link.targetContentId, link.commentId),
                (listener as? CommentContentActionListener)?.let { contentListener ->
                    object : CommentReplyListener {
                        // Forwards the three ids unchanged to onContentClick.
                        override fun onCommentReplied(contentId: String, targetContentId: String, commentId: String) {
                            contentListener.onContentClick(contentId, targetContentId, commentId)
                        }
                    }
                }
            )
            is ProfileLink -> ProfileLinkSpan(link, listener as? CommentProfileActionListener)
            else -> URLSpan(link.url)
        }

    /**
     * A limit of -1, or any limit not below the match count, returns all links; otherwise the
     * first limit links by position are kept, so matches at 5 and 30 with limit 1 keep only the
     * one at 5. A limit of 0 gives an empty list, and other negative limits make subList throw.
     */
    private fun <P : PatternSource, T> findLinks(text: String, patternList: List<P>, limit: Int, createLink: (Matcher, P) -> T): List<T> {
        val linksMap = TreeMap<Int, T>()
        for (patternSource in patternList) {
            val matcher = patternSource.pattern.matcher(text)
            while (matcher.find()) {
                val link = createLink(matcher, patternSource)
                // Keyed by start offset, so results come out in text order, and a later pattern
                // matching at the same offset replaces the earlier link.
                linksMap[matcher.start()] = link
            }
        }
        val linksList = linksMap.values.toList()
        return if (limit == -1 || limit >= linksList.size) {
            linksList
        } else {
            linksList.subList(0, limit)
        }
    }

    private fun createContentLink(contentId: String, commentId: String, matcher: Matcher, contentIdGroup: Int): ContentLink {
        // The leading boundary group is zero-width, so start points at the scheme and not at any
        // preceding character.
        val url = matcher.group()
        val start = matcher.start()
        val end = matcher.end()
        val imageContentId = matcher.group(contentIdGroup)
        return ContentLink(url, start, end, imageContentId, contentId, commentId)
    }

    /**
     * Links are joined with no separator. Two links of 10 and 12 characters therefore give 22.
     */
    private fun getLinksLength(text: String, patternList: List<PatternSource>, limit: Int): Int =
        findLinks(text, patternList, limit) { matcher, _ ->
            matcher.group()
        }.joinToString("").length

    @JvmStatic
    fun setBoldSpannable(
        spannableText: Spannable,
        links: List<ComplexLink>
    ) {
        for (link in links) {
            applySpans(spannableText, link.start, link.end, StyleSpan(Typeface.BOLD))
        }
    }

    /**
     * Each span covers start..end with exclusive edges, so text typed right before or after a link
     * is not styled. Callers pass new span objects for each link because setting a span that is
     * already attached only moves it.
     */
    private fun applySpans(spannable: Spannable, start: Int, end: Int, vararg spans: Any) {
        spans.forEach {
            spannable.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    @JvmStatic
    fun <T> removeSpans(text: Spannable, start: Int, end: Int, type: Class<T>) {
        // getSpans also returns spans that only partly overlap the range, and those are removed
        // whole.
        val spans = text.getSpans(start, end, type)
        for (span in spans) {
            text.removeSpan(span)
        }
    }

    /**
     * Adds a click span and a blue text colour over each link; the listener's type decides in
     * createLinkSpan which callbacks the span keeps.
     */
    fun setLinkedSpannableText(context: Context, spannableText: Spannable, links: List<ComplexLink>, clickListener: Any? = null) {
        for (link in links) {
            applySpans(
                spannableText,
                link.start,
                link.end,
                createLinkSpan(link, clickListener),
                ForegroundColorSpan(context.getColor(R.color.blue))
            )
        }
    }

    /**
     * Same flow as setLinkedSpannableText, but it styles with a text appearance instead of a plain
     * colour.
     */
    fun setMentionClickableSpannable(
        context: Context,
        spannableText: Spannable,
        links: List<ComplexLink>,
        clickListener: Any? = null
    ) {
        for (link in links) {
            applySpans(
                spannableText,
                link.start,
                link.end,
                createLinkSpan(link, clickListener),
                TextAppearanceSpan(context, R.style.TextAppearance_GarlaVel_16_18b_blue)
            )
        }
    }

    fun setMentionSpannable(
        context: Context,
        spannableText: Spannable,
        links: List<ProfileLink>
    ) {
        try {
            // Clears every MentionSpan in the text first, so rerunning with an updated list does
            // not stack old mentions.
            removeSpans(spannableText, 0, spannableText.length, MentionSpan::class.java)

            for (link in links) {
                applySpans(
                    spannableText,
                    link.start,
                    link.end,
                    MentionSpan(context, R.style.TextAppearance_GarlaVel_16_18b_blue, link.user.id)
                )
            }
        } catch (e: Exception) {
            // Errors such as offsets past the text end are passed to SoftAssert.fail instead of
            // propagating, and spans set before the error stay in place.
            SoftAssert.fail(e)
        }
    }

    /**
     * A count of -1 means no limit, and the passed contentId and commentId are copied into every
     * link.
     */
    fun getContentLinks(contentId: String, commentId: String, text: String, count: Int = -1): List<ContentLink> =
        findLinks(text, contentParsers, count) { matcher, contentParseData ->
            createContentLink(contentId, commentId, matcher, contentParseData.contentIdGroup)
        }

    fun getContentLinksLength(text: String, count: Int = -1): Int = getLinksLength(text, contentParsers, count)

    fun getProfileLinksLength(text: String, count: Int = -1): Int = getLinksLength(text, profileParsers, count)
}
