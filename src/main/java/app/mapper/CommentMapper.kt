/*
 * Converts comments between CommentEntity and Comment in both directions. Scalar fields are copied
 * directly, while the nested user, attachments and thumbnail are handed to the UserEntityMapper,
 * AttachmentsMapper and ThumbMapper kept as fields, one per nested part.
 */
package app.mapper

import app.convert.Converter
import app.entity.CommentEntity
import mobi.garlavel.rest.content.Comment

class CommentMapper : Converter<CommentEntity, Comment?> {
    private val userMapper = UserEntityMapper()
    private val attachmentsMapper = AttachmentsMapper()
    private val thumbMapper = ThumbMapper()

    override fun convert(from: CommentEntity?): Comment? {
        return if (from == null) {
            null
        } else {
            Comment().also { comment ->
                comment.id = from.id
                comment.cid = from.cid
                comment.state = from.state
                comment.date = from.date
                comment.text = from.text
                // The four flags default to false and depth defaults to 0 when the entity holds
                // null, so none of these five Comment fields is ever assigned null here.
                comment.is_smiled = from.isSmiled ?: false
                comment.is_unsmiled = from.isUnsmiled ?: false
                comment.is_reply = from.isReply ?: false
                comment.is_edited = from.isEdited ?: false
                comment.num = from.num
                comment.parent_comm_id = from.parentCommentId
                comment.root_comm_id = from.rootCommentId
                comment.depth = from.depth ?: 0
                // Nested objects are converted by their own mappers, so a change in how users,
                // attachments or thumbnails map belongs in those classes, not here.
                comment.user = userMapper.convert(from.user)
                comment.attachments = attachmentsMapper.convert(from.attachments)
                comment.thumb = thumbMapper.convert(from.thumbEntity)
            }
        }
    }

    /**
     * Reverse copies the flags and depth as they are, applying none of the defaults that convert
     * uses, and builds the nested entities through the same three mappers.
     */
    override fun reverse(from: Comment?): CommentEntity? {
        return if (from == null) {
            null
        } else {
            with(from) {
                CommentEntity(
                    id = id,
                    cid = cid,
                    state = state,
                    date = date,
                    text = text,
                    isSmiled = is_smiled,
                    isUnsmiled = is_unsmiled,
                    isReply = is_reply,
                    isEdited = is_edited,
                    num = num,
                    parentCommentId = parent_comm_id,
                    rootCommentId = root_comm_id,
                    depth = depth,
                    user = userMapper.reverse(from.user),
                    thumbEntity = thumbMapper.reverse(from.thumb),
                    attachments = attachmentsMapper.reverse(from.attachments)
                )
            }
        }
    }
}
