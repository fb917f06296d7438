package app.comments

import mobi.garlavel.comments.entities.CommentContentEntity
import mobi.garlavel.comments.models.CommentContent

object CommentContentConverter {

    fun convert(from: CommentContentEntity): CommentContent = CommentContent(
        id = from.id,
        type = from.type,
        isAbused = from.isAbused,
        bgColor = from.bgColor,
        shotStatus = from.shotStatus,
        state = from.state,
        size = from.size,
        thumb = from.thumb,
        source = from.source,
        creator = from.creator
    )

    fun reverse(from: CommentContent): CommentContentEntity = CommentContentEntity(
        id = from.id,
        type = from.type,
        isAbused = from.isAbused,
        bgColor = from.bgColor,
        shotStatus = from.shotStatus,
        state = from.state,
        size = from.size,
        thumb = from.thumb,
        source = from.source,
        creator = from.creator
    )
}
