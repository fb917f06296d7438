/*
 * Carries one comment list element: its comments, title, share URL and optional tab id.
 */
package mobi.garlavel.explore2.ui.element.comment.list

import mobi.garlavel.rest.content.Comment

data class CommentData(
    val id: String,
    val type: String,
    val items: List<Comment>,
    val title: String,
    val shareUrl: String,
    val tabId: Int?
)
