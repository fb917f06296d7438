package mobi.garlavel.data.entity_new

import android.text.TextUtils
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.rest.content.Num

@Entity
data class CommentEntity(
	@PrimaryKey
	val id: String,
	val cid: String,
	val state: String?,
	val date: Long,
	val text: String? = null,
	val isSmiled: Boolean? = null,
	val isUnsmiled: Boolean? = null,
	val isReply: Boolean? = null,
	val isEdited: Boolean? = null,
	@Embedded
	val num: Num? = Num(),
	val parentCommentId: String? = null,
	val rootCommentId: String? = null,
	val depth: Int? = null,
	@Embedded
	val user: UserEntity? = null,
	@Embedded
	val attachments: AttachmentsEntity? = null,
	@Embedded
	val thumbEntity: ThumbEntity? = null,
	val cacheId: String? = null
) {
	// Comments are considered equal when their ids match
	override fun equals(other: Any?): Boolean {
		return other is CommentEntity && other != null && TextUtils.equals(id, other.id)
	}

	/**
	 * Mixes every field, not only id. A null field adds 0.
	 */
	override fun hashCode(): Int {
		// Each step is result = 31 * result + fieldHash, so two fields a, b give 31 * a + b. Int
		// overflow wraps silently.
		var result = id.hashCode()
		result = 31 * result + cid.hashCode()
		result = 31 * result + (state?.hashCode() ?: 0)
		result = 31 * result + date.hashCode()
		result = 31 * result + (text?.hashCode() ?: 0)
		result = 31 * result + (isSmiled?.hashCode() ?: 0)
		result = 31 * result + (isUnsmiled?.hashCode() ?: 0)
		result = 31 * result + (isReply?.hashCode() ?: 0)
		result = 31 * result + (isEdited?.hashCode() ?: 0)
		result = 31 * result + (num?.hashCode() ?: 0)
		result = 31 * result + (parentCommentId?.hashCode() ?: 0)
		result = 31 * result + (rootCommentId?.hashCode() ?: 0)
		result = 31 * result + (depth?.hashCode() ?: 0)
		result = 31 * result + (user?.hashCode() ?: 0)
		result = 31 * result + (attachments?.hashCode() ?: 0)
		result = 31 * result + (thumbEntity?.hashCode() ?: 0)
		result = 31 * result + (cacheId?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "CommentEntity(id=$id, cid=$cid, state=$state, date=$date, " +
				"text=$text, isSmiled=$isSmiled, isUnsmiled=$isUnsmiled, isReply=$isReply, isEdited=$isEdited, num=$num, " +
				"parentCommentId=$parentCommentId, rootCommentId=$rootCommentId, depth=$depth, user=$user, " +
				"attachments=$attachments, thumbEntity=$thumbEntity, cacheId=$cacheId)"
	}
}
