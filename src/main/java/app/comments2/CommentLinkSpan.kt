/*
 * A URL span that also carries the content, target content and comment ids.
 */
package app.comments2

class CommentLinkSpan(
    url: String,
    start: Int,
    end: Int,
    val contentId: String,
    val targetContentId: String,
    val commentId: String
) : UrlSpan(url, start, end)
