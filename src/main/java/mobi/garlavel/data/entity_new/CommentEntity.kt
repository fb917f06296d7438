/*
 * Defines a Room table row for one comment, with its nested counters, user, attachments and
 * thumbnail flattened into the row's columns, and with identity tied only to the id.
 */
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
		// TextUtils.equals compares the two id strings by content. Two rows with the same id but
		// different text, counters or state are therefore equal, so a set or distinct() keeps one
		// entry per id.
		return other is CommentEntity && other != null && TextUtils.equals(id, other.id)
	}

	override fun hashCode(): Int {
		// Hashing only the id keeps hashCode consistent with the id-only equals above.
		return id.hashCode()
	}

	override fun toString(): String {
		return "CommentEntity(id=$id, cid=$cid, state=$state, date=$date, " +
				"text=$text, isSmiled=$isSmiled, isUnsmiled=$isUnsmiled, isReply=$isReply, isEdited=$isEdited, num=$num, " +
				"parentCommentId=$parentCommentId, rootCommentId=$rootCommentId, depth=$depth, user=$user, " +
				"attachments=$attachments, thumbEntity=$thumbEntity, cacheId=$cacheId)"
	}
}
