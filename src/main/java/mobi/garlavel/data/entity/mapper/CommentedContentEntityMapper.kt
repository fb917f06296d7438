/*
 * Converts in both directions between the Room CommentedContentTable row and the
 * MyCommented.CommentedContent model. The table holds an id beside a nested
 * CommentedContentEntity. map flattens the two into one object, and mapBack rebuilds the nested
 * entity and wraps it with the id. Nested content and attachments go through their own mappers,
 * which are created once per mapper instance.
 */
package mobi.garlavel.data.entity.mapper

import mobi.garlavel.data.entity.CommentedContentEntity
import mobi.garlavel.data.entity.CommentedContentTable
import mobi.garlavel.data.entity_new.mapper.AttachmentsNewMapper
import mobi.garlavel.data.entity_new.mapper.GarlaVelEntityMapper
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.MyCommented

class CommentedContentEntityMapper  : Mapper<CommentedContentTable, MyCommented.CommentedContent?>{

    private val garlaVelEntityWithUserMapper = GarlaVelEntityMapper()
    private val attachmentsMapper = AttachmentsNewMapper()


    override fun map(from: CommentedContentTable?): MyCommented.CommentedContent? {
        return if (from == null) null else with(from) {
            val commentedContent =
                MyCommented.CommentedContent().apply {
                    content = garlaVelEntityWithUserMapper.map(entity.content)
                    deletion_reason = entity.deletionReason
                    // The id comes from the table row, not from the nested entity.
                    id = from.id
                    cid = entity.cid
                    state = entity.state
                    // A missing date falls back to 0, like the three flags and depth below fall
                    // back to false or 0, so map output has no nulls here even when the stored
                    // entity does.
                    date = entity.date ?: 0
                    text = entity.text
                    is_smiled = entity.isSmiled ?: false
                    is_unsmiled = entity.isUnsmiled ?: false
                    is_reply = entity.isReply ?: false
                    num = entity.num
                    parent_comm_id = entity.parentCommentId
                    root_comm_id = entity.rootCommentId
                    depth = entity.depth ?: 0
                    user = entity.user
                    attachments = attachmentsMapper.map(entity.attachments)
                }
            commentedContent
        }
    }

    override fun mapBack(from: MyCommented.CommentedContent?): CommentedContentTable? {
        return if (from == null) null else with(from) {
            // Arguments are positional, so their order must match the CommentedContentEntity
            // constructor parameters.
            val commentedEntity = CommentedContentEntity(
                garlaVelEntityWithUserMapper.mapBack(content),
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
                attachmentsMapper.mapBack(attachments)
            )

            CommentedContentTable(
                id,
                commentedEntity
            )
        }
    }
}
