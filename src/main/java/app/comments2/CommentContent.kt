/*
 * Maps a GarlaVel REST object to the comments CommentContent model. Scalar fields are copied as
 * they are, while size, source and creator are wrapped in model types only when present, otherwise
 * left null.
 */
package app.comments2

import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.comments.models.ContentSize
import mobi.garlavel.comments.models.ContentSource
import mobi.garlavel.comments.models.UserBlockedInfo
import mobi.garlavel.rest.content.GarlaVel

internal fun GarlaVel.toCommentContent() = CommentContent(
    id = id,
    type = type,
    isAbused = is_abused,
    bgColor = bg_color,
    shotStatus = shot_status,
    state = state,
    size = size?.run { ContentSize(w, h) },
    thumb = thumb,
    source = source?.run { ContentSource(UserBlockedInfo(creator.id, creator.is_blocked)) },
    creator = creator?.run { UserBlockedInfo(id, is_blocked)}
)
