/*
 * Converts small comments between the stored entity and the REST model. It copies the three ids
 * and maps the nested user through UserEntityMapper. Mapping back takes a key that is stored on
 * the entity and has no field on the model.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity_new.mapper.UserEntityMapper
import mobi.garlavel.data.entity.SmallCommentEntity
import mobi.garlavel.rest.content.SmallComment

class SmallCommentMapper : MapperWithKey<SmallCommentEntity, SmallComment, String> {

    private val userMapper = UserEntityMapper()

    override fun map(from: SmallCommentEntity?): SmallComment? {
        return from?.run {
            // The !! throws a NullPointerException when the user mapper returns null, so a comment
            // whose user cannot be mapped fails instead of mapping.
            val user = userMapper.map(this.user)!!
            SmallComment(
                commentId,
                contentId,
                rootCommentId,
                user
            )
        }
    }

    override fun mapBack(from: SmallComment?, key: String): SmallCommentEntity? {
        return from?.run {
            val user = userMapper.mapBack(this.user)!!
            // The key goes fourth, between rootCommentId and user, as the entity constructor's
            // positional order requires.
            SmallCommentEntity(
                commentId,
                contentId,
                rootCommentId,
                key,
                user
            )
        }
    }
}
