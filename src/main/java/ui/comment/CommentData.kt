/*
 * Holds one group of comments with its id, type, title, share link and nullable tabId.
 */
package ui.comment

import mobi.garlavel.rest.content.Comment

data class CommentData(
    val id: String,
    val type: String,
    val items: List<Comment>,
    val title: String,
    val shareUrl: String,
    val tabId: Int?,
)
