/*
 * Converts comments in both directions between the stored form, a CommentedContentTable that pairs
 * an id with a CommentedContentEntity, and the REST model MyCommented.CommentedContent. convert
 * flattens the entity's fields onto the REST object next to the table id, and reverse rebuilds the
 * table and entity from it. The nested content and attachments go through their own mappers, which
 * are held as fields and reused across calls.
 */
package app.comment.mapper

import app.news.CommentedContentEntity
import app.news.CommentedContentTable
import app.convert.Converter
import app.mapper.AttachmentsMapper
import app.mapper.GarlaVelWithUserMapper
import mobi.garlavel.rest.content.MyCommented

class CommentMapper : Converter<CommentedContentTable, MyCommented.CommentedContent> {

    private val contentConverter = GarlaVelWithUserMapper()
    private val attachmentConverter = AttachmentsMapper()

    override fun convert(from: CommentedContentTable?): MyCommented.CommentedContent? {
        if (from == null) {
            return null
        }
        val entity = from.entity
        return MyCommented.CommentedContent().apply {
            content = contentConverter.toRest(entity.content)
            deletion_reason = entity.deletionReason
            id = from.id
            cid = entity.cid
            state = entity.state
            date = entity.date ?: 0L
            text = entity.text
            is_smiled = entity.isSmiled ?: false
            is_unsmiled = entity.isUnsmiled ?: false
            is_reply = entity.isReply ?: false
            num = entity.num
            parent_comm_id = entity.parentCommentId
            root_comm_id = entity.rootCommentId
            depth = entity.depth ?: 0
            user = entity.user
            attachments = attachmentConverter.toRest(entity.attachments)
        }
    }

    override fun reverse(from: MyCommented.CommentedContent?): CommentedContentTable? {
        if (from == null) {
            return null
        }
        // A null input gives null. Values are passed by position in the entity constructor's
        // order, so reordering that constructor or this list swaps same-typed fields. The defaults
        // applied by convert are not undone, so a date of 0 stays 0.
        with(from) {
            return CommentedContentTable(
                    id,
                    CommentedContentEntity(
                            contentConverter.toEntity(content),
                            deletion_reason,
                            cid,
                            state,
                            date,
                            text,
                            is_smiled,
                            is_unsmiled,
                            is_reply,
                            num,
                            parent_comm_id,
                            root_comm_id,
                            depth,
                            user,
                            attachmentConverter.toEntity(attachments)
                    )
            )
        }
    }
}
