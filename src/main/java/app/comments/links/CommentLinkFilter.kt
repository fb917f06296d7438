/*
 * Decides which content links in a comment's text become link spans. getLinks parses links with
 * ContentLinkParser and keeps only those whose content passes a filter. getLinksExcluding also
 * drops links to one content id. removeLinkText strips the text of a single link unless an
 * attached content passes the filter, and getContentFilter returns the default availability rule.
 */
package app.comments.links

import android.text.Editable
import android.text.Spannable
import app.comments2.CommentLinkSpan
import app.util6.ContentLinkParser
import mobi.garlavel.comments.models.Attachments
import mobi.garlavel.comments.models.CommentContent

object CommentLinkFilter {

    private val contentAvailabilityFilter: (CommentContent) -> Boolean = ::isContentAvailable

    /**
     * Content counts as available only if it is not abused, not deleted and approved.
     */
    private fun isContentAvailable(it: CommentContent): Boolean {
        return !it.isAbused && !it.isDeleted() && it.isContentApproved()
    }

    /**
     * Results are grouped in the order of the filtered content, not the order of the text; links
     * with no matching content are dropped, and a link is added again for each passing content
     * item that shares its id.
     */
    private fun matchLinks(links: List<CommentLinkSpan>, contentFromLinks: List<CommentContent>, contentFilter: (CommentContent) -> Boolean): List<CommentLinkSpan> {
        val resultLinks = mutableListOf<CommentLinkSpan>()
        contentFromLinks.filter(contentFilter).forEach { content ->
            resultLinks.addAll(links.filter { it.contentId.contentEquals(content.id) })
        }
        return resultLinks
    }

    fun getLinks(contentId: String, commentId: String, text: String, contentFromLinks: List<CommentContent>, contentFilter: (CommentContent) -> Boolean): List<CommentLinkSpan> {
        val links = ContentLinkParser.parseContentLinks(contentId, commentId, text, 10)
        return matchLinks(links, contentFromLinks, contentFilter)
    }

    /**
     * additionalParams is cast to String?, so a non-null value of another type throws
     * ClassCastException, while null leaves the list unchanged.
     */
    fun getLinksExcluding(contentId: String, commentId: String, text: String, contentFromLinks: List<CommentContent>, additionalParams: Any?, contentFilter: (CommentContent) -> Boolean): List<CommentLinkSpan> {
        var resultLinks = getLinks(contentId, commentId, text, contentFromLinks, contentFilter)
        (additionalParams as String?)?.also { excludedId ->
            resultLinks = resultLinks.filter { it.contentId != excludedId }.toList()
        }
        return resultLinks
    }

    fun getContentFilter(): (CommentContent) -> Boolean {
        return contentAvailabilityFilter
    }

    fun removeLinkText(text: Editable, attachments: Attachments, links: List<CommentLinkSpan>, contentFilter: (CommentContent) -> Boolean): Spannable {
        //если у нас в коммент приложен контент, то мы не чистим ничего!
        attachments.content?.forEach {
            if (contentFilter(it)) {
                return text
            }
        }
        // The text is cut only when there is exactly one link; with zero or several links it comes
        // back untouched, and delete changes the given Editable itself.
        if (links.size == 1) {
            return text.delete(links.first().start, links.first().end)
        }
        return text
    }
}
