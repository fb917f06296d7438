/*
 * Converts comments between the stored CommentEntity and the Comment model, and delegates the
 * nested user, attachments and thumbnail to their own mappers. map fills in defaults for nullable
 * flags and depth. mapBack passes values through as they are and builds the entity in one
 * constructor call, whose argument order must match CommentEntity's parameters.
 */
package mobi.garlavel.data.entity_new.mapper

import javax.inject.Inject

import mobi.garlavel.data.entity_new.CommentEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.Comment

class CommentMapper @Inject constructor() : Mapper<CommentEntity, Comment> {

    private val userEntityMapper = UserEntityMapper()
    private val attachmentsNewMapper = AttachmentsNewMapper()
    private val thumbEntityMapper = ThumbEntityMapper()

    override fun map(from: CommentEntity?): Comment? {
        return if (from == null) {
            null
        } else {
            Comment().apply {
                id = from.id
                cid = from.cid
                state = from.state
                date = from.date
                text = from.text
                // Null flags read as false and a null depth reads as 0, so the model never
                // receives null for these five fields.
                is_smiled = from.isSmiled ?: false
                is_unsmiled = from.isUnsmiled ?: false
                is_reply = from.isReply ?: false
                is_edited = from.isEdited ?: false
                num = from.num
                parent_comm_id = from.parentCommentId
                root_comm_id = from.rootCommentId
                depth = from.depth ?: 0
                user = userEntityMapper.map(from.user)
                attachments = attachmentsNewMapper.map(from.attachments)
                thumb = thumbEntityMapper.map(from.thumbEntity)
            }
        }
    }

    override fun mapBack(from: Comment?): CommentEntity? {
        return if (from == null) {
            null
        } else {
            val userEntity = userEntityMapper.mapBack(from.user)
            val thumbEntity = thumbEntityMapper.mapBack(from.thumb)
            val attachmentsEntity = attachmentsNewMapper.mapBack(from.attachments)
            // id and cid must be non-null here, because !! throws a NullPointerException
            // otherwise. The flags and depth are copied without defaults.
            CommentEntity(
                from.id!!,
                from.cid!!,
                from.state,
                from.date,
                from.text,
                from.is_smiled,
                from.is_unsmiled,
                from.is_reply,
                from.is_edited,
                from.num,
                from.parent_comm_id,
                from.root_comm_id,
                from.depth,
                userEntity,
                attachmentsEntity,
                thumbEntity
            )
        }
    }
}
