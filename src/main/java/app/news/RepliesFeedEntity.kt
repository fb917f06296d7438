/*
 * Groups reply comments under a string id, with an optional count and optional paging state.
 */
package app.news

import app.entity.CommentEntity
import app.entity.HolderState

data class RepliesFeedEntity(
    val id: String,
    val exhibitCommentsCount: Int?,
    val paging: HolderState?,
    val replies: List<CommentEntity>
)
