/*
 * Finds content links in comment text and keeps those whose content passes a filter, then may drop
 * one content id or strip a lone link from the text. permitedContentFilter is the filter that
 * passes only content that is not abused, not deleted and approved.
 */
package mobi.garlavel.comments.binders.util

import android.text.Editable
import android.text.Spannable
import mobi.garlavel.comments.models.Attachments
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.comments.models.ContentLink
import mobi.garlavel.util.LinkifyUtils

object CommentsTextContentLinksUtils {

    /**
     * The result follows the order of contentFromLinks, not the position in the text. Content
     * listed twice adds its links twice, and links with no matching content are dropped.
     */
    private fun filterLinksByContent(
        links: List<ContentLink>,
        contentFromLinks: List<CommentContent>,
        contentFilter: (CommentContent) -> Boolean
    ): List<ContentLink> {
        return mutableListOf<ContentLink>().apply {
            contentFromLinks.filter { contentFilter.invoke(it) }.forEach {
                addAll(links.filter { link -> link.contentId.contentEquals(it.id) })
            }
        }
    }

    fun getAllFilteredLinks(
        contentId: String,
        commentId: String,
        text: String,
        contentFromLinks: List<CommentContent>,
        contentFilter: (CommentContent) -> Boolean
    ): List<ContentLink> =
        filterLinksByContent(
            LinkifyUtils.getContentLinks(contentId, commentId, text, 10),
            contentFromLinks,
            contentFilter
        )

    // additionalParams, when set, is the id of the content whose links are left out
    fun getLinks(
        contentId: String,
        commentId: String,
        text: String,
        contentFromLinks: List<CommentContent>,
        additionalParams: Any?,
        contentFilter: (CommentContent) -> Boolean
    ): List<ContentLink> = getAllFilteredLinks(
        contentId, commentId, text, contentFromLinks, contentFilter
    ).let { links ->
        (additionalParams as String?)?.let { excludedContentId ->
            links.filter { it.contentId != excludedContentId }
        } ?: links
    }

    /**
     * If any attachment passes the filter, the text is left alone. Otherwise, when there is
     * exactly one link, its span is deleted in place: a link at 4..20 removes those 16 characters
     * from the Editable itself. Null attachment content counts as no match.
     */
    fun performText(text: Editable, attachments: Attachments, links: List<ContentLink>, contentFilter: (CommentContent) -> Boolean): Spannable =
        when {
            attachments.content?.any { contentFilter.invoke(it) } ?: false -> text
            links.size == 1 -> text.delete(links.first().start, links.first().end)
            else -> text
        }

    val permitedContentFilter: (CommentContent) -> Boolean = {
        !it.isAbused && !it.isDeleted() && it.isContentApproved()
    }
}
